/*
 * OkHttp interceptor that adds an Accept-Language header to every request. The header holds the
 * ISO code of the cached language whose id equals Config.language. If no language matches, or no
 * cached row exists, it falls back to the device locale's language.
 */
package cz.norsavo.brirarel.data.network

import androidx.room.EmptyResultSetException

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.data.database.LanguageDao

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class LanguageInterceptor(private val languageDao: LanguageDao) : Interceptor {

    private fun getDefaultLang() = Locale.getDefault().language


    override fun intercept(chain: Interceptor.Chain): Response {
        val userLang = Config.language

        val languageCode = try {
            // blockingGet runs the Room query on the OkHttp thread; an empty table makes Room's
            // Single throw EmptyResultSetException, which the catch below handles.
            languageDao.fetch()
                .map { it.response.languages }
                .map { it.firstOrNull { lang -> lang.id == userLang }?.isoCode ?: getDefaultLang() }
                .blockingGet() ?: getDefaultLang()
        } catch (e: EmptyResultSetException) {
            getDefaultLang()
        }

        val request = chain.request().newBuilder()
            .addHeader("Accept-Language", languageCode)
            .build()
        return chain.proceed(request)
    }

}
