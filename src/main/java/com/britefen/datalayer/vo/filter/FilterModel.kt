/*
 * Wraps one filter of any type T; it is not Parcelable, and filter can be swapped in place.
 */
package com.britefen.datalayer.vo.filter

data class FilterModel<T>(
    var filter: T
)
