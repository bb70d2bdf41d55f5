/*
 * Pairs a title string with a Fragment instance; not Parcelable, since it holds the fragment
 * itself.
 */
package com.britefen.ui.vo

import androidx.fragment.app.Fragment

data class ViewPagerModel(val title: String, val fragment: Fragment)
