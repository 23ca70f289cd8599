/*
 * Wraps an AlertDialog around a data-binding layout that is inflated in onCreate, so the binding
 * exists only after create() or show(). Click listeners and the bound entity are handed to the
 * generated binding through reflection, by looking up setOnDialogClickLisener and setBean on its
 * runtime class. Errors from these calls are printed and otherwise ignored. The show overload
 * chains the steps in order: style, create, click wiring, entity binding, show, then window size
 * and gravity. onCreate installs a dismiss listener, so every dismissal reaches DialogManager.
 */
package com.lanlatro.eighteenfresh.base.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.DialogLevel
import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener
import com.lanlatro.eighteenfresh.utils.DialogManager

class CommonDialog<T, N : ViewDataBinding> : DialogLevel,AlertDialog{
    /**
     * Backs the level property; stays 0 unless a caller sets it.
     */
    var levelDialog: Int = 0
    override val level: Int
        get() = levelDialog
    var layoutid:Int?=null

    /**
     * onCreate needs layoutid, and this is the only constructor that sets it.
     */
    constructor(layoutid:Int?,context: Context): this(context,R.style.DilogSelectTime){
        this.layoutid=layoutid
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    var viewDataBinding: N? = null

    /**
     * Holds the binding's runtime class, taken in onCreate; before that it is null and both
     * reflective setters do nothing.
     */
    var cls: Class<N>? = null
    var entity: T? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding= DataBindingUtil.inflate(LayoutInflater.from(context),layoutid!!,null,false)
        viewDataBinding?.root?.let { setContentView(it) }
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        this.cls=viewDataBinding?.javaClass
        ondissmiss()
    }


    /**
     * getDeclaredMethod matches only methods declared on that exact class with exactly clazz as
     * the parameter type, so the show overload passes OnDialogClickLisener::class.java.
     */
    fun <S : OnDialogClickLisener<T>> setOnDialogClickLisenner(onDialogClickLisener: S,clazz: Class<*>) {
        try {
            Log.e("seClickLisenner: ", onDialogClickLisener.javaClass.toString())
            Log.e("seClickLisenner: ", clazz.toString())
            val declaredMethod =
                cls?.getDeclaredMethod("setOnDialogClickLisener",clazz)
            declaredMethod?.isAccessible = true

            declaredMethod?.invoke(viewDataBinding, onDialogClickLisener)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setBindEntity(t: T) {
        try {
            // The lookup uses t's runtime class, so an instance of a subclass does not match a
            // setBean declared with its supertype.
            val declaredMethod =
                cls?.getDeclaredMethod("setBean", (t as Any?)?.javaClass)
            declaredMethod?.isAccessible = true
            declaredMethod?.invoke(viewDataBinding, t)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Width is a fraction of the screen width; on a 1080 px wide display, 0.8 gives 864 px, with
     * wrap-content height.
     */
    fun  initwidth(withfloat: Float): CommonDialog<T, N> {
        val dm = DisplayMetrics()
        this.getWindow()?.getWindowManager()?.getDefaultDisplay()?.getMetrics(dm)
        val attributes = this.getWindow()!!.getAttributes()
        attributes.gravity = Gravity.CENTER
        attributes.width = (dm.widthPixels * withfloat).toInt()
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.getWindow()!!.setGravity(Gravity.CENTER)
        this.getWindow()?.setAttributes(attributes)
        return this
    }

    /**
     * Full-width window pinned to the bottom; clearing the decor view padding lets content reach
     * both screen edges.
     */
    fun initDialogBottom() {
        this.getWindow()?.setGravity(Gravity.BOTTOM)
        val attributes = this.getWindow()?.getAttributes();
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        this.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)
        this.getWindow()?.setAttributes(attributes)

    }

    /** Shows the dialog sized and placed as given; views in clickIds close it, the binding's other clicks go to onClick. */
    fun show(styleRes: Int, cancelable: Boolean, width: Int, height: Int, gravity: Int, clickIds: Array<Int>, onClose: (N?, Dialog, (() -> Unit)?) -> Unit,
             onClick: (Int, N?, Dialog, (() -> Unit)?) -> Unit, entity: T): CommonDialog<T, N>? {
        // Handed to every callback, since the callbacks themselves decide whether the dialog
        // closes.
        val dismissAction = { dismiss() }
        context.theme.applyStyle(styleRes, true)
        // create() runs onCreate, so the binding exists before the click ids and listener are
        // wired.
        create()
        setCancelable(cancelable)
        // Views in clickIds call onClose but do not dismiss on their own; onClose must invoke
        // dismissAction.
        clickIds.forEach { viewDataBinding?.root?.findViewById<View>(it)?.setOnClickListener { onClose(viewDataBinding, this, dismissAction) } }
        setOnDialogClickLisenner(object : OnDialogClickLisener<T> {
            override fun onCancelLisener(t: T?) = onClose(viewDataBinding, this@CommonDialog, dismissAction)
            // The binding's confirm event reaches onClick with code 0 and its other event with
            // code 1.
            override fun onConfirmLisener(t: T?) = onClick(0, viewDataBinding, this@CommonDialog, dismissAction)
            override fun onOtherLisener(t: T?) = onClick(1, viewDataBinding, this@CommonDialog, dismissAction)
        }, OnDialogClickLisener::class.java)
        this.entity = entity
        setBindEntity(entity)
        show()
        // Width and height are set once the dialog is showing; pixel sizes or LayoutParams
        // constants such as MATCH_PARENT can be passed.
        window?.setLayout(width, height)
        window?.setGravity(gravity)
        return this
    }

    /**
     * binder receives the current entity with code 0, and its result is bound to the view; the
     * entity field keeps the old value.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindEntity(binder: (T, Int, N?, Dialog) -> T) = setBindEntity(binder(entity as T, 0, viewDataBinding, this))

    /**
     * Called from onCreate, so it replaces any dismiss listener a caller set before the dialog was
     * created.
     */
    override fun ondissmiss() {
        setOnDismissListener(DialogInterface.OnDismissListener { DialogManager.getInstance().dissmiss() })
    }

}
