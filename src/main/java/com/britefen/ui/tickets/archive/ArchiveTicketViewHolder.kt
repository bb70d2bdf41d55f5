/*
 * Fills one archived-ticket row from a Ticket. setData runs a fixed series of helpers, and each
 * one reads part of the ticket and writes it into one view of the binding. It then routes row
 * clicks to the listener's onItemClick. Several helpers fall back through a chain of ticket fields
 * and take the first usable one. Holders are reused across tickets, so every helper that can hide
 * a view also sets it visible on its other branch, and no row keeps a state left over from the
 * previous ticket.
 */
package com.britefen.ui.tickets.archive

import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.R
import com.britefen.ui.databinding.ItemMyTicketBinding
import com.britefen.ui.tickets.TicketListActionListener
import com.britefen.ui.util.getDateAndTimeInMilSeconds
import com.britefen.ui.util.getDateFromMilSeconds
import com.britefen.ui.util.getLastDigit
import com.britefen.ui.util.setRandomTextBackgroundColor
import java.util.Locale

class ArchiveTicketViewHolder(
    private val binding: ItemMyTicketBinding,
    private val listener: TicketListActionListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(ticket: Ticket) {
        setProfile(ticket)
        setPriority(ticket)
        setTitle(ticket)
        setSubTitle(ticket)
        setTime(ticket)
        setStatus(ticket)
        setCollaborator(ticket)
        binding.root.setOnClickListener {
            listener.onItemClick(ticket)
        }
        // Runs pending data-binding work now instead of on the next frame, so the row is complete
        // when RecyclerView lays it out.
        binding.executePendingBindings()
    }

    /**
     * Shows a label only for open, queued, resolved and assigned. Any other status hides it. For
     * the three timed statuses, the label gets " on " plus a date when the matching time converts.
     * For example, a resolved ticket with a resolvedTime shows "Resolved on <date>", and without
     * one it shows just "Resolved".
     */
    private fun setStatus(ticket: Ticket) {
        var status = ticket.status
        if (status.isNullOrEmpty()) {
            binding.statusText.visibility = View.GONE
        } else {
            binding.statusText.visibility = View.VISIBLE
            // Lowercasing with the default locale lets "OPEN" or "Open" match the cases below. The
            // first letter is title-cased again for display.
            status = status!!.lowercase(Locale.getDefault())
            when (status) {
                "open" -> binding.statusText.text = status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }

                "queued" -> {
                    // If the converted queuedTime fails the isNullOrEmpty check, only the status
                    // word is shown.
                    val time = getDateAndTimeInMilSeconds(ticket.queuedTime)
                    if (time.isNullOrEmpty()) {
                        binding.statusText.text = status.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    } else {
                        val date = getDateFromMilSeconds(time!!)
                        val formatted = status.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        } + " on " + date
                        binding.statusText.text = formatted
                    }
                }

                "resolved" -> {
                    val time = getDateAndTimeInMilSeconds(ticket.resolvedTime)
                    if (time.isNullOrEmpty()) {
                        binding.statusText.text = status.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    } else {
                        val date = getDateFromMilSeconds(time!!)
                        val formatted = status.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        } + " on " + date
                        binding.statusText.text = formatted
                    }
                }

                "assigned" -> {
                    val time = getDateAndTimeInMilSeconds(ticket.assignedTime)
                    if (time.isNullOrEmpty()) {
                        binding.statusText.text = status.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    } else {
                        val date = getDateFromMilSeconds(time!!)
                        val formatted = status.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        } + " on " + date
                        binding.statusText.text = formatted
                    }
                }

                else -> {
                    // An unknown status hides the label, even though it was made visible just
                    // above.
                    binding.statusText.visibility = View.GONE
                }
            }

        }
    }

    private fun setCollaborator(ticket: Ticket) {
        // A null collaborator list counts as zero, so the icon shows only with two or more
        // collaborators.
        val count = ticket.collaborators?.size ?: 0
        if (count > 1) {
            binding.imageCollaborator.visibility = View.VISIBLE
        } else binding.imageCollaborator.visibility = View.GONE
    }

    /**
     * The time falls back in this order: last user message, last agent message, updated, then
     * timestamp. The first field whose conversion is non-null wins. If the final value fails the
     * isNullOrEmpty check, the second subtitle is hidden.
     */
    private fun setTime(ticket: Ticket) {
        var time: Long? = getDateAndTimeInMilSeconds(ticket.lastUserMessageTime)
        if (time == null) {
            time = getDateAndTimeInMilSeconds(ticket.lastAgentMessageTime)
        }
        if (time == null) {
            time = getDateAndTimeInMilSeconds(ticket.updated)
        }
        if (time == null) {
            time = getDateAndTimeInMilSeconds(ticket.timestamp)
        }
        if (time.isNullOrEmpty()) {
            binding.subtitle2.visibility = View.GONE
        } else {
            // With DAY_IN_MILLIS resolution and a one-week transition, times within the past week
            // read as a relative day plus the clock time. Older times show an absolute date, and
            // names are abbreviated.
            binding.subtitle2.text = DateUtils.getRelativeDateTimeString(
                binding.root.context, time!!,
                DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL
            )
            binding.subtitle2.visibility = View.VISIBLE
        }
    }

    private fun setSubTitle(ticket: Ticket) {
        // The elvis operator falls through only on null. An empty lastMessage therefore wins over
        // issue and hides the subtitle.
        val subTitle =
            ticket.lastMessage ?: ticket.issue ?: ""
        if (subTitle.isEmpty()) {
            binding.subtitle1.visibility = View.GONE
        } else {
            binding.subtitle1.visibility = View.VISIBLE
            binding.subtitle1.text = subTitle
        }
    }

    private fun setTitle(ticket: Ticket) {
        // Uses the same null-only fallback: contact name, then uid. An empty name is not skipped,
        // so the title is hidden.
        val title =
            ticket.contact?.name ?: ticket.uid
            ?: ""
        if (title.isEmpty()) binding.title.visibility = View.GONE
        else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
    }

    private fun setPriority(ticket: Ticket) {
        // The priority must exactly equal one of the ym_priority_high, ym_priority_medium or
        // ym_priority_low strings in the current resources. Any other non-empty value hides both
        // the icon and the label.
        val priority = ticket.priority ?: ""
        if (priority.isEmpty()) {
            binding.priority.visibility = View.GONE
            binding.priorityText.visibility = View.GONE
        } else {
            binding.priority.visibility = View.VISIBLE
            binding.priorityText.visibility = View.VISIBLE
            when (priority) {
                binding.root.context.getString(R.string.ym_priority_high) -> {
                    binding.priority.setImageResource(R.drawable.priority_high_ym)
                    binding.priorityText.text = binding.root.context.getString(R.string.ym_high)
                    binding.priorityText.setTextColor(binding.root.context.resources.getColor(R.color.high_priority))
                }
                binding.root.context.getString(R.string.ym_priority_medium) -> {
                    binding.priority.setImageResource(R.drawable.priority_medium_ym)
                    binding.priorityText.text = binding.root.context.getString(R.string.ym_medium)
                    binding.priorityText.setTextColor(binding.root.context.resources.getColor(R.color.medium_priority))
                }

                binding.root.context.getString(R.string.ym_priority_low) -> {
                    binding.priority.setImageResource(R.drawable.priority_low_ym)
                    binding.priorityText.text = binding.root.context.getString(R.string.ym_low)
                    binding.priorityText.setTextColor(binding.root.context.resources.getColor(R.color.low_priority))
                }

                else -> {
                    binding.priority.visibility = View.GONE
                    binding.priorityText.visibility = View.GONE
                }
            }
        }
    }

    private fun setProfile(ticket: Ticket) {
        // Unlike setTitle, this skips empty names. A name is uppercased, and a uid is used as is.
        // With neither, "NA" is used, so title always has at least one character before substring
        // takes its first letter.
        var title = "NA"
        if (!ticket.contact?.name.isNullOrEmpty()) {
            title = ticket.contact?.name!!.uppercase(Locale.getDefault())
        } else if (!ticket.uid.isNullOrEmpty()) {
            title = ticket.uid!!
        }
        val firstLetter = title.substring(0, 1)
        binding.thumbnail.text = firstLetter
        // The thumbnail background is chosen by passing the last digit of ticketId to
        // setRandomTextBackgroundColor.
        val lastDigit = getLastDigit(ticket.ticketId)
        setRandomTextBackgroundColor(binding.thumbnail, lastDigit)
    }
}
