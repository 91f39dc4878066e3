/*
 * Room access to bookmark rows, looked up by the owning user's id.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.Bookmarks

import io.reactivex.Single

@Dao
interface BookmarkDao : BaseDao<Bookmarks> {

    @Query("DELETE FROM Bookmarks")
    override fun deleteAll()

    /**
     * The Single emits an error rather than a value when that user has no bookmark row.
     */
    @Query("SELECT * FROM Bookmarks WHERE userId=:userId")
    fun fetch(userId: Long): Single<Bookmarks>

    @Query("SELECT * FROM Bookmarks")
    override fun fetchAll(): List<Bookmarks>

}
