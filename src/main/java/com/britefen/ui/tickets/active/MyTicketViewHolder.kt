/*
 * Fills one ticket row in the list. setData runs one setter for each part of the row: avatar,
 * priority, title, message preview, time, source icon and collaborator icon. It then rebinds the
 * click so that it reports this ticket to the listener. Because RecyclerView reuses holders, each
 * setter sets a view's visibility in every branch, so nothing shown or hidden carries over from
 * the previous ticket.
 */
package com.britefen.ui.tickets.active

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.R
import com.britefen.ui.databinding.ItemMyTicketBinding
import com.britefen.ui.tickets.TicketListActionListener
import com.britefen.ui.util.getDateAndTimeInMilSeconds
import com.britefen.ui.util.getLastDigit
import com.britefen.ui.util.getSourceImage
import com.britefen.ui.util.setRandomTextBackgroundColor
import com.britefen.ui.vo.MessageType
import java.util.Locale

class MyTicketViewHolder(
    private val binding: ItemMyTicketBinding,
    val listener: TicketListActionListener
) : RecyclerView.ViewHolder(binding.root) {
    fun setData(ticket: Ticket) {
        setProfile(ticket)
        setPriority(ticket)
        setTitle(ticket)
        setSubTitle(ticket)
        setTime(ticket)
        setMessageSource(ticket)
        setCollaborator(ticket)
        // The listener is set again on every bind, so a reused row reports the ticket it now shows
        // rather than an earlier one.
        binding.root.setOnClickListener {
            listener.onItemClick(ticket)
        }
    }

    private fun setCollaborator(ticket: Ticket) {
        // A null collaborator list counts as zero. The icon needs more than two collaborators, so
        // 2 hides it and 3 shows it.
        val size = ticket.collaborators?.size ?: 0
        if (size > 2) {
            binding.imageCollaborator.visibility = View.VISIBLE
        } else {
            binding.imageCollaborator.visibility = View.GONE
        }
    }

    private fun setMessageSource(ticket: Ticket) {
        val source = ticket.source.orEmpty()
        if (source.isNullOrEmpty()) {
            binding.imageSource.visibility = View.GONE
        } else {
            binding.imageSource.visibility = View.VISIBLE
            // getSourceImage can return no resource for a source. In that case the icon is hidden
            // instead of keeping the image from the last ticket bound to this row.
            val image = getSourceImage(source, binding.root.context)
            if (image.isNullOrEmpty().not()) {
                binding.imageSource.setImageResource(image!!)
            } else {
                binding.imageSource.visibility = View.GONE
            }
        }
    }

    private fun setTime(ticket: Ticket) {
        // Use the first available of user, agent, updated and creation times
        var time = getDateAndTimeInMilSeconds(ticket.lastUserMessageTime)
        if (time == null) {
            time = getDateAndTimeInMilSeconds(ticket.lastAgentMessageTime)
        }
        if (time == null) {
            time = getDateAndTimeInMilSeconds(ticket.updated)
        }
        if (time == null) {
            time = getDateAndTimeInMilSeconds(ticket.timestamp)
        }

        // With DAY_IN_MILLIS as the smallest unit and WEEK_IN_MILLIS as the cutoff, times within
        // the past week read as relative days plus a clock time. Older ones read as a date plus a
        // clock time.
        if (time.isNullOrEmpty()) {
            binding.subtitle2.visibility = View.GONE
        } else {
            binding.subtitle2.text = DateUtils.getRelativeDateTimeString(
                binding.root.context, time!!,
                DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL
            )
            binding.subtitle2.visibility = View.VISIBLE
        }
    }

    private fun setSubTitle(ticket: Ticket) {
        // The last message is preferred over the issue text. The empty default hides the line.
        val subTitle = ticket.lastMessage ?: ticket.issue ?: ""
        val lastMessageType = ticket.lastMessageType.orEmpty()
        if (subTitle.isNullOrEmpty()) {
            binding.subtitle1.visibility = View.GONE
        } else {
            binding.subtitle1.visibility = View.VISIBLE
            binding.subtitle1.text = subTitle
            // Only BOT and AGENT messages get the check icon. Any other type, including an empty
            // one, clears the drawable so that a recycled row does not keep it.
            if (lastMessageType.isNullOrEmpty().not() && (lastMessageType == MessageType.BOT.name || lastMessageType == MessageType.AGENT.name)) {
                binding.subtitle1.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_ym,
                    0,
                    0,
                    0
                )
            } else {
                binding.subtitle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            val isNewMessage = ticket.isNewMessage
            // Only a value of exactly true gives bold text. Anything else resets the text to
            // normal weight. updateTicket sets this flag when a new message arrives.
            if (isNewMessage == true) {
                binding.subtitle1.setTypeface(null, Typeface.BOLD)
            } else {
                binding.subtitle1.setTypeface(null, Typeface.NORMAL)
            }

        }
    }

    private fun setTitle(ticket: Ticket) {
        // The elvis operator falls back only on null. A contact with an empty but non-null name
        // therefore hides the title instead of using uid, whereas setProfile skips empty names.
        val title = ticket.contact?.name ?: ticket.uid ?: ""
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
    }

    private fun setPriority(ticket: Ticket) {
        val priority = ticket.priority.orEmpty()
        if (priority.isNullOrEmpty()) {
            binding.priority.visibility = View.GONE
            binding.priorityText.visibility = View.GONE
        } else {
            binding.priority.visibility = View.VISIBLE
            binding.priorityText.visibility = View.VISIBLE

            val context = binding.root.context
            // The raw priority is compared with string resources, so it must equal one of them
            // exactly. Any other non-empty value hides both the icon and the label.
            if (priority == context.getString(R.string.ym_priority_high)) {
                binding.priority.setImageResource(R.drawable.priority_high_ym)
                binding.priorityText.text = context.getString(R.string.ym_high)
                binding.priorityText.setTextColor(
                    context.resources.getColor(
                        R.color.high_priority
                    )
                )
            } else if (priority == context.getString(R.string.ym_priority_medium)) {
                binding.priority.setImageResource(R.drawable.priority_medium_ym)
                binding.priorityText.text = context.getString(R.string.ym_medium)
                binding.priorityText.setTextColor(
                    context.resources.getColor(
                        R.color.medium_priority
                    )
                )
            } else if (priority == context.getString(R.string.ym_priority_low)) {
                binding.priority.setImageResource(R.drawable.priority_low_ym)
                binding.priorityText.text = context.getString(R.string.ym_low)
                binding.priorityText.setTextColor(context.resources.getColor(R.color.low_priority))
            } else {
                binding.priority.visibility = View.GONE
                binding.priorityText.visibility = View.GONE
            }
        }
    }

    private fun setProfile(ticket: Ticket) {
        // The avatar text comes from a non-empty contact name, then uid, then "NA", so substring
        // always has a character to take. For example, uid "u42" with no name gives "U".
        val title = when {
            ticket.contact?.name.isNullOrEmpty().not() -> ticket.contact?.name!!
            ticket.uid.isNullOrEmpty().not() -> ticket.uid!!
            else -> "NA"
        }
        val status = ticket.userActiveStatus.orEmpty()
        binding.thumbnail.text = title.substring(0, 1).uppercase(Locale.getDefault())
        // The thumbnail background is chosen from getLastDigit applied to ticketId, not from the
        // name, so two tickets with the same initial can differ in colour.
        val lastDigit = getLastDigit(ticket.ticketId)
        setRandomTextBackgroundColor(binding.thumbnail, lastDigit)

        if (status.isNullOrEmpty().not()) {
            // Any non-empty status other than ACTIVE shows the away badge.
            when (status) {
                "ACTIVE" -> {
                    binding.badge.setImageResource(R.drawable.badge_active_ym)
                }

                else -> {
                    binding.badge.setImageResource(R.drawable.badge_away_ym)
                }
            }
            binding.badge.visibility = View.VISIBLE
        } else {
            binding.badge.visibility = View.GONE
        }
    }
}
