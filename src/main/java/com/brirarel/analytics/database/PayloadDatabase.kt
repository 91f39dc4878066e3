/*
 * Single-table Room database that holds queued event payloads, named after the app package.
 */
package com.brirarel.analytics.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Database for payloads storing
 */
@Database(
    entities = [PayloadEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PayloadDatabase : RoomDatabase() {

    abstract fun payloadDao(): DaoPayload

    companion object {

        /**
         * A schema version change with no migration drops and recreates the table, which loses any
         * payloads not yet sent.
         */
        fun create(context: Context): PayloadDatabase =
            Room.databaseBuilder(
                context,
                PayloadDatabase::class.java,
                "${context.packageName}.payloads"
            ).fallbackToDestructiveMigration().build()

    }

}
