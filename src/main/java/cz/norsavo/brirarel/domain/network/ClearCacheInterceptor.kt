/*
 * Lets each request proceed, and on a 403 reply calls databaseManager.clearCache() and then
 * reloadApp. The same 403 response is still returned to the caller.
 */
package cz.norsavo.brirarel.domain.network

import android.content.Context
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.util.reloadApp
import okhttp3.Interceptor
import okhttp3.Response

internal class ClearCacheInterceptor(
    private val databaseManager: DatabaseManager,
    private val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 403) {
            databaseManager.clearCache()
            reloadApp(context)
        }

        return response
    }
}
