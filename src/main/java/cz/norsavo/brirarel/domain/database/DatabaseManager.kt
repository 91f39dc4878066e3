/*
 * Wipes local data. clear empties every table and resets the login state; clearCache drops only
 * cached bookmarks, poems, books and other users' profiles.
 */
package cz.norsavo.brirarel.domain.database

import com.smartlook.android.core.api.Smartlook

import cz.norsavo.brirarel.Config

class DatabaseManager(
        private val db: AppDatabase
) {

    @Throws(InterruptedException::class)
    fun clear() {
        // Room rejects clearAllTables on the main thread, so it runs on a new thread; join still
        // blocks the caller until it finishes.
        Thread { db.clearAllTables() }.apply { start() }.join()
        Config.token = ""
        Config.hasAgreedToTOU = false
        Config.userId = -1L
        Smartlook.instance.user.openNew()
    }

    fun clearCache() {
        Thread {
            db.bookmarkDao().deleteAll()
            db.userDao().deleteForeign()
            db.poemDao().deleteAll()
            db.bookDao().deleteAll()
        }.apply { start() }.join()
    }

}
