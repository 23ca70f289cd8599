/*
 * Declares the typed holder for the fresh_invalidate_goods_item layout. It keeps one
 * GoodsInfoListVo and leaves the setter to a subclass, which stores the value and schedules the
 * rebind. The static inflate overloads pass the fixed layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent.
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
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo;

/** Binding of fresh_invalidate_goods_item.xml; the Impl fills in its setters and views. */
public abstract class FreshInvalidateGoodsItemBinding extends ViewDataBinding {
  @Bindable
  protected GoodsInfoListVo mGoodsInfoListVo;

  protected FreshInvalidateGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public GoodsInfoListVo getGoodsInfoListVo() {
    return mGoodsInfoListVo;
  }

  /**
   * Implementations must store the value and request a rebind themselves; the getter only reads
   * the field.
   */
  public abstract void setGoodsInfoListVo(@Nullable GoodsInfoListVo goodsInfoListVo);

  @NonNull
  public static FreshInvalidateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshInvalidateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FreshInvalidateGoodsItemBinding>inflateInternal(inflater, R.layout.fresh_invalidate_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshInvalidateGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshInvalidateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<FreshInvalidateGoodsItemBinding>inflateInternal(inflater, R.layout.fresh_invalidate_goods_item, null, false, component);
  }

  public static FreshInvalidateGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshInvalidateGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id, so the view given must come from fresh_invalidate_goods_item for
    // the cast to hold.
    return (FreshInvalidateGoodsItemBinding)bind(component, view, R.layout.fresh_invalidate_goods_item);
  }
}
