/*
 * Reads year, month and day from fixed character positions of a date string, where characters 0-3
 * hold the year, 5-6 the month and 8-9 the day.
 */
package com.britefen.ui.vo

class YmDateModel(private val date: String) {
    fun getYear(): Int {
        // A string shorter than the indexes read throws an index exception, and non-digit text
        // throws NumberFormatException.
        return date.substring(0, 4).toInt()
    }

    fun getMonth(): Int {
        // The result is zero-based: "07" in characters 5-6 gives 6.
        return date.substring(5, 7).toInt() - 1
    }

    fun getDay(): Int {
        return date.substring(8, 10).toInt()
    }
}
