/*
 * An abstract interceptor base that only requires subclasses to supply a Context.
 */
package cz.norsavo.brirarel.domain.network

import android.content.Context
import okhttp3.Interceptor

abstract class LoggingInterceptor : Interceptor {

    protected abstract val context: Context
}
