/*
 * Declares the binding for the fresh_image_item_44 layout. It keeps a direct reference to the
 * ImageView image1 and a bindable image URL string whose setter is left abstract. The static
 * inflate and bind overloads create the binding: the short forms supply DataBindingUtil's default
 * component and forward to the deprecated forms, which call ViewDataBinding with
 * R.layout.fresh_image_item_44.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;
import java.lang.String;

/** Binding of fresh_image_item_44.xml; the Impl fills in its setters and views. */
public abstract class FreshImageItem44Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view a subclass passes in, and public so callers can
   * reach the image view directly.
   */
  @NonNull
  public final ImageView image1;

  /**
   * Returned by getImgUrl; the abstract setImgUrl is where a subclass stores and applies a new
   * value.
   */
  @Bindable
  protected String mImgUrl;

  protected FreshImageItem44Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
  }

  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  /**
   * Inflates into root with the default component; attachToRoot decides whether the view is added
   * to root.
   */
  @NonNull
  public static FreshImageItem44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshImageItem44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshImageItem44Binding>inflateInternal(inflater, R.layout.fresh_image_item_44, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the root view.
   */
  @NonNull
  public static FreshImageItem44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshImageItem44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshImageItem44Binding>inflateInternal(inflater, R.layout.fresh_image_item_44, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FreshImageItem44Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshImageItem44Binding bind(@NonNull View view, @Nullable Object component) {
    return (FreshImageItem44Binding)bind(component, view, R.layout.fresh_image_item_44);
  }
}
