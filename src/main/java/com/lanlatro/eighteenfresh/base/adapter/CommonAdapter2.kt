/*
 * RecyclerView list adapter set up with a layout id and a lambda instead of a subclass. Each row
 * inflates that layout through data binding. On bind, the holder calls whichever callback the
 * chosen constructor stored: method gets the item and binding, and method2 also gets the position.
 * Diffing comes from CommonAdapter2Callback.
 */
package com.lanlatro.eighteenfresh.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/*
* 泛型定义
* T item 的数据类型
* R 布局的BINDING类型
* */
class CommonAdapter2<T, R: ViewDataBinding> : ListAdapter<T, CommonAdapter2<T, R>.CommonAdapter2AdapterHolder> {
    var layoutid: Int? = null
    var method: ((item: T, binding: R) -> Unit)? = null
    var method2: ((item: T, binding: R,posttion:Int) -> Unit)? = null

    /*
    * 不需要 item 位置时调用这个构造方法
    * */
    constructor(layoutid:Int?,method: (item: T, binding: R) -> Unit):super(CommonAdapter2Callback<T>()){
        this.layoutid = layoutid
        this.method = method
    }

    /*
    * 需要 item 位置时调用这个构造方法
    * */
    constructor(layoutid:Int?,method2:(item: T, binding: R,posttion:Int) -> Unit):super(CommonAdapter2Callback<T>()){
        this.layoutid = layoutid
        this.method2 = method2
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonAdapter2AdapterHolder {
        // layoutid must be set before the first row is created; if it is null, the !! throws while
        // inflating.
        val binding =
            DataBindingUtil.inflate<R>(LayoutInflater.from(parent.context), layoutid!!, parent, false)
        return CommonAdapter2AdapterHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CommonAdapter2AdapterHolder,
        position: Int
    ) {
        holder.bind(getItem(position),position)
    }


    inner class CommonAdapter2AdapterHolder(private val binding: R) : RecyclerView.ViewHolder(binding.root) {
        fun bind(t:T,posttion:Int) {
            // Each constructor sets only one of the two callbacks, so the other null-safe call
            // does nothing.
            method?.invoke(t,binding)
            method2?.invoke(t,binding,posttion)
        }
    }
}
