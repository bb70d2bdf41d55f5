package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Push settings of an agent; no field of it is read.
 */
@Parcelize
class PushNotification : Parcelable
