/*
 * Drives the interceptors of DataLayer's client against the test server and checks what they make
 * of error answers: a rejected edit becomes an ApiException carrying the server's user message, an
 * unknown device becomes a local logout that clears Config and the user table, and terms not
 * accepted post an OnBoardingErrorEvent on the bus. One test replaces the network with a local
 * answer and reads the timezone header the client sent.
 */
package cz.norsavo.brirarel.domain

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.network.ApiException
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.rx.OnBoardingErrorEvent
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the interceptors make of the server's 400, 401 and 403 answers, and the zone they send. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorsTest {

    private val data = DataLayer()

    @Test
    fun aRejectedEditFailsWithTheServersMessage() {
        data.member()

        // 501 characters is one over the limit the message names; the call's result is the error
        // itself, and the cast below fails the test unless it is an ApiException.
        val error = data.users.updateProfile(Profile.Edit.Description("x".repeat(501))).blockingGet()

        error as ApiException
        assertEquals(400, error.httpCode)
        assertEquals("The description may have at most 500 characters.", error.error.errorUserMessage)
    }

    @Test
    fun anUnknownDeviceIsLoggedOutAndItsDataCleared() {
        data.member()
        // Fetching the profile first stores one user row, so its absence later shows the logout
        // cleared the database.
        data.users.fetchProfile().blockingGet()
        assertEquals(1, data.db.userDao().fetchAll().size)

        // The session ends on the server while the app still holds the device token.
        data.api.logout().blockingAwait()
        // The failure is expected and ignored; only its effects on Config and the database are
        // checked.
        runCatching { data.users.fetchProfile().blockingGet() }

        assertEquals("", Config.token)
        assertEquals(-1L, Config.userId)
        assertTrue(data.db.userDao().fetchAll().isEmpty())
    }

    @Test
    fun theTimezoneHeaderIsTheZonesOffsetNowWithSummerTime() {
        val sent = mutableListOf<String?>()
        val client = data.client.newBuilder().addInterceptor { chain ->
            sent += chain.request().header("X-Timezone")
            // Added after the client's interceptors, this one answers 200 itself, so no request
            // leaves the process and it records the X-Timezone header as sent.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("").body("".toResponseBody()).build()
        }.build()
        val zone = TimeZone.getDefault()
        val sydney = TimeZone.getTimeZone("Australia/Sydney")
        try {
            // the zone is changed while the app runs
            TimeZone.setDefault(sydney)
            client.newCall(Request.Builder().url("http://localhost/").build()).execute().close()
        } finally {
            // Restores the default zone even if the call throws, so later tests see the original
            // zone.
            TimeZone.setDefault(zone)
        }
        // Sydney is UTC+10, or UTC+11 while daylight saving applies, so the expected header
        // depends on today's date.
        assertEquals(if (sydney.inDaylightTime(Date())) "UTC+11" else "UTC+10", sent.single())
    }

    @Test
    fun termsNotAcceptedRaiseTheOnboardingEvent() {
        data.member()
        data.api.updateProfile(Profile.Edit.Terms(false)).blockingAwait()
        // Subscribed after setup, so only events raised by the fetch are counted.
        val events = data.rxBus.register<OnBoardingErrorEvent>().test()

        // Any failure of the fetch is swallowed; the test asserts only that exactly one event was
        // posted.
        runCatching { runBlocking { data.notifications.fetch() } }

        events.assertValueCount(1)
    }
}
