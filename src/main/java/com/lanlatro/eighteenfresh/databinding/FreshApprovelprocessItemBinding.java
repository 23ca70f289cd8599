/*
 * Declares the handle for the fresh_approvelprocess_item layout. It keeps a cancelrefund TextView
 * and one bindable ApprovelControlEntity. setApprovelControl is left abstract so the subclass can
 * mark the row dirty and redraw it. Create it with inflate, or wrap an existing row with bind,
 * then hand it the entity.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.ApprovelControlEntity;

/** Binding of fresh_approvelprocess_item.xml; the Impl fills in its setters and views. */
public abstract class FreshApprovelprocessItemBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly. Its visibility follows the entity's showButton value, and the
   * caller must attach any click handling.
   */
  @NonNull
  public final TextView cancelrefund;

  /**
   * Read back through getApprovelControl and null until a caller sets it.
   */
  @Bindable
  protected ApprovelControlEntity mApprovelControl;

  protected FreshApprovelprocessItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelrefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelrefund = cancelrefund;
  }

  public ApprovelControlEntity getApprovelControl() {
    return mApprovelControl;
  }

  public abstract void setApprovelControl(@Nullable ApprovelControlEntity approvelControl);

  /**
   * Uses the default component. With attachToRoot true, the new row is added to root immediately;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FreshApprovelprocessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshApprovelprocessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshApprovelprocessItemBinding>inflateInternal(inflater, R.layout.fresh_approvelprocess_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshApprovelprocessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshApprovelprocessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshApprovelprocessItemBinding>inflateInternal(inflater, R.layout.fresh_approvelprocess_item, null, false, component);
  }

  /**
   * Wraps a row already inflated from this layout rather than building a new view tree.
   */
  public static FreshApprovelprocessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshApprovelprocessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshApprovelprocessItemBinding)bind(component, view, R.layout.fresh_approvelprocess_item);
  }
}
