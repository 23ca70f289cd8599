package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;

/** Binding of fresh_mine_infomation_layout.xml; the Impl fills in its setters and views. */
public abstract class FreshMineInfomationLayoutBinding extends ViewDataBinding {
  protected FreshMineInfomationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshMineInfomationLayoutBinding>inflateInternal(inflater, R.layout.fresh_mine_infomation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshMineInfomationLayoutBinding>inflateInternal(inflater, R.layout.fresh_mine_infomation_layout, null, false, component);
  }

  public static FreshMineInfomationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshMineInfomationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshMineInfomationLayoutBinding)bind(component, view, R.layout.fresh_mine_infomation_layout);
  }
}
