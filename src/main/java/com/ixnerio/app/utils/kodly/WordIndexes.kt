/*
 * Holds a start and end index, as used to mark a word's position.
 */
package com.ixnerio.app.utils.kodly

data class WordIndexes(val startIndex: Int, val endIndex: Int)
