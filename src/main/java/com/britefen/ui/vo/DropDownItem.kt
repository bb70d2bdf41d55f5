/*
 * Parcelable description of a named drop-down with a default value and its options.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropDownItem constructor(
    val defaultValue: String? = null,
    val name: String? = null,
    val options: List<OptionsItem>? = null
) : Parcelable
