/*
 * Renders one chat card row from a CardMessage. bind casts the holder's generic binding to the
 * card layout and runs the section setters in order: media, title, separator, description, table,
 * dropdown, then actions. Each setter sets its view's visibility in both branches, so a recycled
 * holder never keeps a section from the card it showed before. The list sections clear their
 * container and then inflate one child row per entry. Image and video views get click listeners
 * that hand their URL to openBrowser.
 */
package com.britefen.ui.chats

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.databinding.ActionItemLayoutBinding
import com.britefen.ui.databinding.DropDownItemLayoutBinding
import com.britefen.ui.databinding.ItemCardBinding
import com.britefen.ui.databinding.TableItemLayoutBinding
import com.britefen.ui.util.loadImage
import com.britefen.ui.util.openBrowser
import com.britefen.ui.vo.ActionsItem
import com.britefen.ui.vo.CardMessage
import com.britefen.ui.vo.DropDownItem
import com.britefen.ui.vo.TableItem

class CardViewHolder(val binding: ViewDataBinding) :RecyclerView.ViewHolder(binding.root) {

    fun bind(card: CardMessage) {
        // The constructor accepts any ViewDataBinding, but this cast throws ClassCastException
        // unless the holder was built with an ItemCardBinding.
        val cardBinding = binding as ItemCardBinding

        setImageView(card, cardBinding)
        setTitle(card, cardBinding)
        setViewSeparator(card, cardBinding)
        setDescription(card, cardBinding)
        setTable(card, cardBinding)
        setDropDown(card, cardBinding)
        setActionItem(card,cardBinding)
    }

    /**
     * Shows the action container only when the list has entries, adding one title row per action
     * in list order.
     */
    private fun setActionItem(card: CardMessage, cardBinding: ItemCardBinding) {
        val actions = card.actions
        if (!actions.isNullOrEmpty()) {
            cardBinding.actionLayoutContainer.visibility = View.VISIBLE

            cardBinding.actionLayoutContainer.apply {
                // A recycled holder still holds the previous card's rows, so they are cleared
                // before new ones are added.
                removeAllViews()

                for (action in actions!!) {
                    addActionItem(this, action)
                }
            }
        } else {
            cardBinding.actionLayoutContainer.visibility = View.GONE
        }
    }

    private fun addActionItem(parent: LinearLayout, item: ActionsItem) {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToParent false so it picks up the parent's layout params
        // but is attached once, by the explicit addView below.
        val itemBinding = ActionItemLayoutBinding.inflate(inflater, parent, false)

        val title = item.title ?: ""
        itemBinding.keyText.text = title
        parent.addView(itemBinding.root)
    }

    private fun setDropDown(card: CardMessage, cardBinding: ItemCardBinding) {

        val dropDown = card.dropDown
        if (!dropDown.isNullOrEmpty()) {
            cardBinding.dropDownLayoutContainer.visibility = View.VISIBLE

            cardBinding.dropDownLayoutContainer.apply {
                removeAllViews()

                for (item in dropDown!!) {
                    addDropDownItem(this, item)
                }
            }

        } else {
            cardBinding.dropDownLayoutContainer.visibility = View.GONE
        }
    }

