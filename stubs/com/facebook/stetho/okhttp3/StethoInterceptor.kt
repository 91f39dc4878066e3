// The project's stand-in for Stetho's OkHttp network interceptor (com.facebook.stetho:stetho-okhttp3,
// not served by Maven Central). Stetho forwards traffic to Chrome's developer tools, which have
// nothing to attach to here, so this passes each request on unchanged. Only the member the app
// calls: the no-argument constructor (composition/NetworkingModule).
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
