/*
 * Feeds chat messages into a RecyclerView, picking one of ten layouts for each row.
 * getItemViewType maps each MessageData.type to an integer code, onCreateViewHolder turns that
 * code into the matching view binding wrapped in a ConversationViewHolder, and onBindViewHolder
 * hands the row's MessageData to that holder. messageList is the single backing list. The update
 * and insert methods change it, then send the matching RecyclerView change notification.
 */
package com.britefen.ui.chats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.britefen.ui.databinding.InternalNoteLayoutBinding
import com.britefen.ui.databinding.ReceiveLinkLayoutBinding
import com.britefen.ui.databinding.ReceiveMessageLayoutBinding
import com.britefen.ui.databinding.ReveiveImageLayoutBinding
import com.britefen.ui.databinding.SendCardsLayoutBinding
import com.britefen.ui.databinding.SendImageLayoutBinding
import com.britefen.ui.databinding.SendLinkLayoutBinding
import com.britefen.ui.databinding.SendMessageLayoutBinding
import com.britefen.ui.databinding.SendQuickReplyMessageLayoutBinding
import com.britefen.ui.databinding.SystemMessageLayoutBinding
import com.britefen.ui.vo.MessageData
import com.britefen.ui.vo.ViewType.*

class ConversationAdapter : RecyclerView.Adapter<ConversationViewHolder>() {

    // Created from the first parent's context on the first onCreateViewHolder call, then reused
    // for every later row.
    private var inflater: LayoutInflater? = null

    // Integer view-type codes shared by getItemViewType and onCreateViewHolder. Each must stay
    // distinct and appear in both when blocks, or rows get the wrong layout. Codes 1 to 5 are sent
    // layouts, 6 to 8 received, 9 system events and 10 internal notes.
    private val VIEW_TYPE_MESSAGE_SENT = 1
    private val VIEW_TYPE_CARD_SENT = 2
    private val VIEW_TYPE_QUICK_REPLY_SENT = 3
    private val VIEW_TYPE_IMAGE_SENT = 4
    private val VIEW_TYPE_FILE_SENT = 5


    private val VIEW_TYPE_MESSAGE_RECEIVED = 6
    private val VIEW_TYPE_IMAGE_RECEIVED = 7
    private val VIEW_TYPE_FILE_RECEIVED = 8

    private val VIEW_TYPE_EVENT = 9

    private val VIEW_TYPE_INTERNAL_NOTE = 10

    // Backing list read by position in onBindViewHolder, getItemCount and getItemViewType.
    // Reassigning it directly sends no change notification.
    var messageList = ArrayList<MessageData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }

        // Any code not listed falls back to the system message layout, the same fallback
        // getItemViewType uses for unknown types.
        val binding = when (viewType) {
            VIEW_TYPE_MESSAGE_SENT -> {
                SendMessageLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_CARD_SENT -> {
                SendCardsLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_QUICK_REPLY_SENT -> {
                SendQuickReplyMessageLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_IMAGE_SENT -> {
                SendImageLayoutBinding.inflate(inflater!!, parent, false)
            }
            // Sent files use the link layout, and getItemViewType also routes sent videos and web
            // views here.
            VIEW_TYPE_FILE_SENT -> {
                SendLinkLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_MESSAGE_RECEIVED -> {
                ReceiveMessageLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_IMAGE_RECEIVED -> {
                ReveiveImageLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_FILE_RECEIVED -> {
                ReceiveLinkLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_EVENT -> {
                SystemMessageLayoutBinding.inflate(inflater!!, parent, false)
            }
            VIEW_TYPE_INTERNAL_NOTE -> {
                InternalNoteLayoutBinding.inflate(inflater!!, parent, false)
            }
            else -> {
                SystemMessageLayoutBinding.inflate(inflater!!, parent, false)
            }
        }

        return ConversationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        // The holder fills its binding from the MessageData. Which binding it holds was fixed by
        // getItemViewType for this position.
        holder.bind(messageList[position])
    }

    override fun getItemCount(): Int {
        return messageList.size
    }


    // Keeps the caller's list object itself, not a copy, so later inserts also change that list.
    // The whole view is then redrawn.
    fun updateList(list: ArrayList<MessageData>) {
        messageList = list
        notifyDataSetChanged()
    }

    // Prepends the batch, so existing rows shift down. With 10 rows and 3 prepended, positions 0
    // to 2 are new and old row 0 moves to position 3.
    fun insertIntoTopList(list: ArrayList<MessageData>) {
        messageList.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    // Appends the batch and reports the insert at the old end. With 5 rows and 3 appended, size
    // becomes 8 and the range starts at 8 - 3 = 5 with count 3.
    fun insertMessagesIntoBottom(list: ArrayList<MessageData>) {
        messageList.addAll(list)

        // When the list holds exactly one item after the append, the whole view is refreshed
        // instead of a range insert.
        if (messageList.size == 1) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(messageList.size - list.size, list.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Several message types share one layout, and any type not listed below is shown with the
        // event layout.
        return when (messageList[position].type) {
            SENT_MESSAGE, SENT_TEXT -> {
                VIEW_TYPE_MESSAGE_SENT
            }

            SENT_CARD -> {
                VIEW_TYPE_CARD_SENT
            }

            SENT_QUICK_REPLY -> {
                VIEW_TYPE_QUICK_REPLY_SENT
            }

            SENT_IMAGE -> {
                VIEW_TYPE_IMAGE_SENT
            }

            SENT_FILE, SENT_VIDEO, SENT_WEB_VIEW -> {
                VIEW_TYPE_FILE_SENT
            }
            RECEIVED_MESSAGE, RECEIVED_TEXT -> {
                VIEW_TYPE_MESSAGE_RECEIVED
            }

            RECEIVED_IMAGE -> {
                VIEW_TYPE_IMAGE_RECEIVED
            }

            RECEIVED_FILE -> {
                VIEW_TYPE_FILE_RECEIVED
            }

            EVENT -> {
                VIEW_TYPE_EVENT
            }
            INTERNAL_NOTE -> {
                VIEW_TYPE_INTERNAL_NOTE
            }
            else -> {
                VIEW_TYPE_EVENT
            }
        }

    }
}