    /**
     * The spinner labels come from option keys, falling back to values. An option whose key and
     * value are both null or empty is skipped, so positions index the label list, not the options.
     * Example: options [(null,"a"), ("",""), ("B","b")] with defaultValue "b" give labels
     * ["a","B"] and defaultPosition 1.
     */
    private fun addDropDownItem(parent: LinearLayout, item: DropDownItem) {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DropDownItemLayoutBinding.inflate(inflater, parent, false)

        val title = item.name ?: ""
        val value = item.defaultValue ?: ""

        itemBinding.keyText.text = title
        var defaultPosition = 0

        val options = item.options
        val items = ArrayList<String>()

        if (!options.isNullOrEmpty()) {
            options!!.forEach { optionsItem ->
                val name = optionsItem.key ?: optionsItem.value ?: ""
                if (!name.isNullOrEmpty()) {
                    items.add(name)
                    // The comparison uses the option's value, not its label. If no value matches,
                    // position 0 stays selected. If several match, the last one wins.
                    if(value == optionsItem.value) {
                        defaultPosition = items.lastIndex
                    }
                }
            }

        }


        val optionsAdapter = ArrayAdapter(parent.context, android.R.layout.simple_dropdown_item_1line, items)
        itemBinding.dropDown.adapter = optionsAdapter
        // The selection is applied before the listener below is attached.
        itemBinding.dropDown.setSelection(defaultPosition)

        itemBinding.dropDown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            // Any selection is reset to the default option
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                print("onItemSelected position = $position id = $id")
                itemBinding.dropDown.setSelection(defaultPosition)
            }

        }

        parent.addView(itemBinding.root)
    }

    private fun setDescription(card: CardMessage, cardBinding: ItemCardBinding) {
        // Mapping null to an empty string leaves a single emptiness check for both cases.
        val desc = card.text ?: ""

        if (!desc.isNullOrEmpty()) {
            cardBinding.cardText.text = desc
            cardBinding.cardText.visibility = View.VISIBLE
        } else {
            cardBinding.cardText.visibility = View.GONE
        }
    }

    /**
     * Builds one key/value row per table entry, with null title or value shown as empty text.
     */
    private fun setTable(card: CardMessage, cardBinding: ItemCardBinding) {
        val table = card.table

        if (!table.isNullOrEmpty()) {
            cardBinding.tableLayoutContainer.visibility = View.VISIBLE

            cardBinding.tableLayoutContainer.apply {
                removeAllViews()

                for (item in table!!) {
                    addTableItem(this, item)
                }
            }

        } else {
            cardBinding.tableLayoutContainer.visibility = View.GONE
        }
    }

    private fun addTableItem(parent: LinearLayout, item: TableItem) {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = TableItemLayoutBinding.inflate(inflater, parent, false)

        val title = item.title ?: ""
        val value = item.value ?: ""

        itemBinding.keyText.text = title
        itemBinding.valueText.text = value
        parent.addView(itemBinding.root)
    }

    private fun setViewSeparator(card: CardMessage, cardBinding: ItemCardBinding) {
        // The first non-empty of text, table, input and dropDown counts as content, so an empty
        // text with table rows still shows the separator.
        val item = listOf(card.text, card.table, card.input, card.dropDown).firstOrNull { !it.isNullOrEmpty() }

        // The separator appears only when both a title and some body content exist, so it always
        // sits between the two.
        if (card.title.isNullOrEmpty().not() && item.isNullOrEmpty().not()) {
            cardBinding.separator1.visibility = View.VISIBLE
        } else {
            cardBinding.separator1.visibility = View.GONE
        }
    }

    /**
     * A null or empty title hides the title view entirely instead of leaving an empty line.
     */
    private fun setTitle(card: CardMessage, cardBinding: ItemCardBinding) {
        val title = card.title ?: ""

        if (!title.isNullOrEmpty()) {
            cardBinding.cardTitle.text = title
            cardBinding.cardTitle.visibility = View.VISIBLE
        } else {
            cardBinding.cardTitle.visibility = View.GONE
        }
    }

    /**
     * An image takes precedence over a video. The video view is used only when there is no image,
     * and both are hidden when neither is set.
     */
    private fun setImageView(card: CardMessage, cardBinding: ItemCardBinding) {
        val image = card.image

        if (!image.isNullOrEmpty()) {
            // The image view is made visible and the video view hidden here, because a recycled
            // row may have shown a video before.
            binding.root.context.loadImage(image!!, cardBinding.cardImageView)
            cardBinding.cardImageView.visibility = View.VISIBLE
            cardBinding.cardVideoView.visibility = View.GONE
            openLink(cardBinding.cardImageView, image)
        } else {

            if (!card.video.isNullOrEmpty()) {
                cardBinding.cardVideoView.visibility = View.VISIBLE
                cardBinding.cardImageView.visibility = View.GONE

                // Tapping the video view passes the video URL to openBrowser; nothing is played
                // inside the card.
                openLink(cardBinding.cardVideoView, card.video!!)
            }else {
                cardBinding.cardImageView.visibility = View.GONE
                cardBinding.cardVideoView.visibility = View.GONE
            }

        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so a reused view opens the current card's
     * URL. The context is read from the binding root when the click happens.
     */
    private fun openLink(view: ImageView, url: String) {
        view.setOnClickListener {
            binding.root.context.openBrowser(url)
        }
    }

}
