/*
 * A request carrying the No-authentication marker, while Config.isLegallyLoggedIn() is false,
 * loses the marker and goes out without a token. Every other request gains an Authorization header
 * of the form "Device-token " followed by Config.token.
 */
package cz.norsavo.brirarel.domain.network

import cz.norsavo.brirarel.Config
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request =
            if (original.header(NO_AUTH_HEADER_NAME) != null && !Config.isLegallyLoggedIn()) {
                original.newBuilder()
                    .removeHeader(NO_AUTH_HEADER_NAME)
                    .build()
            } else {
                val authentication = "Device-token ${Config.token}"
                original.newBuilder()
                    .addHeader("Authorization", authentication)
                    .build()
            }

        return chain.proceed(request)
    }

    companion object {
        const val NO_AUTH_HEADER = "No-authentication: true"
        private const val NO_AUTH_HEADER_NAME = "No-authentication"
    }
}
