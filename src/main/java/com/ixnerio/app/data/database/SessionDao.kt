/*
 * Declares the Room queries over the sessionModel table; Room generates the implementation, and
 * SessionRoomDatabase.sessionDao() hands it out.
 */
package com.ixnerio.app.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SessionDao {

    /**
     * When the primary key clashes, the new row is skipped, not replaced; an entity left with id 0
     * gets a generated key instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(sessionModel: SessionModel)

    @Update
    fun update(sessionModel: SessionModel)

    @Delete
    fun delete(sessionModel: SessionModel)

    @Query("DELETE from sessionModel")
    fun clearDatabase()

    /**
     * Ascending id order returns rows in insertion order, since ids are generated increasingly.
     */
    @Query("SELECT * from sessionModel ORDER BY id ASC")
    fun getItems(): List<SessionModel>

    @Query("SELECT * from sessionModel WHERE id = :id")
    fun getItem(id: Int): SessionModel

    @Query("SELECT * from sessionModel WHERE username = :username")
    fun getItem(username: String): SessionModel

    @Query("DELETE FROM sessionModel WHERE user_id = :userId")
    fun delete(userId: Int)
}
