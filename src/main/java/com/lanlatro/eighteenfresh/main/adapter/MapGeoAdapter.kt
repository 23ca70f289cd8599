/*
 * Lists AMap PoiItem results through data binding and reports a tapped POI to onItemClickLisener.
 * Each holder creates its click handler once and reads binding.poinfo at tap time, so it reports
 * whichever item was last bound there. arg1 decides whether the first row shows the currentview
 * marker.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.lanlatro.eighteenfresh.databinding.Cartloctaionitem1Binding

class MapGeoAdapter(private val arg1: Int) :
    ListAdapter<PoiItem, MapGeoAdapter.MapGeoAdapterHolder>(MapGeoAdapterCallback()) {
    var onItemClickLisener: OnItemClickLisener? = null

    interface OnItemClickLisener {
        fun onItemClickLisener(poiInfo: PoiItem)
    }

    inner class MapGeoAdapterHolder(val binding: Cartloctaionitem1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.poinfoclick = View.OnClickListener {
                // poinfo stays null until the first bind, so a tap before then sends nothing.
                if (binding != null && binding.poinfo != null) {
                    if (onItemClickLisener != null) {
                        onItemClickLisener!!.onItemClickLisener(binding.poinfo)
                    }
                }
            }
        }

        fun bind(poinfo2: PoiItem, position: Int) {
            // currentview shows only on row 0 and only when arg1 is 0; for example, arg1 = 1 hides
            // it on every row. The else branch resets recycled holders.
            if (position == 0 && arg1 == 0) {
                binding.currentview.visibility = View.VISIBLE
            } else {
                binding.currentview.visibility = View.GONE
            }
            binding.poinfo = poinfo2
            binding.executePendingBindings()
        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): MapGeoAdapterHolder {
        val binding = Cartloctaionitem1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MapGeoAdapterHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: MapGeoAdapterHolder, position: Int) {
        val poinfo = getItem(position)
        // Logs each bound POI's adName at error level.
        Log.e("onBindViewHolder: ", poinfo.adName)
        holder.bind(poinfo, position)
    }
}
