/*
 * OkHttp interceptor that returns successful responses unchanged and turns every non-success
 * response into an ApiException. For a failure it reads the whole body as a string, logs it at
 * verbose level and parses it with Moshi into a CompoundErrorDescriptor. The exception propagates
 * to whoever made the call.
 */
package cz.norsavo.brirarel.data.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

import cz.norsavo.brirarel.model.error.CompoundErrorDescriptor

import timber.log.Timber

import okhttp3.Interceptor
import okhttp3.Response

class ApiExceptionInterceptor(private val moshi: Moshi) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (!response.isSuccessful) {
            val errDesc = moshi.adapter(CompoundErrorDescriptor::class.java)

            // string() consumes the body, but the response is not returned after this point, so
            // nothing reads it again.
            val body = response.body?.string().orEmpty()
            Timber.v("Body: '$body'")
            // A JSON null or an unparseable body yields an empty descriptor.
            val error = try {
                errDesc.fromJson(body)
            } catch (e: IOException) {
                null
            } catch (e: JsonDataException) {
                null
            } ?: CompoundErrorDescriptor()

            throw ApiException(error)
        }

        return response
    }

}
