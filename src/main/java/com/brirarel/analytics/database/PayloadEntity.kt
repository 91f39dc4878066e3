/*
 * One queued event: JSON text, creation time in milliseconds used for ordering, and an id that
 * Room assigns when left at 0.
 */
package com.brirarel.analytics.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payload")
data class PayloadEntity(

    @ColumnInfo(name = "payload")
    val payload: String,

    @ColumnInfo(name = "createdAt")
    val createdAt: Long = System.currentTimeMillis(),

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L

)
