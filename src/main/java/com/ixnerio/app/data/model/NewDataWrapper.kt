package com.ixnerio.app.data.model

/**
 * Holds a loaded value or the error that stopped it. Both are nullable, so either can be absent.
 */
data class NewDataWrapper<T>(val data: T?, val throwable: Throwable?)
