/*
 * Builds the wrapped instance once, on the first getInstance call, using double-checked locking;
 * later arguments are ignored and creator is then dropped.
 */
package com.britefen.datalayer.service.common

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
