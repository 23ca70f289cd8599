/*
 * Declares the typed binding for the fresh_autotext_item layout. It holds a bindable title string
 * and a click listener, exposes getters for both, and leaves the setters abstract so the Impl
 * subclass can mark dirty flags and rebind. The static inflate and bind overloads are how a
 * binding is obtained. The short forms pass DataBindingUtil's default component to the deprecated
 * long forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fresh_autotext_item.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;
import java.lang.String;

/** Binding of fresh_autotext_item.xml; the Impl fills in its setters and views. */
public abstract class FreshAutotextItemBinding extends ViewDataBinding {
  /**
   * The Impl's executeBindings writes this value into the row's TextView, passing null through
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClick;

  protected FreshAutotextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Inflates into root using the default binding component; attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static FreshAutotextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshAutotextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshAutotextItemBinding>inflateInternal(inflater, R.layout.fresh_autotext_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FreshAutotextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshAutotextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshAutotextItemBinding>inflateInternal(inflater, R.layout.fresh_autotext_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FreshAutotextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshAutotextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshAutotextItemBinding)bind(component, view, R.layout.fresh_autotext_item);
  }
}
