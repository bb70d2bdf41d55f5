/*
 * Dialog fragment that wraps the platform DatePickerDialog and reports the picked date as a
 * dd-MM-yyyy string, along with a caller-given key. Callers must call setYmDatePickerListener
 * before the user can pick, and may call setInitialDate before show to preselect a day.
 */
package com.britefen.ui.ticketInfo.customfields

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.britefen.datalayer.util.isNullOrEmpty
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var year: Int? = null
    private var day: Int? = null
    private var month: Int? = null
    private var key: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        // Each unset part falls back to today. Months follow Calendar, where January is 0.
        val year = year ?: c.get(Calendar.YEAR)
        val month = month ?: c.get(Calendar.MONTH)
        val day = day ?: c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Format the chosen date as dd-MM-yyyy
        var tempMonth = (month + 1).toString()
        var tempDay = day.toString()
        if (tempMonth.length == 1) {
            tempMonth = "0$tempMonth"
        }

        if (tempDay.length == 1) {
            tempDay = "0$tempDay"
        }
        val dateString = "$tempDay-$tempMonth-$year"
        // The listener is only called when a key was set.
        if (!dateString.isNullOrEmpty() && !key.isNullOrEmpty()) {
            datePickerListener.pickedDate(dateString, key!!)
        }
    }

    fun setYmDatePickerListener(listener: YmDatePickerListener, key: String) {
        datePickerListener = listener
        this.key = key
    }

    fun setInitialDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    /**
     * A lateinit property, so onDateSet throws if setYmDatePickerListener was never called.
     */
    private lateinit var datePickerListener: YmDatePickerListener

    interface YmDatePickerListener {
        fun pickedDate(dateString: String, key: String)
    }
}
