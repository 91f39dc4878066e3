/*
 * Lets each request proceed, and on a 401 reply calls databaseManager.clear() and reloadApp before
 * returning that same response. Any other status passes through untouched.
 */
package cz.norsavo.brirarel.domain.network

import android.content.Context
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.util.reloadApp
import okhttp3.Interceptor
import okhttp3.Response

class LogoutInterceptor(
    private val databaseManager: DatabaseManager,
    private val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            databaseManager.clear()
            reloadApp(context)
        }

        return response
    }
}
