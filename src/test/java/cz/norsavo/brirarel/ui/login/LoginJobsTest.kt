/*
 * Drives log-in, registration, onboarding and log-out through MainActivity, and checks both the
 * screens and the state of the server shared through UiJobs. Each test starts the app with
 * UiJobs.start, either signed out or as a TestUser, then clicks real views and waits with waitFor
 * or waitForScreen until the server or the navigation reaches the expected state. The private
 * helpers build the common path in steps: landing opens the landing screen, methods opens the
 * sign-in sheet from it, emailScreen picks e-mail in that sheet, and submit fills in and sends the
 * form. Tests seed the server directly through withState before the app starts, so the app begins
 * at the step under test.
 */
package cz.norsavo.brirarel.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleDialog
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.MainActivity
import cz.norsavo.brirarel.ui.TestUser
import cz.norsavo.brirarel.ui.UiJobs
import cz.norsavo.brirarel.ui.UiJobs.open
import cz.norsavo.brirarel.ui.UiJobs.screen
import cz.norsavo.brirarel.ui.UiJobs.shown
import cz.norsavo.brirarel.ui.UiJobs.unique
import cz.norsavo.brirarel.ui.UiJobs.viewWithText
import cz.norsavo.brirarel.ui.UiJobs.waitFor
import cz.norsavo.brirarel.ui.UiJobs.waitForScreen
import cz.norsavo.brirarel.ui.home.HomeFragment
import cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsFragment
import cz.norsavo.brirarel.ui.login.email.LoginEmailFragment
import cz.norsavo.brirarel.ui.login.landing.LandingFragment
import cz.norsavo.brirarel.ui.login.landing.LoginMethodDialog
import cz.norsavo.brirarel.ui.login.onboarding.OnboardingFragment
import cz.norsavo.brirarel.ui.login.onboardingterms.OnboardingTermsFragment
import cz.norsavo.brirarel.ui.settings.SettingsFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppProcess

