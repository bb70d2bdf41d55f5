/*
 * Three fixed states, success, error and loading, with no attached data.
 */
package com.britefen.datalayer.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
