/*
 * Room access to stored notifications. fetch emits only the first row read from the table and
 * errors when the table is empty.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.model.Notifications

import io.reactivex.Single

@Dao
interface NotificationDao : BaseDao<Notifications> {

    @Query("DELETE FROM Notifications")
    override fun deleteAll()

    @Query("SELECT * FROM Notifications")
    fun fetch(): Single<Notifications>

    @Query("SELECT * FROM Notifications")
    override fun fetchAll(): List<Notifications>

}