/** Log in, registration, onboarding and log out, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * This is the server object UiJobs holds. Tests seed it (register, confirmEmail, withState)
     * and read back what the app sent to it.
     */
    private val server = UiJobs.server

    /**
     * JUnit runs this after every test, including failed ones.
     */
    @After
    fun end() = AppProcess.end()

    /**
     * The cast throws ClassCastException if open leaves some other screen on top, so a wrong
     * navigation fails here rather than later.
     */
    private fun MainActivity.landing(): LandingFragment =
        open(R.id.landingFragment, bundleOf("source" to UnregisteredScreenSource.Editor)) as LandingFragment

    /** Sign up or Log in on the landing screen, then the method sheet. */
    private fun LandingFragment.methods(register: Boolean): LoginMethodDialog {
        (if (register) binding.buttonSignUp else binding.buttonLogin).performClick()
        // The sheet is added to the landing fragment's childFragmentManager, not the activity's.
        // Waiting for its view means the layout is inflated before the caller looks up a button in
        // it.
        waitFor("the sign-in methods") { childFragmentManager.fragments.any { it is LoginMethodDialog && it.view != null } }
        return childFragmentManager.fragments.first { it is LoginMethodDialog } as LoginMethodDialog
    }

    private fun MainActivity.emailScreen(register: Boolean): LoginEmailFragment {
        // register chooses which landing button opens the sheet. The e-mail button inside the
        // sheet then leads to the form.
        landing().methods(register).requireView().findViewById<View>(R.id.login_button_email).performClick()
        return waitForScreen()
    }

    /**
     * Both fields are set and the button clicked without waiting, so callers must idle or wait
     * before they check the result.
     */
    private fun LoginEmailFragment.submit(email: String, password: String) {
        requireView().findViewById<android.widget.EditText>(R.id.email_input).setText(email)
        requireView().findViewById<android.widget.EditText>(R.id.password_input).setText(password)
        binding.loginButton.performClick()
    }

    /**
     * Counts only the mails to the user's address whose link contains reset-password. A mail with
     * a null link does not count.
     */
    private fun resetMails(user: TestUser) = server.mails(user.email).count { it.link?.contains("reset-password") == true }

    /**
     * && short-circuits, so a signed-out app (empty token) fails without asking the server.
     * Otherwise the server must map the app's device token to the account with that e-mail.
     */
    private fun signedInAs(email: String) =
        Config.token.isNotEmpty() && server.userIdForDeviceToken(Config.token) == server.userId(email)

    @Test
    fun aMalformedEmailOrAShortPasswordIsRefused() {
        val activity = UiJobs.start().get()
        val screen = activity.emailScreen(register = true)
        // The string has no @, so it is not an e-mail address.
        val email = "${unique("bad")}.example"

        screen.submit(email, "secret123")
        UiJobs.idle()
        // The error appears on submit. The e-mail wrapper's error must equal the app's
        // invalid-email string.
        assertEquals(activity.getString(R.string.email_invalid), screen.binding.emailWrapper.error)

        screen.requireView().findViewById<android.widget.EditText>(R.id.email_input).setText("${unique("short")}@ui.example")
        screen.requireView().findViewById<android.widget.EditText>(R.id.password_input).setText("abc1")
        UiJobs.idle()
        // No click is made here: the disabled button alone shows that the four-character password
        // is refused before any request is sent.
        assertFalse(screen.binding.loginButton.isEnabled)
        // The malformed address must not have become an account on the server.
        assertNull(server.userId(email))
    }

    @Test
    fun registersByEmail() {
        val email = "${unique("new")}@ui.example"
        val activity = UiJobs.start().get()

        // the feather button leads a signed-out user to the landing screen
        activity.binding.navigationFab.performClick()
        // The landing screen was reached through the FAB and not through landing(), so the sheet
        // and its e-mail button are chained from the screen that is waited for.
        activity.waitForScreen<LandingFragment>().methods(register = true).requireView().findViewById<View>(R.id.login_button_email).performClick()
        activity.waitForScreen<LoginEmailFragment>().submit(email, "secret123")

        // The check passes once the app holds a token that the server maps to the new account.
        waitFor("the account") { signedInAs(email) }
        // the new account's e-mail is not confirmed yet
        activity.waitForScreen<OnboardingFragment>()
    }

    @Test
    fun onboardingPollsUntilTheEmailIsConfirmed() {
        val email = "${unique("confirm")}@ui.example"
        // The account is created straight in the server state, and its e-mail stays unconfirmed.
        // The app starts signed in as this user.
        server.withState { it.register(email, UiJobs.PASSWORD, "android", "test", "en") }
        val activity = UiJobs.start(TestUser(server.userId(email)!!, email, UiJobs.PASSWORD, "")).get()
        activity.waitForScreen<OnboardingFragment>()

        // Only the server changes here. The app learns of the confirmation only by asking again.
        server.confirmEmail(email)

        // the screen checks again every 15 seconds: confirmed, on to the profile details (terms not accepted yet)
        waitFor("the profile details", step = Duration.ofSeconds(1)) { activity.shown().any { it is ProfileDetailsFragment } }
    }

    @Test
    fun fillsInTheProfileDetails() {
        val email = "${unique("details")}@ui.example"
        // The account is registered and its e-mail marked confirmed in one withState block, so the
        // app skips onboarding and opens the profile details.
        val id = server.withState { s -> s.register(email, UiJobs.PASSWORD, "android", "test", "en").userId.also { s.user(it).emailConfirmed = true } }
        val activity = UiJobs.start(TestUser(id, email, UiJobs.PASSWORD, "")).get()
        val details = activity.waitForScreen<ProfileDetailsFragment>()
        // The languages arrive after the screen is shown. At least two are needed, because spinner
        // position 1 is compared by id against languages[1] on the server.
        waitFor("the languages") { details.viewModel.languages.size > 1 }
        val name = unique("Poet")
        val language = details.viewModel.languages[1]

        details.binding.agreementPenNameWrapper.editText!!.setText(name)
        details.binding.agreementLanguageSpinner2.setSelection(1)
        details.binding.profileImageLabel.performClick()
        // The label click starts an activity for a result. Robolectric runs no started activity,
        // so the test answers the recorded intent with the URI of a PNG it wrote itself.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture()))
        UiJobs.idle()
        details.binding.onboardingContinueButton.performClick()

        // All three fields must be saved together: the pen name, the language id and a non-null
        // picture.
        waitFor("the details on the server") {
            server.withState { s -> s.user(id).let { it.name == name && it.languageId == language.id && it.picture != null } }
        }
        activity.waitForScreen<OnboardingTermsFragment>()
    }

    @Test
    fun acceptsTheTerms() {
        val user = UiJobs.user()
        // acceptedTerms is cleared before the start, so the app treats the user as not having
        // accepted the terms.
        server.withState { it.user(user.id).acceptedTerms = false }
        val activity = UiJobs.start(user).get()
        val terms = activity.open(R.id.onboardingTermsFragment) as OnboardingTermsFragment

        terms.binding.onboardingContinueButton.performClick()

        // The click counts only once the server records the acceptance. The home screen follows.
        waitFor("the terms accepted") { server.withState { it.user(user.id).acceptedTerms } }
        activity.waitForScreen<HomeFragment>()
    }

    @Test
    fun logsOutAndLogsInAgainByEmail() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        val settings = activity.open(R.id.settingsFragment) as SettingsFragment

        settings.binding.settingsSignOut.performClick()
        // viewWithText returns null until the prompt is shown. The Yes button is searched for by
        // its text under the whole decor view, because the prompt is not inside the settings
        // fragment.
        waitFor("the log-out prompt") { viewWithText(activity.window.decorView, activity.getString(R.string.yes)) != null }
        viewWithText(activity.window.decorView, activity.getString(R.string.yes))!!.performClick()
        activity.waitForScreen<LandingFragment>()
        // Logging out must clear the app's stored token.
        assertEquals("", Config.token)

        // The same account logs in again through the e-mail form, this time by the log-in button
        // rather than sign-up.
        activity.emailScreen(register = false).submit(user.email, user.password)
        waitFor("signed in again") { signedInAs(user.email) }
        activity.waitForScreen<HomeFragment>()
    }

    @Test
    fun resetsThePasswordByEmailOrPenName() {
        val user = UiJobs.user()
        val activity = UiJobs.start().get()
        activity.emailScreen(register = false)
        // back from another screen, with its view made again
        activity.landing()
        @Suppress("DEPRECATION") activity.onBackPressed()
        val screen = activity.waitForScreen<LoginEmailFragment>()
        // The sheet's BottomSheetBehavior is taken from its root view. Its state shows whether the
        // sheet is open.
        val sheet = screen.binding.loginBottomSheet
        val behavior = BottomSheetBehavior.from(sheet.bottomSheetRoot)

        // Tapping the forgotten-password link must fully expand the sheet.
        screen.binding.loginEmailPasswordForgotten.performClick()
        UiJobs.idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        sheet.sheetEmailWrapper.editText!!.setText(user.email)
        sheet.sheetPublish.performClick()
        // the sheet closes once the server has answered
        waitFor("the reset mail") { resetMails(user) == 1 && behavior.state == BottomSheetBehavior.STATE_HIDDEN }

        // In the second request, resendConfirmation is clicked and the username field is filled
        // instead of the e-mail. A count of exactly 2 reset mails shows that this route also
        // reached the server.
        screen.binding.loginEmailPasswordForgotten.performClick()
        sheet.resendConfirmation.performClick()
        sheet.sheetUsernameWrapper.editText!!.setText(user.name)
        sheet.sheetPublish.performClick()
        waitFor("the second reset mail") { resetMails(user) == 2 }
    }

    @Test
    fun signsInWithGoogle() {
        val account = "${unique("google")}@gmail.example"
        // The test expects the Google flow to end signed in as this account.
        GoogleSignIn.standInAccount = account
        val activity = UiJobs.start().get()

        activity.landing().methods(register = false).requireView().findViewById<View>(R.id.login_button_google).performClick()
        // The sign-in activity is never run. Its recorded intent is handed back as the result data
        // with RESULT_OK.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.action)
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)

        waitFor("signed in with Google") { signedInAs(account) }
    }

    @Test
    fun signsInWithFacebook() {
        val account = "${unique("facebook")}@fb.example"
        LoginManager.standInAccount = account
        val activity = UiJobs.start().get()

        // the sheet's layout has no Facebook button: the method is started as its button would
        activity.landing().methods(register = false).viewModel.facebookClicked()
        UiJobs.idle()
        // The same answer pattern as for Google: the started login intent comes back as its own
        // result.
        val login = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, login.intent)

        waitFor("signed in with Facebook") { signedInAs(account) }
    }

    @Test
    fun signsInWithApple() {
        val account = "${unique("apple")}@icloud.example"
        SignInWithAppleButton.standInAccount = account
        val activity = UiJobs.start().get()
        val landing = activity.landing()

        landing.methods(register = false).binding.loginButtonApple.performClick()
        // The Apple dialog is a child of the landing fragment and is found by the tag it is added
        // under.
        waitFor("the Apple sheet") { landing.childFragmentManager.findFragmentByTag(SignInWithAppleDialog.TAG) != null }
        val sheet = landing.childFragmentManager.findFragmentByTag(SignInWithAppleDialog.TAG) as SignInWithAppleDialog
        (sheet.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor("signed in with Apple") { signedInAs(account) }
    }

    @Test
    fun aServer401LogsOutAndRestartsTheApp() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        // The app's device token is removed from the server, so the next request the app makes
        // with that token is no longer recognised.
        server.withState { s -> s.devices.remove(Config.token) }

        // Opening settings makes the app call the server with the removed token.
        activity.open(R.id.settingsFragment)

        // The restart is read from the application's shadow, because it is started outside the
        // current activity.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the restart") { app.peekNextStartedActivity() != null }
        assertEquals("", Config.token)
        val restart = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK shows the restart replaces the old task rather than stacking on
        // it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** A picture in the app's files, as a gallery would hand it over. */
    private fun picture(): Uri {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "picked.png")
        // A 40 by 30 ARGB bitmap is enough for a picture that can be decoded. PNG is lossless, so
        // the quality value 100 has no effect.
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // A file URI under the app's own files directory can be read by the app without any other
        // permission.
        return Uri.fromFile(file)
    }
}
