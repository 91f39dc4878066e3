/*
 * Stores serialized events one row at a time and returns all stored rows oldest first, so that
 * rows already dispatched can be removed by passing them to delete.
 */
package com.brirarel.analytics.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO for payloads storing
 */
@Dao
interface DaoPayload {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(item: PayloadEntity)

    @Delete
    fun delete(items: List<PayloadEntity>)

    /**
     * Load payloads to dispatch
     */
    @Query("SELECT * FROM payload ORDER BY createdAt")
    fun getChunk(): List<PayloadEntity>

}
