/*
 * Shows card messages in a RecyclerView. Each view holder is inflated from one item layout and
 * bound to the card at its position. No click listener is passed to the rows.
 */
package com.britefen.ui.chats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.britefen.ui.databinding.ItemCardBinding
import com.britefen.ui.vo.CardMessage

internal class CardAdapter(private val cardList: List<CardMessage>) :
    RecyclerView.Adapter<CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false lets the RecyclerView attach the row itself.
        val binding = ItemCardBinding.inflate(layoutInflater, parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(cardList[position])
    }

    override fun getItemCount(): Int {
        return cardList.size
    }
}
