/*
 * Room access to cached profiles, including the current user's own profile in the ProfileSelf
 * shape.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.rallemex.teanity.database.BaseDao

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.ProfileSelf
import cz.norsavo.brirarel.model.Profiles

import io.reactivex.Single

@Dao
interface UserDao : BaseDao<Profiles> {

    @Query("DELETE FROM Profiles")
    override fun deleteAll()

    /**
     * The default is read from Config at each call. After DatabaseManager.clear sets that value to
     * -1, every row except id -1 is deleted.
     */
    @Query("DELETE FROM Profiles WHERE id != :userId")
    fun deleteForeign(userId: Long = Config.userId)

    @Query("SELECT * FROM Profiles WHERE id=:userId")
    fun fetch(userId: Long): Single<Profiles>

    @Query("SELECT * FROM Profiles")
    override fun fetchAll(): List<Profiles>

    @Query("SELECT * FROM Profiles WHERE id=:userId")
    fun fetchSelf(userId: Long = Config.userId): Single<ProfileSelf>

    /**
     * REPLACE deletes the conflicting row first, so any Profiles columns absent from ProfileSelf
     * fall back to their defaults.
     */
    @Insert(entity = Profiles::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(self: ProfileSelf)

}
