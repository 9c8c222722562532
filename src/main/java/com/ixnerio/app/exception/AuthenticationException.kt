/*
 * Unchecked exception with no message, told apart only by its class.
 */
package com.ixnerio.app.exception

class AuthenticationException : RuntimeException()
