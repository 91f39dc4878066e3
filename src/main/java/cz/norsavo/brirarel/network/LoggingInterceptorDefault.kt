package cz.norsavo.brirarel.network

import android.content.Context
import android.content.pm.ApplicationInfo
import cz.norsavo.brirarel.domain.network.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Logs each API call through Timber: full headers and bodies in a debuggable build, nothing
 * otherwise. The device token is never written out.
 */
class LoggingInterceptorDefault(override val context: Context) : LoggingInterceptor() {

    private val delegate = HttpLoggingInterceptor { Timber.tag("API").d(it) }.apply {
        redactHeader("Authorization")
        level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
