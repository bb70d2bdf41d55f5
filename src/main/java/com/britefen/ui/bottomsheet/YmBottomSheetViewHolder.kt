package com.britefen.ui.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.britefen.ui.databinding.ItemBottomSheetBinding
import com.britefen.ui.vo.BottomSheetModel

internal class YmBottomSheetViewHolder(val binding: ItemBottomSheetBinding, val listener: YmBottomSheetClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The click listener is set again on every bind, so a recycled row reports its current item.
     */
    fun bind(item: BottomSheetModel) {
        // Set the click listener, icon and title on the item layout
        with(binding) {

            bottomSheetParent.setOnClickListener {
                listener.onItemClick(item)
            }

            // Set the icon
            icon.setImageResource(item.imageResource)

            // Set the title
            title.text = item.title
        }
    }
}
