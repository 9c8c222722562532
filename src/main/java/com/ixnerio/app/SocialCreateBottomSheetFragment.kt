/*
 * Holds two file-private argument key strings and declares nothing else.
 */
package com.ixnerio.app

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
