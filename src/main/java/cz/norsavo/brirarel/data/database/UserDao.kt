/*
 * Room DAO for profile rows that reads Profiles by id or all at once, reads ProfileSelf by id, and
 * inserts or deletes rows; lookups by id return RxJava Singles.
 */
package cz.norsavo.brirarel.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.entity.ProfileSelf
import cz.norsavo.brirarel.model.entity.Profiles

import io.reactivex.Single

@Dao
interface UserDao : BaseDao<Profiles> {

    @Query("SELECT * FROM Profiles WHERE id = :userId")
    fun fetch(userId: Long): Single<Profiles>

    /**
     * The default argument reads Config.userId at each call, so it follows the current user; when
     * no row matches, Room's Single signals an error instead of emitting a value.
     */
    @Query("SELECT * FROM ProfileSelf WHERE id = :userId")
    fun fetchSelf(userId: Long = Config.userId): Single<ProfileSelf>

    @Insert
    fun insert(self: ProfileSelf)

    @Query("SELECT * FROM Profiles")
    override fun fetchAll(): List<Profiles>

    @Query("DELETE FROM Profiles")
    override fun deleteAll()

}
