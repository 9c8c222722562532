/*
 * The four kinds of item a share link can refer to.
 */
package com.ixnerio.app.utils.kodly

enum class ShareLinkType {
  POST, EVENT, GROUP, USER
}
