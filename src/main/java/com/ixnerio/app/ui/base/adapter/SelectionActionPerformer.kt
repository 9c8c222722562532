/*
 * The callback contract that a selectable holder uses, with items addressed by list position.
 */
package com.ixnerio.app.ui.base.adapter

interface SelectionActionPerformer<E : AbstractSelectableAdapter.Selectable> {

    fun getSelectionMode(): Int

    fun select(position: Int)

    fun deSelect(position: Int)

    fun getItem(position: Int): E

}
