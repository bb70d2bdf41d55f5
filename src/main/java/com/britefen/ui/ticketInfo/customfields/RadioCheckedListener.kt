/*
 * Hides the radio group's error indicator as soon as any option is checked, clearing an earlier
 * validation message.
 */
package com.britefen.ui.ticketInfo.customfields

import android.view.View
import android.widget.RadioGroup
import com.britefen.ui.databinding.CfRadioButtonContianerBinding

internal class RadioCheckedListener(
    private val binding: CfRadioButtonContianerBinding
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        binding.errorIndicator.visibility = View.GONE
    }
}
