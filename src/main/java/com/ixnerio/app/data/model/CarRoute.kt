/*
 * An empty, deprecated class with no properties or behaviour.
 */
package com.ixnerio.app.data.model

@Deprecated("Don't use this with new code.")
class CarRoute
