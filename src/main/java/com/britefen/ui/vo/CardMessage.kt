/*
 * Holds a card message whose parts are all optional, null when absent.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Default nulls let callers name only the parts present.
 */
@Parcelize
data class CardMessage(
    val image: String? = null,
    val dropDown: List<DropDownItem>? = null,
    val input: List<InputItem>? = null,
    val video: String? = null,
    val title: String? = null,
    val text: String? = null,
    val actions: List<ActionsItem>? = null,
    val table: List<TableItem>? = null,
) : Parcelable
