/*
 * Opens a date picker for one custom date field and records the chosen date for later submission.
 * On click it seeds a DatePickerFragment from the fragment's cfDate map or, failing that, from the
 * ticket's stored custom field value. When the user picks a date, the text box shows it and cfDate
 * holds its UTC form under the field key. If conversion fails, the key is removed. cfDate is
 * shared fragment state, so every date field reads and writes the same map.
 */
package com.britefen.ui.ticketInfo.customfields

import android.view.View
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.R
import com.britefen.ui.databinding.CfDatePickerBinding
import com.britefen.ui.util.getDateFormatFromServerUTC
import com.britefen.ui.util.getUTCFromDateFormat
import com.britefen.ui.vo.YmDateModel

internal class DateClickListener(
    private val fragment: CustomFieldsFragment,
    private val key: String,
    private val binding: CfDatePickerBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val newFragment = DatePickerFragment()
        // Null when the ticket has no value for this key, so the picker opens on today's date.
        val tempDate = if (!fragment.updatedTicket?.customFields?.get(key).isNullOrEmpty()) {
            getDateFormatFromServerUTC(fragment.updatedTicket?.customFields?.get(key).toString())
        } else {
            null
        }
        val tempPrevDate = if (!fragment.cfDate[key].isNullOrEmpty())
            getDateFormatFromServerUTC(fragment.cfDate[key]!!)
        else
            null
        // A date picked earlier on this screen takes priority over the ticket's stored value, so
        // reopening the picker starts from the last choice. Both are local days as dd/MM/yyyy,
        // turned into the yyyy-MM-dd that YmDateModel reads.
        if (!tempPrevDate.isNullOrEmpty()) {
            val date = YmDateModel(tempPrevDate!!.split("/").reversed().joinToString("-"))
            newFragment.setInitialDate(date.getYear(), date.getMonth(), date.getDay())
        } else if (!tempDate.isNullOrEmpty()) {
            val date = YmDateModel(tempDate!!.split("/").reversed().joinToString("-"))
            newFragment.setInitialDate(date.getYear(), date.getMonth(), date.getDay())
        }
        newFragment.setYmDatePickerListener(object :
            DatePickerFragment.YmDatePickerListener {
            override fun pickedDate(dateString: String, key: String) {
                // The text is set before conversion, so the box shows the picked date even when
                // its UTC form cannot be produced.
                binding.cfDatePickerText.setText(dateString)
                val tempUtcString = getUTCFromDateFormat(dateString)
                if (!tempUtcString.isNullOrEmpty()) {
                    // Clears an earlier validation error only when the date converted.
                    binding.cfDatePickerText.error = null
                    fragment.cfDate[key] = tempUtcString!!
                } else {
                    // Drops any earlier pick so a stale value is not kept for this field.
                    fragment.cfDate.remove(key)
                }
            }
        }, key)
        newFragment.show(
            fragment.requireActivity().supportFragmentManager,
            fragment.getString(R.string.ym_date_picker_dialog)
        )
    }
}
