/*
 * Declares the typed binding for the classfication_head_item layout. It keeps public references to
 * the circular image, the title text and the trangleup view, plus bindable fields for the head
 * entity and the click listener. The subclass supplies the setters and decides how those fields
 * reach the views. The static inflate and bind helpers inflate the layout or attach to an existing
 * view, and use the default binding component when none is passed.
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
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of classfication_head_item.xml; the Impl fills in its setters and views. */
public abstract class ClassficationHeadItemBinding extends ViewDataBinding {
  /**
   * Receives the entity's url through the subclass's bind step.
   */
  @NonNull
  public final CircleImageView image;

  /**
   * Receives the entity's title through the subclass's bind step.
   */
  @NonNull
  public final TextView title;

  /**
   * No bound variable writes to this view, so any change to it is up to the caller.
   */
  @NonNull
  public final View trangleup;

  /**
   * Null is allowed; the subclass then passes a null url and title to the views.
   */
  @Bindable
  protected ClassficationItemHeadEntity mTitleBean;

  /**
   * Set on the row's root layout; null removes click handling.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes the views already located, in the order image, title, trangleup.
   */
  protected ClassficationHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView image, TextView title, View trangleup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.trangleup = trangleup;
  }

  public ClassficationItemHeadEntity getTitleBean() {
    return mTitleBean;
  }

  public abstract void setTitleBean(@Nullable ClassficationItemHeadEntity titleBean);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ClassficationHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassficationHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassficationHeadItemBinding>inflateInternal(inflater, R.layout.classfication_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassficationHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassficationHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassficationHeadItemBinding>inflateInternal(inflater, R.layout.classfication_head_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ClassficationHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassficationHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassficationHeadItemBinding)bind(component, view, R.layout.classfication_head_item);
  }
}
