/*
 * The three kinds of message a snack bar can show.
 */
package com.ixnerio.app.utils.kodly

enum class SnackBarType{
  ERROR, SUCCESS, WARNING
}
