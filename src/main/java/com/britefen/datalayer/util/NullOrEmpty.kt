/*
 * Provides one emptiness test for any value, both as a function and as an extension that delegates
 * to it. The contracts let callers smart-cast the value to non-null after a false result.
 */
@file:OptIn(ExperimentalContracts::class)

package com.britefen.datalayer.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True for null, empty text, and empty collections, maps and arrays; any other value, false and 0
 * included, is not empty.
 */
fun isNullOrEmpty(value: Any?): Boolean {
    contract { returns(false) implies (value != null) }
    return when (value) {
        // Primitive arrays such as IntArray are not Array<*>, so an empty one reaches else and
        // counts as not empty.
        null -> true
        is CharSequence -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        is Map<*, *> -> value.isEmpty()
        is Array<*> -> value.isEmpty()
        else -> false
    }
}

/**
 * The receiver form of [isNullOrEmpty].
 */
@JvmName("isNullOrEmptyValue")
fun Any?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return isNullOrEmpty(this)
}
