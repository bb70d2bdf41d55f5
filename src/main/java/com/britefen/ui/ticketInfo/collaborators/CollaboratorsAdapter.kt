/*
 * Feeds a RecyclerView with collaborator rows. addCollaborators replaces the whole list along with
 * the username of the assigned agent. Each bound view holder receives that username and the shared
 * click listener. listener and assignedTo are lateinit, so setCollaboratorsListener and
 * addCollaborators must run before rows are created or bound. Otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.britefen.ui.ticketInfo.collaborators

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.britefen.ui.databinding.ItemCollaboratorBinding
import com.britefen.ui.vo.CollaboratorStatusModel

internal class CollaboratorsAdapter : RecyclerView.Adapter<CollaboratorsViewHolder>() {
    private var currentCollaborators: List<CollaboratorStatusModel> = emptyList()
    lateinit var listener: CollaboratorsCallback
    lateinit var assignedTo: String
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollaboratorsViewHolder {
        // The inflater is taken from the first parent's context and reused for every later row.
        inflater =
            if (inflater == null) LayoutInflater.from(parent.context) else this.inflater
        val binding: ItemCollaboratorBinding = ItemCollaboratorBinding.inflate(
            inflater!!, parent, false
        )
        return CollaboratorsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: CollaboratorsViewHolder, position: Int) {
        val model = currentCollaborators[position]
        holder.bind(model, assignedTo)
    }

    override fun getItemCount(): Int {
        return currentCollaborators.size
    }

    fun addCollaborators(
        collaboratorsStatusModel: List<CollaboratorStatusModel>,
        assignedTo: String
    ) {
        currentCollaborators = collaboratorsStatusModel
        this.assignedTo = assignedTo
        // The whole list is swapped, so every visible row is rebound rather than animated.
        notifyDataSetChanged()
    }

    fun setCollaboratorsListener(collaboratorsCallback: CollaboratorsCallback) {
        listener = collaboratorsCallback
    }
}
