/*
 * Room access to PendingDraft rows. fetch is a plain blocking call, so it must run off the main
 * thread unless the database allows main-thread queries.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.PendingDraft

@Dao
interface PendingDraftDao : BaseDao<PendingDraft> {

    @Query("DELETE FROM PendingDraft")
    override fun deleteAll()

    @Query("SELECT * FROM PendingDraft WHERE id=:id")
    fun fetch(id: Long): PendingDraft

    @Query("SELECT * FROM PendingDraft")
    override fun fetchAll(): List<PendingDraft>

}
