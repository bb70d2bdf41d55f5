/*
 * Wraps a SearchView listener so typed text reaches the callback only after a pause, using
 * coroutines in the given lifecycle's scope.
 */
package com.britefen.ui.util

import android.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String?) -> Unit
) : SearchView.OnQueryTextListener {

    /**
     * Jobs run in the lifecycle scope, so a pending delivery is cancelled when the lifecycle is
     * destroyed.
     */
    private val coroutineScope = lifecycle.coroutineScope
    private var searchJob: Job? = null

    var debouncePeriod: Long = 1000

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    // Each change cancels the pending one, so only text left unchanged for debouncePeriod is delivered
    override fun onQueryTextChange(newText: String?): Boolean {
        searchJob?.cancel()
        searchJob = coroutineScope.launch {
            // Null text still cancels the pending job but delivers nothing.
            newText?.let {
                delay(debouncePeriod)
                onDebouncingQueryTextChange(newText)
            }
        }
        return false
    }
}
