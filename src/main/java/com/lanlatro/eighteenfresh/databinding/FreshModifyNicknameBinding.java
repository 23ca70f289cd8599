package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;

/** Binding of fresh_modify_nickname.xml; the Impl fills in its setters and views. */
public abstract class FreshModifyNicknameBinding extends ViewDataBinding {
  protected FreshModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshModifyNicknameBinding>inflateInternal(inflater, R.layout.fresh_modify_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshModifyNicknameBinding>inflateInternal(inflater, R.layout.fresh_modify_nickname, null, false, component);
  }

  public static FreshModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshModifyNicknameBinding)bind(component, view, R.layout.fresh_modify_nickname);
  }
}
