/*
 * Room access to drafts. fetch reads the whole table but emits only the first row, and it fails
 * when the table is empty.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.Drafts

import io.reactivex.Single

@Dao
interface DraftDao : BaseDao<Drafts> {

    @Query("DELETE FROM Drafts")
    override fun deleteAll()

    @Query("SELECT * FROM Drafts")
    fun fetch(): Single<Drafts>

    @Query("SELECT * FROM Drafts")
    override fun fetchAll(): List<Drafts>

}
