/*
 * Room queries on the banners table: the feed reads visible rows that are not closed or not yet
 * seen, while the sync inserts and updates rows, deletes rows whose ids it omitted, and prunes
 * rows outside their date window.
 */
package cz.norsavo.brirarel.domain.database.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import cz.norsavo.brirarel.model.database.BannerPersisted
import java.util.Date

@Dao
interface BannerDao {
    @Transaction
    @Query("SELECT * FROM banners WHERE is_feed_visible = 1 AND banners.closed = 0")
    fun selectFeedNotClosed(): List<BannerPersisted>
    @Transaction
    @Query("SELECT * FROM banners WHERE is_feed_visible = 1 AND banners.seen = 0")
    fun selectFeedUnseen(): List<BannerPersisted>

    @Insert
    fun insert(banners: List<BannerPersisted>)

    @Update
    fun update(banners: List<BannerPersisted>)

    /**
     * An empty id list deletes every row.
     */
    @Query("DELETE FROM banners WHERE banners.id NOT IN (:banners)")
    fun removeNot(banners: List<Long>)

    @Query("SELECT EXISTS (SELECT 1 FROM banners WHERE banners.id = :id)")
    fun exists(id: Long): Boolean

    /**
     * A row stays only while starts_at <= date <= ends_at; date defaults to now, in epoch
     * milliseconds.
     */
    @Query("DELETE FROM banners WHERE banners.starts_at > :date OR banners.ends_at < :date")
    fun prune(date: Long = Date().time)
}
