/*
 * Gives typed, non-null handles to the views of classification_fragment_layout, so callers reach
 * its banner, four RecyclerViews, refresh layout and sort controls without looking them up by id.
 * The static inflate and bind methods create or attach the binding through ViewDataBinding,
 * passing this layout's resource id and a binding component. The class is abstract: a subclass
 * resolves every view and passes it to the constructor, and the final fields then stay fixed for
 * the binding's life. No bindable variables are declared, so the binding only exposes views.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ClassificationFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView classificationHeadOpenrecycle;

  @NonNull
  public final RecyclerView contentRecycle;

  @NonNull
  public final View grayview;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mask;

  @NonNull
  public final LinearLayout open;

  @NonNull
  public final TextView opentext;

  @NonNull
  public final LinearLayout orderlist;

  @NonNull
  public final RecyclerView recycleviewHead;

  @NonNull
  public final RecyclerView recycleviewRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View search;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView sortType1;

  @NonNull
  public final TextView sortType2;

  @NonNull
  public final TextView sortType3;

  @NonNull
  public final ImageView sortdown;

  @NonNull
  public final ImageView sortup;

  /**
   * Views arrive already resolved, in this parameter order. Swapping two arguments of the same
   * type, such as sortdown and sortup or any two of the RecyclerViews, would still compile but
   * would put the wrong view in a field.
   */
  protected ClassificationFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RecyclerView classificationHeadOpenrecycle,
      RecyclerView contentRecycle, View grayview, LinearLayout head, View line, LinearLayout mask,
      LinearLayout open, TextView opentext, LinearLayout orderlist, RecyclerView recycleviewHead,
      RecyclerView recycleviewRight, SmartRefreshLayout refreshLayout, View search,
      LinearLayout sort, TextView sortType1, TextView sortType2, TextView sortType3,
      ImageView sortdown, ImageView sortup) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.classificationHeadOpenrecycle = classificationHeadOpenrecycle;
    this.contentRecycle = contentRecycle;
    this.grayview = grayview;
    this.head = head;
    this.line = line;
    this.mask = mask;
    this.open = open;
    this.opentext = opentext;
    this.orderlist = orderlist;
    this.recycleviewHead = recycleviewHead;
    this.recycleviewRight = recycleviewRight;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.sort = sort;
    this.sortType1 = sortType1;
    this.sortType2 = sortType2;
    this.sortType3 = sortType3;
    this.sortdown = sortdown;
    this.sortup = sortup;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null if none has been set. attachToRoot
   * works as in LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates classification_fragment_layout and returns the binding built for
    // it, typed by the generic argument.
    return ViewDataBinding.<ClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.classification_fragment_layout, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the root view comes back detached, and the layout params on its
   * XML root element are not applied until the caller adds it to a parent.
   */
  @NonNull
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.classification_fragment_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from classification_fragment_layout, using the
   * default component.
   */
  public static ClassificationFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind call which binding to build, and the cast narrows its
    // general ViewDataBinding result to this type.
    return (ClassificationFragmentLayoutBinding)bind(component, view, R.layout.classification_fragment_layout);
  }
}
