package com.britefen.ui.util

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null from the start, for observers when no real source exists.
 */
internal class YmAbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        // use post instead of set since this can be created on any thread
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return YmAbsentLiveData<T>()
        }
    }
}
