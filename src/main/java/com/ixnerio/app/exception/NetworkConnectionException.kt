/*
 * Message-less IOException subtype, so IOException handlers also catch it.
 */
package com.ixnerio.app.exception

import java.io.IOException

class NetworkConnectionException : IOException()
