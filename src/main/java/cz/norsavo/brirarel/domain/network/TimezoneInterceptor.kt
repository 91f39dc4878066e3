package cz.norsavo.brirarel.domain.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone
import kotlin.math.abs

class TimezoneInterceptor : Interceptor {

    /**
     * Read for each request: the device zone's offset now, daylight saving included.
     */
    private val timezoneRaw: Int get() = TimeZone.getDefault().getOffset(System.currentTimeMillis())
    // Offset in whole half-hours (1800000 ms each)
    private val timezone get() = utcRawToTime(abs(timezoneRaw / 1800000))

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()
        val request = original.newBuilder()
            .addHeader("X-Timezone", timezone)
            .build()
        return chain.proceed(request)
    }

    /**
     * hr is the absolute offset in half-hours. For example, 3600000 ms gives 2 and "UTC+01",
     * 19800000 gives 11 and "UTC+05:30", and 36000000 gives 20 and "UTC+10". Division truncates,
     * so +5:45 becomes UTC+05:30. A zero offset yields "UTC-00".
     */
    private fun utcRawToTime(hr: Int): String {
        return "UTC" + (if (timezoneRaw > 0) "+" else "-") +
                (if (hr > 19) "" else "0") +
                hr / 2 + (if (hr % 2 == 0) "" else ":30")
    }
}
