package cz.norsavo.brirarel.domain.database.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import cz.norsavo.brirarel.model.database.BannerStatePersisted

/**
 * Insert-only access to banner state rows; a banner's later state replaces its earlier one.
 */
@Dao
interface BannerStateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(state: BannerStatePersisted)
}
