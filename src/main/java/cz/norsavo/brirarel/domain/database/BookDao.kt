/*
 * Room access to cached books; a row is identified by its id together with its type.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.Books

import io.reactivex.Single

@Dao
interface BookDao : BaseDao<Books> {

    @Query("DELETE FROM Books")
    override fun deleteAll()

    /**
     * The Single fails instead of emitting when no row matches both the id and the type.
     */
    @Query("SELECT * FROM Books WHERE id=:id AND type=:type")
    fun fetch(id: Long, type: Int): Single<Books>

    @Query("SELECT * FROM Books")
    override fun fetchAll(): List<Books>

}
