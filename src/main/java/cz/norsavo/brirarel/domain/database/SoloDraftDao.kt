/*
 * Room access to Poem.Published entities, stored in the table named Poem and fetched by id. The
 * Single errors when no row matches.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.Poem

import io.reactivex.Single

@Dao
interface SoloDraftDao : BaseDao<Poem.Published> {

    @Query("DELETE FROM Poem")
    override fun deleteAll()

    @Query("SELECT * FROM Poem WHERE id=:id")
    fun fetch(id: Long): Single<Poem.Published>

    @Query("SELECT * FROM Poem")
    override fun fetchAll(): List<Poem.Published>

}
