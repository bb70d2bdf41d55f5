package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A grant of the user; no field of it is read.
 */
@Parcelize
class Grants : Parcelable
