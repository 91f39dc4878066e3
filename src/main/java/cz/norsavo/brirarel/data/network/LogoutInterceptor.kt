/*
 * OkHttp interceptor that reacts to HTTP 401 responses. It clears the local database and stored
 * credentials, then restarts MainActivity as a fresh task. The response is still returned to the
 * caller unchanged.
 */
package cz.norsavo.brirarel.data.network

import android.content.Context
import android.content.Intent

import cz.norsavo.brirarel.data.database.DatabaseManager
import cz.norsavo.brirarel.ui.MainActivity

import okhttp3.Interceptor
import okhttp3.Response

class LogoutInterceptor(private val databaseManager: DatabaseManager, private val context: Context) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == 401) {
            // user was unauthenticated; better to
            // delete all on previous data
            databaseManager.clear()
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // discards the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        return response
    }

}
