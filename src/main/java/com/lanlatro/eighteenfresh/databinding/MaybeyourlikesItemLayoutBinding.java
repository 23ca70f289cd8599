package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

/**
 * Binding base for the may-like goods row; no code inflates it, so it has no variables.
 */
public abstract class MaybeyourlikesItemLayoutBinding extends ViewDataBinding {
  protected MaybeyourlikesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MaybeyourlikesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaybeyourlikesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaybeyourlikesItemLayoutBinding>inflateInternal(inflater, R.layout.maybeyourlikes_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MaybeyourlikesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaybeyourlikesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MaybeyourlikesItemLayoutBinding>inflateInternal(inflater, R.layout.maybeyourlikes_item_layout, null, false, component);
  }

  public static MaybeyourlikesItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaybeyourlikesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaybeyourlikesItemLayoutBinding)bind(component, view, R.layout.maybeyourlikes_item_layout);
  }
}
