/*
 * Checks each response after it returns through the chain, and for statuses 400, 402 and 403
 * parses the body into a CompoundErrorDescriptor, using an empty one when parsing fails. A 403 is
 * ignored, posts an onboarding event, or clears the cache and restarts the app, depending on the
 * error code. A 402 posts a not-subscribed event. A 400 closes the response and throws
 * ApiException. All other responses, and 402 and 403 after handling, pass on unchanged.
 */
package cz.norsavo.brirarel.domain.network

import android.annotation.SuppressLint
import android.content.Context
import com.rallemex.teanity.rxbus.RxBus
import com.squareup.moshi.Moshi
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import cz.norsavo.brirarel.ui.events.rx.OnBoardingErrorEvent
import cz.norsavo.brirarel.ui.events.rx.OnNotSubscribedEvent
import cz.norsavo.brirarel.util.reloadApp
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_PAYMENT_REQUIRED

class ApiExceptionInterceptor(
    private val moshi: Moshi,
    private val rxBus: RxBus,
    private val databaseManager: DatabaseManager,
    private val context: Context,
) : Interceptor {

    @SuppressLint("CheckResult")
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val linkedCodes = listOf(
            HTTP_FORBIDDEN, // 403
            HTTP_PAYMENT_REQUIRED, // 402
            HTTP_BAD_REQUEST, // 400
        )

        if (!response.isSuccessful &&
            response.code in linkedCodes
        ) {
            val errorAdapter = moshi.adapter(CompoundErrorDescriptor::class.java)
            // peekBody reads a copy, so the body stays readable for later consumers; a missing
            // body gives null, which becomes an empty string.
            val errorRaw = response.body?.let { response.peekBody(Long.MAX_VALUE).string() }

            val error = runCatching {
                // Empty or malformed JSON throws, and JSON null returns null; both fall back to
                // the default descriptor.
                errorAdapter.fromJson(errorRaw ?: "")
            }
                .onFailure {
                    Timber.e(it)
                }
                .getOrNull() ?: CompoundErrorDescriptor()

            when (response.code) {
                HTTP_FORBIDDEN -> onForbidden(error)
                HTTP_PAYMENT_REQUIRED -> onNotSubscribed()
                // Closing before throwing releases the connection, since no caller will receive
                // this response.
                HTTP_BAD_REQUEST -> throw ApiException(error, response.code).also { response.close() }
            }
        }

        return response
    }

    @SuppressLint("CheckResult")
    private fun onForbidden(error: CompoundErrorDescriptor) {
        when (error.errorCode) {
            "content_blocked" -> return
            "tos_not_accepted", "email_not_confirmed" -> {
                rxBus.post(OnBoardingErrorEvent())
            }
            else -> {
                // Clear cached data and restart the app.
                databaseManager.clearCache()
                reloadApp(context)
            }
        }
    }

    private fun onNotSubscribed() {
        rxBus.post(OnNotSubscribedEvent())
    }

}
