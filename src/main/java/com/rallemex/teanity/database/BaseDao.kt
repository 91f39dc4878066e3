package com.rallemex.teanity.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every table shares. Each DAO supplies deleteAll and fetchAll with its own @Query.
 */
interface BaseDao<T> {

    /**
     * Replaces a row with the same primary key; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(objects: List<T>): List<Long>

    @Delete
    fun delete(obj: T)

    /**
     * Returns the number of rows updated.
     */
    @Update
    fun update(obj: T): Int

    @Update
    fun update(objects: List<T>): Int

    fun deleteAll()

    fun fetchAll(): List<T>

}
