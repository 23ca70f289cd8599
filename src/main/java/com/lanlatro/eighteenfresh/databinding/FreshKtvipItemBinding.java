/*
 * Declares the typed holder for the fresh_ktvip_item layout, with one VipItem variable whose
 * setter a subclass supplies. The static inflate overloads pass the fixed layout id to
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent.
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
import com.lanlatro.eighteenfresh.entitys.VipItem;

/** Binding of fresh_ktvip_item.xml; the Impl fills in its setters and views. */
public abstract class FreshKtvipItemBinding extends ViewDataBinding {
  @Bindable
  protected VipItem mVipitem;

  protected FreshKtvipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public VipItem getVipitem() {
    return mVipitem;
  }

  /**
   * Implementations store the item and schedule the rebind; nothing here updates the views.
   */
  public abstract void setVipitem(@Nullable VipItem vipitem);

  @NonNull
  public static FreshKtvipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshKtvipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and does not receive the
    // new view.
    return ViewDataBinding.<FreshKtvipItemBinding>inflateInternal(inflater, R.layout.fresh_ktvip_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshKtvipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshKtvipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere when returned.
    return ViewDataBinding.<FreshKtvipItemBinding>inflateInternal(inflater, R.layout.fresh_ktvip_item, null, false, component);
  }

  public static FreshKtvipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshKtvipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id means the view passed in must be inflated from fresh_ktvip_item for the
    // cast to succeed.
    return (FreshKtvipItemBinding)bind(component, view, R.layout.fresh_ktvip_item);
  }
}
