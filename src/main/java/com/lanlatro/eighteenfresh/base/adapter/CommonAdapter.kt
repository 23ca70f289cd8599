/*
 * Base RecyclerView list adapter that inflates a data-binding layout for each row and passes each
 * item with its binding to a subclass. Subclasses supply the layout id and the bind step, and list
 * diffing comes from CommonAdapterCallback.
 */
package com.lanlatro.eighteenfresh.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class CommonAdapter<T,R: ViewDataBinding> : ListAdapter<T,CommonAdapter<T,R>.CommonAdapterAdapterHolder>(CommonAdapterCallback<T>()){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonAdapter<T,R>.CommonAdapterAdapterHolder {
        val binding =
            DataBindingUtil.inflate<R>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return CommonAdapterAdapterHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CommonAdapterAdapterHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }


    inner class CommonAdapterAdapterHolder(private val binding: R) : RecyclerView.ViewHolder(binding.root) {
        fun bind( t:T) {
            // Forwards to the adapter's abstract bind; the holder is an inner class so it can
            // reach that method and the adapter's type R.
            bind(t,binding)
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun bind( t:T,binding: R?)
}
