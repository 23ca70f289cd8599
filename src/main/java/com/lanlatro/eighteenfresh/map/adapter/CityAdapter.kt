/*
 * Shows CityEntity items in a RecyclerView where the first position inflates a header layout, the
 * last position inflates a footer layout, and only the positions in between are bound to city
 * data. Item changes are diffed with CityAdapterCallback.
 */
package com.lanlatro.eighteenfresh.map.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.databinding.CartCityItemBinding
import com.lanlatro.eighteenfresh.map.entity.CityEntity

class CityAdapter:ListAdapter<CityEntity,RecyclerView.ViewHolder>(CityAdapterCallback()) {

    /**
     * Type comes from position alone. With 5 items, position 0 is head, 4 is foot, and 1 to 3 are
     * normal. With 1 item, position 0 matches the first branch and is head. The items stored at
     * the first and last positions are never shown as cities.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0->TYPEHEAD
            currentList.size-1->TYPEFOOT
            else->TYPENORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){

            TYPEHEAD->{
                HeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.cart_city_head,parent,false))
            }
            TYPEFOOT->{
                FootHolder(LayoutInflater.from(parent.context).inflate(R.layout.cart_city_foot,parent,false))
            }
            TYPENORMAL->{
                CityAdapterHolder(CartCityItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }

            else->{
                CityAdapterHolder(CartCityItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows have no data to bind, and returning here keeps them out of the
        // cast to CityAdapterHolder.
        if (holder.itemViewType==TYPEHEAD||
            holder.itemViewType==TYPEFOOT)return
        val cityEntity = getItem(position)
        (holder as CityAdapterHolder).bind(cityEntity)
    }

    inner class CityAdapterHolder(private val binding: CartCityItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(cityEntity: CityEntity){
            binding.cityentity=cityEntity
        }
    }

    inner class HeaderHolder(private val view:View):RecyclerView.ViewHolder(view)

    inner class FootHolder(private val view: View):RecyclerView.ViewHolder(view)


    /**
     * These values must stay distinct, because onCreateViewHolder picks the layout from them.
     */
    companion object{
        const val TYPEHEAD=0
        const val TYPEFOOT=1
        const val TYPENORMAL=2
    }
}
