/*
 * Parcelable record of an input's min, max, text and type values, all nullable.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputItem(
	val min: Int? = null,
	val max: Int? = null,
	val text: String? = null,
	val type: String? = null
) : Parcelable
