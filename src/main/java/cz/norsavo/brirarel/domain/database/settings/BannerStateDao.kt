package cz.norsavo.brirarel.domain.database.settings

import androidx.room.Dao
import androidx.room.Insert
import cz.norsavo.brirarel.model.database.BannerStatePersisted

/**
 * Insert-only access to banner state rows.
 */
@Dao
interface BannerStateDao {

    @Insert
    fun insert(state: BannerStatePersisted)
}
