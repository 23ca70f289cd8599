/*
 * Declares the handle for the classification_fragment_layout2 layout. It exposes recycleviewHead
 * and recycleviewRight as final public fields, so the caller can give them adapters and layout
 * managers. The layout has no bindable variables, so after inflate or bind there are no setters to
 * call. The static methods only choose the layout resource and the binding component.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlatro.eighteenfresh.R;

/** Binding of classification_fragment_layout2.xml; the Impl fills in its setters and views. */
public abstract class ClassificationFragmentLayout2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped for this id.
   */
  @NonNull
  public final RecyclerView recycleviewHead;

  /**
   * Assigned once in the constructor, like recycleviewHead.
   */
  @NonNull
  public final RecyclerView recycleviewRight;

  protected ClassificationFragmentLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleviewHead, RecyclerView recycleviewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewHead = recycleviewHead;
    this.recycleviewRight = recycleviewRight;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root immediately; with false, root only
   * provides layout parameters.
   */
  @NonNull
  public static ClassificationFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassificationFragmentLayout2Binding>inflateInternal(inflater, R.layout.classification_fragment_layout2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML layout parameters of the root take effect only once the
   * caller adds the view to a parent.
   */
  @NonNull
  public static ClassificationFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassificationFragmentLayout2Binding>inflateInternal(inflater, R.layout.classification_fragment_layout2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static ClassificationFragmentLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationFragmentLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ClassificationFragmentLayout2Binding)bind(component, view, R.layout.classification_fragment_layout2);
  }
}
