/*
 * Room access to cached poems, keyed by id together with type.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.Poems

import io.reactivex.Single

@Dao
interface PoemDao : BaseDao<Poems> {

    @Query("DELETE FROM Poems")
    override fun deleteAll()

    /**
     * The Single errors rather than emitting when no poem matches both the id and the type.
     */
    @Query("SELECT * FROM Poems WHERE id=:id AND type=:type")
    fun fetch(id: Long, type: Int): Single<Poems>

    @Query("SELECT * FROM Poems")
    override fun fetchAll(): List<Poems>

}
