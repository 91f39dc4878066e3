/*
 * Builds a User-Agent value once from the app name, package version and device build details, then
 * adds it to every request passing through this interceptor.
 */
package cz.norsavo.brirarel.domain.network

import android.content.Context
import android.os.Build
import cz.norsavo.brirarel.R
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class AgentInterceptor(context: Context) : Interceptor {

    private val userAgent = createValue(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so any User-Agent set earlier in the chain is kept next to this one.
        val request = chain.request()
            .newBuilder()
            .addHeader("User-Agent", userAgent)
            .build()

        return chain.proceed(request)
    }

    @Suppress("DEPRECATION")
    private fun createValue(context: Context): String {
        val pi = context.packageManager.getPackageInfo(context.packageName, 0)
        // Locale.ENGLISH keeps the version code's digits in ASCII on any device locale, giving
        // e.g. Name/1.2 (12) Android/13 (Maker; Model).
        return String.format(
            Locale.ENGLISH,
            "%s/%s (%d) %s/%s (%s; %s)",
            context.getString(R.string.app_name),
            pi.versionName,
            pi.versionCode,
            "Android",
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL
        )
    }

}
