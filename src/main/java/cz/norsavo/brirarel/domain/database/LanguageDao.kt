/*
 * Room access to stored languages. fetch emits only the first row of the table and fails when no
 * row exists.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.Languages

import io.reactivex.Single

@Dao
interface LanguageDao : BaseDao<Languages> {

    @Query("DELETE FROM Languages")
    override fun deleteAll()

    @Query("SELECT * FROM Languages")
    fun fetch(): Single<Languages>

    @Query("SELECT * FROM Languages")
    override fun fetchAll(): List<Languages>

}
