/*
 * Lets a holder reach its adapter's items by position without knowing the adapter's type.
 */
package com.ixnerio.app.ui.base.adapter

interface HasItem<E> {

    fun getItem(index: Int): E
    fun getItems(): MutableList<E>?
    fun setItems(value: List<E>?)
}
