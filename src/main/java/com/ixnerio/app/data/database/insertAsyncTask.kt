/*
 * Runs one SessionDao insert on a background thread; only the first SessionModel given to execute
 * is inserted.
 */
package com.ixnerio.app.data.database

import android.os.AsyncTask

class insertAsyncTask(private val sessionDao: SessionDao) : AsyncTask<SessionModel, Void, Void>() {

    override fun doInBackground(vararg params: SessionModel): Void? {
        sessionDao.insert(params[0])
        return null
    }

}
