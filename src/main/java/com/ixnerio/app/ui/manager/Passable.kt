/*
 * Contract for a receiver that accepts one value of type T.
 */
package com.ixnerio.app.ui.manager

interface Passable<T>{
    fun passData(t: T)
}
