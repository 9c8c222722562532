/*
 * Contract for form slides holding typed data and checking validity.
 */
package com.ixnerio.app.ui.common

interface MultiSlideFormFragment<T> {

    var formData: T

    fun validate(): Boolean
}
