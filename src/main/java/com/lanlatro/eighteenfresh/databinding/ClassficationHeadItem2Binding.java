/*
 * Exposes the two views of the classfication_head_item2 layout, a CircleImageView and a title
 * text, together with two bindable values: a ClassficationItemHeadEntity and a click listener.
 * Callers get an instance through the inflate or bind factories and hand values to the abstract
 * setters, which the subclass implements. The getters return the last stored values.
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

public abstract class ClassficationHeadItem2Binding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and keep pointing at the same views
   * afterward.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView title;

  /**
   * The bean and the listener start null, and the setters accept null as well.
   */
  @Bindable
  protected ClassficationItemHeadEntity mTitleBean;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The image and title arguments are matched by position to the views the subclass passes in.
   */
  protected ClassficationHeadItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public ClassficationItemHeadEntity getTitleBean() {
    return mTitleBean;
  }

  public abstract void setTitleBean(@Nullable ClassficationItemHeadEntity titleBean);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Inflates with DataBindingUtil's default component. With attachToRoot false, root is not given
   * the new view.
   */
  @NonNull
  public static ClassficationHeadItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassficationHeadItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassficationHeadItem2Binding>inflateInternal(inflater, R.layout.classfication_head_item2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, leaving attachment to the caller, such as a list
   * adapter.
   */
  @NonNull
  public static ClassficationHeadItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassficationHeadItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassficationHeadItem2Binding>inflateInternal(inflater, R.layout.classfication_head_item2, null, false, component);
  }

  /**
   * Binds a view already inflated from classfication_head_item2 instead of inflating a new one.
   */
  public static ClassficationHeadItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassficationHeadItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClassficationHeadItem2Binding)bind(component, view, R.layout.classfication_head_item2);
  }
}
