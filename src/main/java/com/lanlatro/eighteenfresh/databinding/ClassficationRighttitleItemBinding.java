/*
 * Declares the typed handle for the classfication_righttitle_item layout. It holds the title
 * TextView and two bindable variables, a ClassficationRightTilesEntity and a click listener. Their
 * setters are left abstract so the subclass can record what changed and refresh only those views.
 * Callers get an instance from inflate, which builds the view tree from the layout resource, or
 * from bind on a view already inflated from it. They then call the two setters, and the binding
 * pass pushes the values into the views.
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
import com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity;

/** Binding of classfication_righttitle_item.xml; the Impl fills in its setters and views. */
public abstract class ClassficationRighttitleItemBinding extends ViewDataBinding {
  /**
   * Located while the layout is mapped and passed up through the constructor, so it is assigned
   * once and never replaced.
   */
  @NonNull
  public final TextView title;

  /**
   * Read back through getTitleBean and null until setTitleBean is called.
   */
  @Bindable
  protected ClassficationRightTilesEntity mTitleBean;

  /**
   * Read back through getClickListener and null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ClassficationRighttitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public ClassficationRightTilesEntity getTitleBean() {
    return mTitleBean;
  }

  public abstract void setTitleBean(@Nullable ClassficationRightTilesEntity titleBean);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the new row is added to
   * root at once; with false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ClassficationRighttitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassficationRighttitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassficationRighttitleItemBinding>inflateInternal(inflater, R.layout.classfication_righttitle_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ClassficationRighttitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassficationRighttitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassficationRighttitleItemBinding>inflateInternal(inflater, R.layout.classfication_righttitle_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree, again with the
   * default component.
   */
  public static ClassficationRighttitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassficationRighttitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassficationRighttitleItemBinding)bind(component, view, R.layout.classfication_righttitle_item);
  }
}
