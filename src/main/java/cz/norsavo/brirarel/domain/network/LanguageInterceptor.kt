/*
 * Appends an Accept-Language header holding the default locale's language code. The locale is read
 * on every request, so a locale change takes effect on the next call.
 */
package cz.norsavo.brirarel.domain.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

class LanguageInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
            .addHeader("Accept-Language", Locale.getDefault().language)
            .build()
        return chain.proceed(request)
    }
}
