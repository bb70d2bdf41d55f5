/*
 * Shows a confirmation dialog before a transfer. Callers set the title, note, hide flags, type and
 * listener through the setters, and onCreateView then applies the stored state to the views.
 * onViewCreated wires the two buttons to the listener. setType and setConfirmationListener must be
 * called before the user can click, because both fields are lateinit and the click handlers read
 * them.
 */
package com.britefen.ui.ticketaction.transfer.confirmdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.R
import com.britefen.ui.agentgroup.AgentGroupType
import com.britefen.ui.databinding.TransferTicketConfirmationDialogFragmentBinding

/**
 * Dialog fragment with one layout (transfer_ticket_confirmation_dialog_fragment.xml)
 */
class TransferTicketConfirmationDialogFragment : DialogFragment() {

    lateinit var binding: TransferTicketConfirmationDialogFragmentBinding
    private lateinit var agentGroupType : AgentGroupType

    /**
     * These flags and the title and note fields are read only in onCreateView. Setting them after
     * the view exists changes nothing on screen.
     */
    private var hideAddMe :Boolean = false
    private var hideAssignCurrentAssignedToCollaborator : Boolean = false
    private var title : String? = null
    private var note : String? = null

    lateinit var listener : TransferChatConfirmDialogListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransferTicketConfirmationDialogFragmentBinding.inflate(inflater, container, false)
        setTitle()

        // A null or empty note keeps the note view gone. Any other value is shown, and the !! is
        // reached only after the null check.
        if(!note.isNullOrEmpty()) showOfflineNote(note!!) else hideOfflineNote()
        if(hideAddMe) hideAddMe()
        if(hideAssignCurrentAssignedToCollaborator)
            hideAssignCurrentAssignedToCollaborator()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.transferChat.setOnClickListener {
            // The click reports each checkbox's isChecked even when that box was hidden. Unlike
            // cancel, it does not call dismiss.
            listener.onTransfer(binding.addMeCheckBox.isChecked,binding.addCurrentCheckBox.isChecked,agentGroupType)
        }
        binding.cancelTransferChat.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    private fun setTitle(){
        // A null title falls back to the ym_transfer_chat string resource.
        binding.dialogTitle.text = title ?: getString(R.string.ym_transfer_chat)
    }

    private fun hideAddMe(){
        binding.addMeCheckBox.visibility = View.GONE
    }
    private fun hideAssignCurrentAssignedToCollaborator(){
        binding.addCurrentCheckBox.visibility = View.GONE
    }

    /**
     * This only sets a flag. The checkbox is hidden the next time onCreateView runs, so call it
     * before the dialog is shown.
     */
    fun hideAddMeToCollaborator(){
        hideAddMe = true
    }
    fun hideAssignCurrentAssigned(){
        hideAssignCurrentAssignedToCollaborator = true
    }

    fun setConfirmationListener(listener: TransferChatConfirmDialogListener){
        this.listener = listener
    }


    fun setDialogTitle(title : String){
        this.title = title
    }

    private fun showOfflineNote(note : String){
        binding.offlineNote.text = note
        binding.offlineNote.visibility = View.VISIBLE
    }
    private fun hideOfflineNote(){
        binding.offlineNote.visibility = View.GONE
    }

    /**
     * Passing null or an empty string here leads onCreateView to hide the note.
     */
    fun setNote(note: String?){
        this.note = note
    }

    fun setType(type: AgentGroupType){
        agentGroupType = type
    }


}
