/*
 * Wipes every Room table, then resets the stored token, terms agreement and user id.
 */
package cz.norsavo.brirarel.data.database

import cz.norsavo.brirarel.Config

class DatabaseManager(private val db: AppDatabase) {

    fun clear(): Unit = db.run {
        clearAllTables()
        Config.token = ""
        Config.hasAgreedToTOU = false
        Config.userId = -1L
    }

}
