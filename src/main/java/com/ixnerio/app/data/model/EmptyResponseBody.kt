/*
 * Models a response that carries only an optional success flag.
 */
package com.ixnerio.app.data.model

class EmptyResponseBody(val success: Boolean?)
