/*
 * Binds one collaborator row and handles taps on it. bind fills name, role and picture, hiding
 * each view whose value is missing, then shows or hides the check mark from
 * isAssignedCollaborator. It finally installs a click handler. The handler refuses taps on the
 * assigned agent with a message. For any other agent it swaps the check mark for a loading
 * indicator and passes the model and binding to the listener. Any later change to that row's state
 * is left to the listener.
 */
package com.britefen.ui.ticketInfo.collaborators

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.R
import com.britefen.ui.databinding.ItemCollaboratorBinding
import com.britefen.ui.util.showMessage
import com.britefen.ui.vo.CollaboratorStatusModel

internal class CollaboratorsViewHolder(
    val layoutBinding: ItemCollaboratorBinding,
    val listener: CollaboratorsCallback
) : RecyclerView.ViewHolder(layoutBinding.root) {
    fun bind(collaboratorStatusModel: CollaboratorStatusModel, assignedTo: String) {
        setCollaboratorName(
            layoutBinding.collaboratorName,
            collaboratorStatusModel.agentProfile.name
        )
        setCollaboratorDescription(
            layoutBinding.collaboratorRole,
            collaboratorStatusModel.agentProfile.description
        )
        setCollaboratorImage(
            layoutBinding.collaboratorImage,
            collaboratorStatusModel.agentProfile.profilePicture
        )
        setCollaboratorStatus(layoutBinding, collaboratorStatusModel)
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // model it currently shows.
        initListeners(layoutBinding, collaboratorStatusModel, assignedTo)
    }

    private fun setCollaboratorStatus(
        layoutBinding: ItemCollaboratorBinding,
        collaboratorStatusModel: CollaboratorStatusModel
    ) {
        // Both branches set visibility because holders are recycled and may carry the check state
        // of an earlier row.
        if (collaboratorStatusModel.isAssignedCollaborator)
            showCheck(layoutBinding)
        else
            hideCheck(layoutBinding)
    }

    private fun initListeners(
        binding: ItemCollaboratorBinding,
        collaboratorStatusModel: CollaboratorStatusModel,
        assignedTo: String
    ) {
        binding.root.setOnClickListener {
            // The assigned agent cannot be removed from the collaborators
            if (collaboratorStatusModel.agentProfile.username == assignedTo) {
                showMessage(
                    binding.root,
                    binding.root.context.getString(R.string.ym_invalid_remove_collaborator)
                )
                return@setOnClickListener
            }
            // Hiding the check before calling the listener leaves the row in a loading state until
            // the listener changes it.
            hideCheck(binding)
            showLoading(binding)
            listener.onSelectCollaborator(collaboratorStatusModel, binding)
        }
    }

    /**
     * The picture is loaded with the row's context. When profilePicture is missing the view is set
     * to GONE, so a recycled row does not show an earlier image.
     */
    private fun setCollaboratorImage(collaboratorImage: ShapeableImageView, profilePicture: String?) {
        if (!profilePicture.isNullOrEmpty()) {
            collaboratorImage.visibility = View.VISIBLE
            Glide.with(layoutBinding.root.context).load(profilePicture)
                .into(collaboratorImage)
        } else {
            collaboratorImage.visibility = View.GONE
        }
    }

    /**
     * Setting GONE in the else branch clears a role left visible by a previous bind of this
     * holder.
     */
    private fun setCollaboratorDescription(collaboratorRole: TextView, description: String?) {
        if (!description.isNullOrEmpty()) {
            collaboratorRole.text = description
            collaboratorRole.visibility = View.VISIBLE
        } else {
            collaboratorRole.visibility = View.GONE
        }
    }

    private fun setCollaboratorName(collaboratorName: TextView, name: String?) {
        if (!name.isNullOrEmpty()) {
            collaboratorName.text = name
            collaboratorName.visibility = View.VISIBLE
        } else {
            collaboratorName.visibility = View.GONE
        }
    }

    private fun showLoading(layoutBinding: ItemCollaboratorBinding) {
        layoutBinding.loadingCollaborator.visibility = View.VISIBLE
    }

    private fun hideLoading(layoutBinding: ItemCollaboratorBinding) {
        layoutBinding.loadingCollaborator.visibility = View.GONE
    }

    private fun showCheck(layoutBinding: ItemCollaboratorBinding) {
        layoutBinding.addCollaborator.visibility = View.VISIBLE
    }

    private fun hideCheck(layoutBinding: ItemCollaboratorBinding) {
        layoutBinding.addCollaborator.visibility = View.GONE
    }

}
