/*
 * Runs account flows through the data layer against the test server: registering by e-mail,
 * logging out, logging in again, and deleting the account with a free-text reason. Each test
 * asserts both what the server records and what Config holds afterwards, since Config keeps the
 * signed-in device token and user id.
 */
package cz.norsavo.brirarel.domain

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.repository.AccountDeleteRepository
import cz.norsavo.brirarel.model.AddDeviceRequest
import cz.norsavo.brirarel.model.DeleteReasonRequest
import cz.norsavo.brirarel.ui.events.rx.LoginSuccessEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing up, logging in and out by e-mail, and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own DataLayer, whose init clears
     * Config.
     */
    private val data = DataLayer()

    @Test
    fun registerThenLogOutAndLogInAgainByEmail() {
        // nanoTime makes the address unique, so registering cannot collide with an account the
        // shared server already holds.
        val email = "poet-${System.nanoTime()}@example.com"
        // Subscribed before both calls, so registering and the later login each add one of the two
        // events asserted below.
        val logins = data.rxBus.register<LoginSuccessEvent>().test()

        val registered = data.registration.register(AddDeviceRequest.Email(email, "m00nlight-verse")).blockingGet()
        assertEquals(registered.id, Config.userId)
        data.registration.logout().blockingAwait()
        // Logout leaves the token empty, not null.
        assertEquals("", Config.token)
        val loggedIn = data.registration.login(AddDeviceRequest.Email(email, "m00nlight-verse")).blockingGet()

        assertEquals(registered.id, loggedIn.id)
        assertEquals(loggedIn.deviceToken, Config.token)
        // The server maps the token Config now holds back to the registered user.
        assertEquals(registered.id, data.server.userIdForDeviceToken(Config.token))
        logins.assertValueCount(2)
        assertTrue(data.feature.isPaidMembershipEnabled)
        assertEquals("none", data.feature.subscriptionState)
    }

    @Test
    fun deleteTheAccountGivingAnotherReason() {
        val account = data.member()

        // The last reason fetched is the free-text one; its id is checked against
        // ANOTHER_REASON_ID below.
        val reason = data.accountDelete.fetchDeleteReasons().blockingGet().last()
        data.accountDelete.confirmDeleteAccount(DeleteReasonRequest(reason.id, "Writing on paper now")).blockingAwait()

        assertEquals(AccountDeleteRepository.ANOTHER_REASON_ID, reason.id)
        assertEquals("", Config.token)
        assertEquals("Writing on paper now", data.server.deletions().single { it.userId == account.id }.reasonText)
    }
}
