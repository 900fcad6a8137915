/*
 * Shows a list of SelectReason options as radio buttons and keeps at most one of them checked. The
 * selected row index lives in lastCheckedPosition. Tapping a row stores its position, rebinds
 * every row so that only the stored row stays checked, and then passes the row to onItemClick.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.brabevo.navispherecarrier.driver.R

class SelectReasonAdapter(private val mList: List<SelectReason>) : RecyclerView.Adapter<SelectReasonAdapter.ViewHolder>() {
    lateinit var context: Context

    /**
     * -1 matches no row, so the list starts with nothing checked.
     */
    private var lastCheckedPosition = -1
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_reason_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        // The button shows the value field, not the label.
        holder.radioButton.text = model.value

        // The old listener is removed first. Otherwise, setting isChecked on a recycled view would
        // fire it and change the selection in the middle of binding.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = position == lastCheckedPosition
        holder.radioButton.setOnCheckedChangeListener { _, _ ->
            lastCheckedPosition = holder.adapterPosition
            // A full rebind is what unchecks the previously checked row, since each bind checks
            // only the row equal to lastCheckedPosition.
            notifyDataSetChanged()
            onItemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    inner class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val radioButton: RadioButton = itemView.findViewById(R.id.reason_radio_button)
    }
}
