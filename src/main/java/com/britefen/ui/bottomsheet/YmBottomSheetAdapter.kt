/*
 * Shows a list of bottom-sheet options in a RecyclerView. Every view holder is given the same
 * listener, so a tap on any row reports that row's item through one callback.
 */
package com.britefen.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.britefen.ui.databinding.ItemBottomSheetBinding
import com.britefen.ui.vo.BottomSheetModel

internal class YmBottomSheetAdapter(private val items: List<BottomSheetModel>, val listener: YmBottomSheetClickListener) :
    RecyclerView.Adapter<YmBottomSheetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YmBottomSheetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false lets the RecyclerView attach the row itself, while the parent still
        // supplies its layout params.
        val binding = ItemBottomSheetBinding.inflate(layoutInflater, parent, false)
        return YmBottomSheetViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: YmBottomSheetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
