/*
 * Exposes the views of one classfication_content_item row and four bindable values: a
 * ClassficationContentEntity with the row's data plus three click handlers. Code filling a row
 * inflates or binds it through the static factories, then calls the abstract setters, which the
 * subclass implements to record changes and refresh the views. The getters return whatever was
 * last set. Public view fields such as tags let callers reach views that no bindable value fills.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity;
import com.lanlatro.eighteenfresh.view.AutoNextLineLinearLayout;

/**
 * Base type for a classification content row. It fixes the view references and leaves the binding
 * logic to the subclass.
 */
public abstract class ClassficationContentItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views the subclass found, and never
   * changes after that.
   */
  @NonNull
  public final TextView huaxianprice;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout imageviewrlv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout showviplayout;

  @NonNull
  public final AutoNextLineLinearLayout tags;

  /**
   * The entity and the three listeners start null and may be set back to null. The subclass reads
   * them as they stand when it rebinds.
   */
  @Bindable
  protected ClassficationContentEntity mContentEntity;

  @Bindable
  protected View.OnClickListener mClickplus;

  @Bindable
  protected View.OnClickListener mOnitemclick;

  @Bindable
  protected View.OnClickListener mImageclick;

  /**
   * The view arguments are matched by position to the subclass's casts. Any change to this list
   * has to be mirrored in that super call.
   */
  protected ClassficationContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView huaxianprice, ImageView imageview,
      RelativeLayout imageviewrlv, LinearLayout layout, LinearLayout layoutMain,
      RelativeLayout relative, LinearLayout showviplayout, AutoNextLineLinearLayout tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huaxianprice = huaxianprice;
    this.imageview = imageview;
    this.imageviewrlv = imageviewrlv;
    this.layout = layout;
    this.layoutMain = layoutMain;
    this.relative = relative;
    this.showviplayout = showviplayout;
    this.tags = tags;
  }

  public View.OnClickListener getClickplus() {
    return mClickplus;
  }

  public View.OnClickListener getOnitemclick() {
    return mOnitemclick;
  }

  public View.OnClickListener getImageclick() {
    return mImageclick;
  }

  public ClassficationContentEntity getContentEntity() {
    return mContentEntity;
  }

  public abstract void setContentEntity(@Nullable ClassficationContentEntity contentEntity);

  public abstract void setClickplus(@Nullable View.OnClickListener clickplus);

  public abstract void setOnitemclick(@Nullable View.OnClickListener onitemclick);

  public abstract void setImageclick(@Nullable View.OnClickListener imageclick);

  /**
   * Inflates with the default component. Only when attachToRoot is true is the row added to root.
   */
  @NonNull
  public static ClassficationContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.classfication_content_item to inflateInternal so the result is this row's
   * binding.
   */
  @NonNull
  @Deprecated
  public static ClassficationContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassficationContentItemBinding>inflateInternal(inflater, R.layout.classfication_content_item, root, attachToRoot, component);
  }

  /**
   * Inflates the row with no parent, which fits a list adapter that attaches the view itself.
   */
  @NonNull
  public static ClassficationContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassficationContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassficationContentItemBinding>inflateInternal(inflater, R.layout.classfication_content_item, null, false, component);
  }

  /**
   * Binds a view already inflated from classfication_content_item, for example a recycled row,
   * using the default component.
   */
  public static ClassficationContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassficationContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClassficationContentItemBinding)bind(component, view, R.layout.classfication_content_item);
  }
}
