/*
 * Holds both lists at once but shows only the one that matches agentGroupType. getItemCount and
 * onBindViewHolder must read the same list, or positions would run past its end. Each setter swaps
 * a list or the type and redraws everything with notifyDataSetChanged. A holder renders a row by
 * resetting recycled state, filling in text and image, and installing a click listener that marks
 * the row selected before it calls the listener with the row's binding.
 */
package com.britefen.ui.agentgroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentProfile
import com.britefen.ui.databinding.ItemAgentBinding
import com.bumptech.glide.Glide

/**
 * Rows of groups or of agents, depending on the type set through
 * [setTransferTicketTypeToAdapter]. A tapped row shows its check mark and is reported to the
 * listener, which clears the row's indicators again when the pick ends.
 */
internal class YmAgentGroupListAdapter : RecyclerView.Adapter<YmAgentGroupListAdapter.AgentGroupViewHolder>() {

    private var listener: YmAgentGroupListener? = null
    /**
     * Because the default is GROUP, only groups appear until the type changes, even if agents were
     * already set.
     */
    private var agentGroupType = AgentGroupType.GROUP
    private var groups: List<AgentGroup> = emptyList()
    private var agents: List<AgentProfile> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentGroupViewHolder {
        val binding = ItemAgentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgentGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgentGroupViewHolder, position: Int) {
        // Uses the same check as getItemCount, so position always falls within the list being
        // shown.
        if (agentGroupType == AgentGroupType.GROUP) {
            holder.bindGroup(groups[position])
        } else {
            holder.bindAgent(agents[position])
        }
    }

    override fun getItemCount(): Int {
        return if (agentGroupType == AgentGroupType.GROUP) groups.size else agents.size
    }

    /**
     * Receives the taps on the rows.
     */
    fun setListener(listener: YmAgentGroupListener) {
        this.listener = listener
    }

    /**
     * Whether the rows are groups or agents.
     */
    fun setTransferTicketTypeToAdapter(agentGroupType: AgentGroupType) {
        // A full refresh is needed because the row count switches to the other list's size.
        this.agentGroupType = agentGroupType
        notifyDataSetChanged()
    }

    /**
     * Replaces the group rows.
     */
    fun setGroupList(list: List<AgentGroup>) {
        groups = list
        notifyDataSetChanged()
    }

    /**
     * Replaces the agent rows.
     */
    fun setAgentsList(list: List<AgentProfile>) {
        agents = list
        notifyDataSetChanged()
    }

    /**
     * One row of item_agent. Every bind resets what an earlier row may have left on the recycled
     * views.
     */
    inner class AgentGroupViewHolder(private val binding: ItemAgentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindGroup(agentGroup: AgentGroup) {
            // Resetting first clears any dimming, check mark or spinner that a recycled agent row
            // may still show.
            resetRow()
            setText(binding.agentName, agentGroup.name)
            setText(binding.agentRole, agentGroup.code)
            // Groups have no picture. Clearing here also cancels an image that an earlier agent
            // row requested, so it cannot appear in this row later.
            setImage(null)
            binding.root.setOnClickListener {
                showSelected()
                listener?.onGroupSelected(agentGroup, binding)
            }
        }

        fun bindAgent(agentProfile: AgentProfile) {
            resetRow()
            setText(binding.agentName, agentProfile.name)
            setText(binding.agentRole, agentProfile.description)
            setImage(agentProfile.profilePicture)
            // Offline agents stay selectable but are dimmed.
            if (agentProfile.isOffline == true) {
                binding.root.alpha = OFFLINE_ALPHA
            }
            binding.root.setOnClickListener {
                // Other rows keep their check marks; the listener receives this binding so it can
                // clear this row when the pick ends.
                showSelected()
                listener?.onAgentSelected(agentProfile, binding)
            }
        }

        private fun resetRow() {
            binding.root.alpha = 1f
            binding.selectOption.visibility = View.GONE
            binding.loadingTransferTicket.visibility = View.GONE
        }

        private fun showSelected() {
            binding.loadingTransferTicket.visibility = View.GONE
            binding.selectOption.visibility = View.VISIBLE
        }

        /**
         * A null or empty value hides the text view.
         */
        private fun setText(view: TextView, value: String?) {
            if (!value.isNullOrEmpty()) {
                view.text = value
                view.visibility = View.VISIBLE
            } else {
                // Clearing the text as well stops a recycled row from showing an old value if the
                // view becomes visible again.
                view.text = null
                view.visibility = View.GONE
            }
        }

        /**
         * Without a picture the image view keeps only its background.
         */
        private fun setImage(url: String?) {
            val glide = Glide.with(binding.root.context)
            if (!url.isNullOrEmpty()) {
                glide.load(url).into(binding.AgentImage)
            } else {
                glide.clear(binding.AgentImage)
                // clear cancels any pending load for this view, and the null drawable then removes
                // whatever a recycled row left behind.
                binding.AgentImage.setImageDrawable(null)
            }
        }
    }

    private companion object {
        /**
         * Offline rows are drawn at half opacity, against the normal alpha of 1.
         */
        const val OFFLINE_ALPHA = 0.5f
    }
}
