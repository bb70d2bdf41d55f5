/*
 * Dialog button handler that dismisses its dialog on any button, taking no other action.
 */
package com.britefen.ui.ticketInfo.customfields

import android.content.DialogInterface

internal object AskConfirmClickListener : DialogInterface.OnClickListener {
    override fun onClick(alertDialog: DialogInterface?, which: Int) {
        alertDialog!!.dismiss()
    }
}
