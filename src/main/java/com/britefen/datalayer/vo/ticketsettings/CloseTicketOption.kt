package com.britefen.datalayer.vo.ticketsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An option offered when a ticket is closed; no field of it is read.
 */
@Parcelize
class CloseTicketOption : Parcelable
