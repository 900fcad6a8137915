/*
 * Feeds a RecyclerView with one LoadListCard per MyLoadSummary. Assigning loadList redraws the
 * whole list. Each newly created row wires its view-load button to the card's own navigation.
 * Binding hands the summary at that row's position to the card.
 */
package com.brabevo.navispherecarrier.driver.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard

class LoadListItemAdapter : RecyclerView.Adapter<LoadListItemAdapter.LoadListItemViewHolder>() {

    /**
     * Only assigning a new list triggers notifyDataSetChanged, and every visible row then rebinds;
     * changes inside the same list object are not reported.
     */
    var loadList: List<MyLoadSummary> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class LoadListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder, so binding does not search the view tree each time.
         */
        var loadListCard: LoadListCard = itemView.findViewById(R.id.load_card)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadListItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflatable_load_list_item, parent, false)

        val loadListCard: LoadListCard? = view.findViewById(R.id.load_card)
        val cardButton: Button? = loadListCard?.findViewById(R.id.btn_view_load)
        // The listener is attached once, when the view is created, not on each bind. It calls
        // navigateToLoad on the card at click time, so it acts after any later setLoad on that
        // recycled card.
        cardButton?.setOnClickListener { loadListCard?.navigateToLoad() }

        return LoadListItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.loadList.size
    }

    override fun onBindViewHolder(holder: LoadListItemViewHolder, position: Int) {
        // RecyclerView passes positions from 0 to getItemCount minus one, which is within
        // loadList.
        loadList[position].also {
            holder.loadListCard.setLoad(it)
        }
    }

}
