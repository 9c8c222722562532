/*
 * Builds the Room database for SessionModel rows and shares one instance per process through
 * double-checked locking; callers reach the table only through sessionDao().
 */
package com.ixnerio.app.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Version 2 with destructive fallback: a schema version change without a migration drops and
 * recreates the table, erasing stored sessions.
 */
@Database(entities = [SessionModel::class], version = 2, exportSchema = false)
abstract class SessionRoomDatabase : RoomDatabase() {

    abstract fun sessionDao(): SessionDao

    companion object {
        // Cached database instance shared by all callers.
        @Volatile
        private var sessionRoomDatabaseInstance: SessionRoomDatabase? = null

        fun getDatabase(context: Context): SessionRoomDatabase {

            // Lock-free fast path; copying the volatile field into a local means the null check
            // and the return see the same value.
            val tempInstance = sessionRoomDatabaseInstance
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Recheck under the lock so two threads that both missed above do not build two
                // databases.
                val lockedInstance = sessionRoomDatabaseInstance
                if (lockedInstance != null) {
                    return lockedInstance
                }
                val sessionRoomDatabase =
                    Room.databaseBuilder(
                            context.applicationContext,
                            SessionRoomDatabase::class.java,
                            "session_model_database"
                        )
                        .fallbackToDestructiveMigration()
                        .build()

                sessionRoomDatabaseInstance = sessionRoomDatabase
                return sessionRoomDatabase
            }
        }
    }
}
