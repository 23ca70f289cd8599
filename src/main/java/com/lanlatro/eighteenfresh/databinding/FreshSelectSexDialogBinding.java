/*
 * Declares the typed binding for the sex selection dialog. It keeps an Integer bean and an
 * OnSexSelctClickLisener as bindable variables, with abstract setters that a concrete subclass
 * implements to store them and schedule a rebind. It holds no view fields. The static inflate and
 * bind methods resolve the dialog's layout resource and leave inflation to ViewDataBinding.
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

public abstract class FreshSelectSexDialogBinding extends ViewDataBinding {

    /**
     * A boxed Integer, so it stays null until setBean is called. The getter returns it unchanged.
     */
    @Bindable
    protected Integer mBean;

    /**
     * Click listener that stays null until the subclass's setter stores one.
     */
    @Bindable
    protected com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener mOnDialogClickLisener;

    public Integer getBean() {
        return mBean;
    }

    public com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener getOnDialogClickLisener() {
        return mOnDialogClickLisener;
    }

    public abstract void setBean(Integer bean);

    public abstract void setOnDialogClickLisener(com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener OnDialogClickLisener);

    /**
     * Only forwards to ViewDataBinding, because this binding exposes no view fields.
     */
    protected FreshSelectSexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FreshSelectSexDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSelectSexDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the dialog's root
        // view.
        return ViewDataBinding.<FreshSelectSexDialogBinding>inflateInternal(inflater, R.layout.fresh_select_sex_dialog, root, attachToRoot, bindingComponent);
    }

    public static FreshSelectSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSelectSexDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FreshSelectSexDialogBinding>inflateInternal(inflater, R.layout.fresh_select_sex_dialog, null, false, bindingComponent);
    }

    public static FreshSelectSexDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from the dialog layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSelectSexDialogBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the dialog layout.
        return (FreshSelectSexDialogBinding) bind(bindingComponent, view, R.layout.fresh_select_sex_dialog);
    }
}
