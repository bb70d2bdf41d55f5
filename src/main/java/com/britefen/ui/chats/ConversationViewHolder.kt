/*
 * Renders one chat message into a recycled row. The message's type picks the generated layout
 * binding the holder was created with, and the code fills that binding's views. bind is the single
 * entry point. Each branch casts binding to the expected class, reads the matching field out of
 * message.message, and passes text, time, sender, links, images, cards or quick-reply chips to the
 * private helpers. The same holder is reused for different messages of one type, so each helper
 * both sets and resets state: it shows the views it fills, and hides views or clears listeners it
 * cannot fill. Sent and internal-note rows show a sender name; received rows do not.
 */
package com.britefen.ui.chats

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.R
import com.britefen.ui.databinding.InternalNoteLayoutBinding
import com.britefen.ui.databinding.ItemQuickReplyBinding
import com.britefen.ui.databinding.ReceiveLinkLayoutBinding
import com.britefen.ui.databinding.ReceiveMessageLayoutBinding
import com.britefen.ui.databinding.ReveiveImageLayoutBinding
import com.britefen.ui.databinding.SendCardsLayoutBinding
import com.britefen.ui.databinding.SendImageLayoutBinding
import com.britefen.ui.databinding.SendLinkLayoutBinding
import com.britefen.ui.databinding.SendMessageLayoutBinding
import com.britefen.ui.databinding.SendQuickReplyMessageLayoutBinding
import com.britefen.ui.databinding.SystemMessageLayoutBinding
import com.britefen.ui.util.DotsIndicatorDecoration
import com.britefen.ui.util.getDateTimeForMessage
import com.britefen.ui.util.hasHTMLTags
import com.britefen.ui.util.loadImage
import com.britefen.ui.util.openBrowser
import com.britefen.ui.util.openImagePreview
import com.britefen.ui.vo.CardMessage
import com.britefen.ui.vo.MessageData
import com.britefen.ui.vo.Option
import com.britefen.ui.vo.ViewType

/**
 * This [RecyclerView.ViewHolder] is for conversation items.
 */
class ConversationViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Does nothing when type fails the isNullOrEmpty check or matches none of the listed ViewType
     * values. In each branch the binding cast must match the layout the holder was inflated with
     * for that type, or the as cast throws ClassCastException.
     */
    fun bind(message: MessageData) {

        if (!message.type.isNullOrEmpty()) {

            when (message.type) {

                ViewType.SENT_MESSAGE -> {
                    val view = binding as SendMessageLayoutBinding

                    var text = message.message?.message

                    // Name and time are hidden together with the text when the field is empty, so
                    // the row never shows just a timestamp. setMessage, setTime and setSender make
                    // the views visible again when a later bind has content.
                    if (!text.isNullOrEmpty()) {
                        setMessage(view.message, text!!)
                        setTime(view.time, message.time)
                        setSender(view.name, message.name)
                    } else {
                        view.message.visibility = View.GONE
                        view.time.visibility = View.GONE
                        view.name.visibility = View.GONE
                    }
                }

                // Internal notes use their own binding but read the same field and follow the same
                // hide-all rule as a sent message.
                ViewType.INTERNAL_NOTE -> {
                    val view = binding as InternalNoteLayoutBinding

                    var text = message.message?.message

                    if (!text.isNullOrEmpty()) {
                        setMessage(view.message, text!!)
                        setTime(view.time, message.time)
                        setSender(view.name, message.name)
                    } else {
                        view.message.visibility = View.GONE
                        view.time.visibility = View.GONE
                        view.name.visibility = View.GONE
                    }
                }

                // Same as SENT_MESSAGE, but reads message.text instead of message.message while
                // reusing SendMessageLayoutBinding.
                ViewType.SENT_TEXT -> {
                    val view = binding as SendMessageLayoutBinding

                    var text = message.message?.text

                    if (!text.isNullOrEmpty()) {
                        setMessage(view.message, text!!)
                        setTime(view.time, message.time)
                        setSender(view.name, message.name)
                    } else {
                        view.message.visibility = View.GONE
                        view.time.visibility = View.GONE
                        view.name.visibility = View.GONE
                    }

                }

                // Cards render in a horizontal list inside cardParent. With no cards the whole
                // container is hidden, and time and name are left untouched in that case.
                ViewType.SENT_CARD -> {
                    val view = binding as SendCardsLayoutBinding
                    val cards = message.message?.cards

                    if (!cards.isNullOrEmpty()) {
                        setCards(view.cardPager, cards!!)
                        setTime(view.time, message.time)
                        setSender(view.name, message.name)
                        // Set visible explicitly because an earlier bind of this recycled row may
                        // have hidden cardParent.
                        view.cardParent.visibility = View.VISIBLE

                    } else {
                        view.cardParent.visibility = View.GONE
                    }
                }

                ViewType.SENT_QUICK_REPLY -> {
                    val view = binding as SendQuickReplyMessageLayoutBinding

                    // Defaulting to an empty string sends a missing quickReplies object or title
                    // into the hide branch below.
                    var text = message.message?.quickReplies?.title ?: ""

                    if (!text.isNullOrEmpty()) {
                        setMessage(view.message, text)
                        setTime(view.time, message.time)
                        setSender(view.name, message.name)
                    } else {
                        view.message.visibility = View.GONE
                        view.time.visibility = View.GONE
                        view.name.visibility = View.GONE
                    }



                    // Options are handled separately from the title, so chips can still appear
                    // when the title view is hidden.
                    val quickReplyItems = message.message?.quickReplies?.options

                    if (!quickReplyItems.isNullOrEmpty()) {
                        addQuickReplyOptions(view.quickReplyItems, quickReplyItems!!)
                    } else {
                        // Clears chips from a previous bind, so a message without options shows
                        // none.
                        view.quickReplyItems.removeAllViews()
                    }
                }

                ViewType.SENT_IMAGE -> {
                    val view = binding as SendImageLayoutBinding

                    val imageUrl = message.message?.image

                    // With no URL, a broken-image placeholder replaces whatever image the recycled
                    // view held.
                    if (!imageUrl.isNullOrEmpty()) {
                        binding.root.context.loadImage(imageUrl!!, view.roundedImageView)
                    } else {
                        view.roundedImageView.setImageResource(R.drawable.ic_broken_image_ym)
                    }

                    // Called after either branch so the tap-to-preview listener always matches the
                    // current URL.
                    showImage(view.roundedImageView, imageUrl)

                    setSender(view.name, message.name)
                    setTime(view.time, message.time)
                }

                ViewType.SENT_FILE -> {
                    val view = binding as SendLinkLayoutBinding

                    // The label falls back from options.fileName to file to the localized
                    // attachment string. For example, fileName null and file set gives the file
                    // value as the label. The click target uses file alone, so a row labelled by
                    // fileName still opens file, and a row with no file gets no click listener.
                    val file = message.message?.options?.fileName
                        ?: message.message?.file
                        ?: view.root.context.getString(R.string.ym_attachment)

                    view.linkIcon.setImageResource(R.drawable.ic_file_sent_ym)
                    view.message.text = file

                    openLink(view.message, message.message?.file)

                    setTime(view.time, message.time)
                    setSender(view.name, message.name)
                }

                ViewType.SENT_WEB_VIEW -> {
                    val view = binding as SendLinkLayoutBinding

                    // The label shows the URL itself, or the localized link string when the URL is
                    // null; only a real URL gets a click listener.
                    val webUrl = message.message?.webView?.url ?: view.root.context.getString(R.string.ym_link)

                    view.linkIcon.setImageResource(R.drawable.ic_web_link_ym)
                    view.message.text = webUrl

                    openLink(view.message, message.message?.webView?.url)

                    setTime(view.time, message.time)
                    setSender(view.name, message.name)
                }

                ViewType.SENT_VIDEO -> {
                    val view = binding as SendLinkLayoutBinding

                    // Same pattern as the web view branch, using the video URL and the localized
                    // video string.
                    val videoUrl =
                        message.message?.video?.url ?: view.root.context.getString(R.string.ym_video)

                    view.linkIcon.setImageResource(R.drawable.ic_video_ym)
                    view.message.text = videoUrl

                    openLink(view.message, message.message?.video?.url)

                    setTime(view.time, message.time)
                    setSender(view.name, message.name)
                }

                // Received rows have no sender name, so only the text and time are filled or
                // hidden.
                ViewType.RECEIVED_MESSAGE -> {
                    val view = binding as ReceiveMessageLayoutBinding

                    val text = message.message?.message

                    if (!text.isNullOrEmpty()) {
                        setMessage(view.message, text!!)

                        setTime(view.time, message.time)
                    } else {
                        view.message.visibility = View.GONE
                        view.time.visibility = View.GONE
                    }

                }

                // Reads message.text rather than message.message; otherwise identical to
                // RECEIVED_MESSAGE.
                ViewType.RECEIVED_TEXT -> {
                    val view = binding as ReceiveMessageLayoutBinding

                    val text = message.message?.text

                    if (!text.isNullOrEmpty()) {
                        setMessage(view.message, text!!)

                        setTime(view.time, message.time)
                    } else {
                        view.message.visibility = View.GONE
                        view.time.visibility = View.GONE
                    }
                }

                // Mirrors SENT_IMAGE without the sender name.
                ViewType.RECEIVED_IMAGE -> {
                    val view = binding as ReveiveImageLayoutBinding

                    val imageUrl = message.message?.image

                    if (!imageUrl.isNullOrEmpty()) {
                        binding.root.context.loadImage(imageUrl!!, view.roundedImageView)
                    } else {
                        view.roundedImageView.setImageResource(R.drawable.ic_broken_image_ym)
                    }

                    showImage(view.roundedImageView, imageUrl)

                    setTime(view.time, message.time)
                }

                // Same label fallback and click rule as SENT_FILE, with the received-file icon.
                ViewType.RECEIVED_FILE -> {
                    val view = binding as ReceiveLinkLayoutBinding

                    val file = message.message?.options?.fileName
                        ?: message.message?.file
                        ?: view.root.context.getString(R.string.ym_attachment)

                    view.linkIcon.setImageResource(R.drawable.ic_file_receive_ym)
                    view.message.text = file

                    openLink(view.message, message.message?.file)

                    setTime(view.time, message.time)
                }

                ViewType.EVENT -> {
                    val view = binding as SystemMessageLayoutBinding

                    // System events carry their text under event.data.message. Any null step in
                    // that chain yields an empty string and hides the view. No time or sender is
                    // shown for events.
                    val text = message.message?.event?.data?.message ?: ""

                    if (!text.isNullOrEmpty()) {
                        setMessage(view.message, text)
                    } else {
                        view.message.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Sets the preview listener; with a null or empty URL it clears any listener left from a
     * previous bind on the recycled view.
     */
    private fun showImage(imageView: ImageView, imageUrl: String?) {


        if (!imageUrl.isNullOrEmpty()) {
            imageView.setOnClickListener {
                // imageUrl is a parameter checked above and cannot change, so the !! inside the
                // listener holds whenever it runs.
                openImagePreview(binding.root.context, imageUrl!!)
            }
        } else {
            imageView.setOnClickListener(null)
        }
    }

    /**
     * Method for set the Sender Name.
     */
    private fun setSender(
        name: TextView,
        nameText: String?
    ) {

        // A null or empty name hides the view instead of leaving a blank line or a stale name from
        // a recycled row.
        if (!nameText.isNullOrEmpty()) {
            name.text = nameText!!
            name.visibility = View.VISIBLE
        } else {
            name.visibility = View.GONE
        }
    }

    /**
     * Method for Cards adapter
     */
    private fun setCards(
        cardPager: RecyclerView,
        list: List<CardMessage>
    ) {
        // Clears child views and dots left by a previous bind before a fresh layout manager and
        // adapter are attached.
        cardPager.removeAllViews()
        while (cardPager.itemDecorationCount > 0) cardPager.removeItemDecorationAt(0)
        // A new layout manager and adapter are created on every bind, so nothing from a previous
        // card list carries over. reverseLayout false lays cards out from the first one at the
        // start edge.
        val layoutManager = LinearLayoutManager(
            cardPager.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        cardPager.layoutManager = layoutManager
        // Tells RecyclerView that adapter changes do not alter the pager's own size, so it can
        // skip full relayouts.
        cardPager.setHasFixedSize(true)
        cardPager.adapter = CardAdapter(list)
        // Dots appear only for two or more cards. For example, one card gets no indicator, while
        // three cards get the decoration.
        if (list.size > 1) {

            // Dots indicator: radius, width, height, inactive colour, active colour
            val indicatorItemDecoration = DotsIndicatorDecoration(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.space_4),
                binding.root.context.resources.getDimensionPixelSize(R.dimen.space_4) * 3,
                binding.root.context.resources.getDimensionPixelSize(R.dimen.medium_margin),
                ContextCompat.getColor(
                    cardPager.context,
                    R.color.ym_text_color_secondary
                ),
                ContextCompat.getColor(
                    cardPager.context,
                    R.color.ym_sent_msg_background_color
                )
            )

            // Added after the removal loop above, so at most one indicator decoration is attached
            // at a time.
            cardPager.addItemDecoration(indicatorItemDecoration)
        }

    }

    /**
     * Method for set the message Text.
     */
    private fun setMessage(
        message: TextView,
        text: String
    ) {
        message.visibility = View.VISIBLE
        // Text that hasHTMLTags flags is parsed into styled spans; other text is assigned
        // unchanged without parsing.
        if (hasHTMLTags(text)) {
            // FROM_HTML_MODE_COMPACT needs API 24 (N). Older versions use the single-argument
            // fromHtml, which newer APIs deprecate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                message.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                message.text = Html.fromHtml(text)
            }
        } else {
            message.text = text
        }
    }


    /**
     * Method for set the QuickReply Options.
     */
    private fun addQuickReplyOptions(
        quickReplyItems: ChipGroup,
        list: List<Option?>
    ) {

        // Chips are rebuilt from scratch on every bind, so options from a previous message never
        // remain.
        quickReplyItems.removeAllViews()
        list.forEach { option ->

            if (!option.isNullOrEmpty()) {
                // The label prefers title, then url. For example, an option with only a url shows
                // the url text, and one with neither is skipped by the check below.
                val quickReplyTitle = option.title ?: option.url ?: ""

                if (!quickReplyTitle.isNullOrEmpty()) {
                    // Inflated with attachToParent false so the ChipGroup's layout params apply,
                    // while addView below adds the view exactly once.
                    val binding = ItemQuickReplyBinding.inflate(
                        LayoutInflater.from(quickReplyItems.context),
                        quickReplyItems,
                        false
                    )

                    binding.chip.text = quickReplyTitle
                    quickReplyItems.addView(binding.root)
                }
            }
        }
    }

    /**
     * Method for open Browser
     */
    private fun openLink(
        message: View,
        url: String?
    ) {
        // A null or empty URL clears whatever listener a previous bind gave the recycled view.
        if (!url.isNullOrEmpty()) {

            message.setOnClickListener {
                // url is a parameter checked non-empty above, so the !! in the listener holds when
                // the view is tapped.
                binding.root.context.openBrowser(url!!)
            }
        } else {
            message.setOnClickListener(null)
        }
    }

    /**
     * Method for set the time for message
     */
    private fun setTime(
        time: TextView,
        messageTime: String?
    ) {
        // With a null or empty time the view is hidden, so no time from the last bind stays.
        if (!messageTime.isNullOrEmpty()) {
            // Formatting is left to getDateTimeForMessage. If it returns an empty string, the view
            // is hidden rather than showing the raw value.
            val messageTimeText = getDateTimeForMessage(messageTime!!)

            if (!messageTimeText.isNullOrEmpty()) {

                time.text = messageTimeText
                time.visibility = View.VISIBLE
            } else {
                time.visibility = View.GONE
            }
        } else {
            time.visibility = View.GONE
        }
    }
}
