/*
 * Declares the typed binding for a goods card that shows a MayLikeEntity and carries a click
 * listener. Only imageView is public, and the entity and listener go through abstract setters that
 * the concrete binding implements and later pushes into the views. All the static inflate and bind
 * factories resolve to maybeyourlikes_item_layout and differ only in parent, attach flag and
 * binding component.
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
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity;

/**
 * Binding base for one "guess you like" goods card: image, name, price and an add-to-cart
 * button.
 */
public abstract class MaybeyourlikesItemLayoutBinding extends ViewDataBinding {
  /**
   * Public so outside code can reach it. The subclass loads the entity's imgurl into it during its
   * binding pass.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Written through setMaylikeEntity. A null value is allowed and leaves the image, title and
   * price fed with null values.
   */
  @Bindable
  protected MayLikeEntity mMaylikeEntity;

  /**
   * Attached to the card's last image on the next binding pass, not when the setter runs.
   */
  @Bindable
  protected View.OnClickListener mBuyit;

  /**
   * The subclass passes this view from slot 1 of its mapped binding array.
   */
  protected MaybeyourlikesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setMaylikeEntity(@Nullable MayLikeEntity maylikeEntity);

  @Nullable
  public MayLikeEntity getMaylikeEntity() {
    return mMaylikeEntity;
  }

  public abstract void setBuyit(@Nullable View.OnClickListener buyit);

  @Nullable
  public View.OnClickListener getBuyit() {
    return mBuyit;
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
    // Every inflate path ends here or in the variant with no parent, always with the same layout
    // id.
    return ViewDataBinding.<MaybeyourlikesItemLayoutBinding>inflateInternal(inflater, R.layout.maybeyourlikes_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MaybeyourlikesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaybeyourlikesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<MaybeyourlikesItemLayoutBinding>inflateInternal(inflater, R.layout.maybeyourlikes_item_layout, null, false, component);
  }

  public static MaybeyourlikesItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaybeyourlikesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds the binding class registered for this layout id.
    return (MaybeyourlikesItemLayoutBinding)bind(component, view, R.layout.maybeyourlikes_item_layout);
  }
}
