/*
 * Declares an empty class that holds no data and has no behavior.
 */
package com.ixnerio.app.data.model

class ActivityLog
