/*
 * Holds an optional result and an optional error; the one-argument constructor sets only the
 * error.
 */
package com.ixnerio.app.data.model

data class NewDataWrapper<T>(@get:JvmName("data") val data: T? = null, @get:JvmName("throwable") val throwable: Throwable? = null) {

    constructor(error: Throwable?) : this(null, error)

    fun getData(): T? = data

    fun getThrowable(): Throwable? = throwable
}
