/*
 * Room access to comments through suspend functions, so each call runs as a coroutine instead of
 * returning Rx types. It does not extend BaseDao.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cz.norsavo.brirarel.model.Comments

@Dao
interface CommentDao {

    @Query("DELETE FROM Comments")
    @Suppress("UNUSED")
    suspend fun deleteAll()

    @Query("SELECT * FROM Comments WHERE id=:id")
    @Suppress("UNUSED")
    suspend fun fetch(id: Long): Comments

    @Query("SELECT * FROM Comments")
    @Suppress("UNUSED")
    suspend fun fetchAll(): List<Comments>

    /**
     * REPLACE removes any row with the same key and inserts the new one. The return value is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: Comments): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(objects: List<Comments>): List<Long>

    @Update
    suspend fun update(obj: Comments): Int

    @Update
    suspend fun update(objects: List<Comments>): Int

    @Delete
    suspend fun delete(obj: Comments)

}
