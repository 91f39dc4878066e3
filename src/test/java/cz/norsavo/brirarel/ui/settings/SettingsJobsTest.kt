/*
 * End-to-end tests of the settings screens, each started from a fresh user through UiJobs. They
 * cover profile and bio, e-mail and password, language, chat and push privacy, business data, the
 * poem export, account deletion, blocked users, the developer toggles and the licences screen.
 * Most tests navigate with open and waitForScreen, act on views or view-model values, fire toolbar
 * actions through menu, and wait until the shared server state shows the change. Invalid input is
 * checked right after an idle pass, with no server wait. Activities that settings starts are
 * rebuilt from their recorded intents by startedFromTheMenu.
 */
package cz.norsavo.brirarel.ui.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.brirarel.common.dialog.AppDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.ui.MainActivity
import cz.norsavo.brirarel.ui.TestUser
import cz.norsavo.brirarel.ui.UiJobs
import cz.norsavo.brirarel.ui.UiJobs.open
import cz.norsavo.brirarel.ui.UiJobs.rowWithText
import cz.norsavo.brirarel.ui.UiJobs.screen
import cz.norsavo.brirarel.ui.UiJobs.texts
import cz.norsavo.brirarel.ui.UiJobs.unique
import cz.norsavo.brirarel.ui.UiJobs.viewWithText
import cz.norsavo.brirarel.ui.UiJobs.waitFor
import cz.norsavo.brirarel.ui.UiJobs.waitForScreen
import cz.norsavo.brirarel.ui.developer.DeveloperActivity
import cz.norsavo.brirarel.ui.home.HomeFragment
import cz.norsavo.brirarel.ui.settings.about.SettingsAboutFragment
import cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsFragment
import cz.norsavo.brirarel.ui.settings.chat.SettingsChatFragment
import cz.norsavo.brirarel.ui.settings.email.SettingsEmailFragment
import cz.norsavo.brirarel.ui.settings.language.SettingsLanguageFragment
import cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountFragment
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountFragment
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListDialog
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountFragment
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.deletedonedialog.DeleteDoneDialog
import cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsFragment
import cz.norsavo.brirarel.ui.settings.password.SettingsPasswordFragment
import cz.norsavo.brirarel.ui.users.UsersFragment
import cz.norsavo.brirarel.util.CountryHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.ListView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppProcess

/** Settings, account management and developer tools, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val server = UiJobs.server

    @After
    fun end() = AppProcess.end()

    /**
     * Shorthand for reading or changing the shared server state inside withState.
     */
    private fun <T> state(block: (server.ServerState) -> T) = server.withState(block)

    /**
     * waitForScreen infers the screen's type from this function's return type.
     */
    private fun MainActivity.manageAccount(): SettingsManageAccountFragment {
        (open(R.id.settingsFragment) as SettingsFragment).binding.settingsManageAccount.performClick()
        return waitForScreen()
    }

    /**
     * Fails with the missing text named, instead of a bare null error.
     */
    private fun View.click(text: String) = requireNotNull(viewWithText(this, text)) { "no \"$text\" on screen" }.performClick()

    /**
     * Triggers an action on the fragment's own toolbar by its item id.
     */
    private fun Fragment.menu(id: Int) =
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    @Test
    fun changesThePenNameAndThePicture() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        val settings = activity.open(R.id.settingsFragment) as SettingsFragment
        // The new name is typed only after the loaded profile has filled the field.
        waitFor("the profile") { settings.binding.profilePenNameWrapper.editText!!.text.toString() == user.name }
        val name = unique("Renamed")

        settings.binding.profilePenNameWrapper.editText!!.setText(name)
        settings.binding.settingsImage.performClick()
        // Tapping the picture starts a picker for a result; the shadow records it, and
        // receiveResult hands back a file's uri as the picker's answer.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture()))
        // Lets the app handle the returned picture before save runs.
        UiJobs.idle()
        settings.menu(R.id.action_save)

        waitFor("the name and picture on the server") {
            // Only that some picture is stored is checked, not its content.
            state { it.user(user.id).let { u -> u.name == name && u.picture != null } }
        }
    }

    @Test
    fun editsTheBio() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        (activity.open(R.id.settingsFragment) as SettingsFragment).binding.settingsAbout.performClick()
        val about = activity.waitForScreen<SettingsAboutFragment>()

        about.requireView().findViewById<android.widget.EditText>(R.id.settings_about_input).setText("I write at night.")
        about.menu(R.id.action_done)

        waitFor("the bio") { state { it.user(user.id).bio == "I write at night." } }
    }

    @Test
    fun changesTheEmail() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        // no screen leads here (SettingsFragmentDirections.toEmail is unused): opened by its destination
        val screen = activity.open(R.id.settingsEmailFragment) as SettingsEmailFragment
        waitFor("the current e-mail") { screen.viewModel.email.value == user.email }
        val email = "${unique("moved")}@ui.example"

        screen.binding.settingsEmailWrapper.editText!!.setText("not an e-mail")
        screen.menu(R.id.action_done)
        UiJobs.idle()
        // The error is set locally after one idle pass; the invalid address is not expected on the
        // server.
        assertEquals(activity.getString(R.string.email_invalid), screen.binding.settingsEmailWrapper.error)

        screen.binding.settingsEmailWrapper.editText!!.setText(email)
        screen.menu(R.id.action_done)
        waitFor("the new e-mail") { state { it.user(user.id).email == email } }
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        activity.manageAccount().binding.settingsPassword.performClick()
        val screen = activity.waitForScreen<SettingsPasswordFragment>()

        // The fields are set through the view model's values rather than by typing into views.
        screen.viewModel.passwordCurrent.value = "wrong1234"
        screen.viewModel.passwordNew.value = "newsecret1"
        screen.menu(R.id.action_done)
        waitFor("the refusal") { screen.viewModel.passwordCurrentError.value.isNotEmpty() }
        // The stored password must still be the old one after the refusal.
        assertEquals(user.password, state { it.user(user.id).password })

        // The retry changes only the current password; the new one stays set from before.
        screen.viewModel.passwordCurrent.value = user.password
        screen.menu(R.id.action_done)
        waitFor("the new password") { state { it.user(user.id).password == "newsecret1" } }
    }

    @Test
    fun switchesTheLanguage() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        activity.manageAccount().binding.settingsLanguage.performClick()
        val screen = activity.waitForScreen<SettingsLanguageFragment>()
        // More than one language is needed so there is an unselected one to pick.
        waitFor("the languages") { screen.viewModel.items.value.size > 1 }
        val other = screen.viewModel.items.value.first { !it.isSelected.value }

        waitFor("the language row") { rowWithText(screen.requireView(), other.item.name) != null }
        rowWithText(screen.requireView(), other.item.name)!!.performClick()

        // The row is marked after the choice is saved, and the server then holds that language's
        // id.
        waitFor("the language saved and marked") { other.isSelected.value }
        assertEquals(other.item.id, state { it.user(user.id).languageId })
    }

    @Test
    fun setsChatPrivacy() {
        val user = UiJobs.user(premium = true)
        val activity = UiJobs.start(user).get()
        val manage = activity.manageAccount()
        // The chat item is tapped only once it is visible.
        waitFor("the chat item") { manage.binding.settingsMessages.visibility == View.VISIBLE }
        manage.binding.settingsMessages.performClick()
        val screen = activity.waitForScreen<SettingsChatFragment>()

        screen.requireView().findViewById<View>(R.id.settings_chat_open).performClick()

        waitFor("open chat on the server") { state { it.user(user.id).chatVisibility == "open" } }
    }

    @Test
    fun switchesPushPreferences() {
        val user = UiJobs.user(premium = true)
        val activity = UiJobs.start(user).get()
        activity.manageAccount().binding.settingsPushNotifications.performClick()
        val screen = activity.waitForScreen<SettingsNotificationsFragment>()
        // The switch is tapped only after the preferences have loaded into the view model.
        waitFor("the preferences") { screen.viewModel.notificationsSettings != null }

        screen.requireView().findViewById<SwitchMaterial>(R.id.poem_likes_switch).performClick()
        screen.menu(R.id.action_done)

        // A single tap on the likes switch is expected to leave like_my_poem false on the server.
        waitFor("the preference on the server") { state { it.user(user.id).notificationTypes["like_my_poem"] == false } }
    }

    @Test
    fun fillsInBusinessDataWithValidation() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        activity.manageAccount().binding.settingsBusinessSettings.performClick()
        val screen = activity.waitForScreen<SettingsBusinessSettingsFragment>()
        val b = screen.binding

        b.artisticNameInput.setText("Night Poet")
        b.invoicingEmailInput.setText("billing at example")
        b.phoneInput.setText("+420 777 123 456")
        // The country is typed as its display name; the server is expected to store the code CZ.
        b.countryInput.setText(CountryHelper.getCountryName("CZ"))
        b.paypalInput.setText("poet@paypal.example")
        screen.menu(R.id.action_done)
        UiJobs.idle()
        // The billing e-mail's error sits on its description view, not on the input.
        assertEquals(activity.getString(R.string.email_invalid), b.invoicingEmailDescription.error)

        b.invoicingEmailInput.setText("billing@ui.example")
        screen.menu(R.id.action_done)
        waitFor("the business data") {
            state { it.user(user.id).billing.let { m -> m["billing_email"] == "billing@ui.example" && m["tax_country"] == "CZ" } }
        }
    }

    @Test
    fun requestsTheExportOfPoems() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()

        activity.manageAccount().binding.settingsRequestPoems.performClick()
        UiJobs.idle()
        // Idle first lets the prompt be shown, then the wait polls until a dialog with a positive
        // button appears.
        waitFor("the export prompt") { latestDialogView() != null }
        latestDialogView()!!.findViewById<View>(R.id.bottom_dialog_positive).performClick()

        // The export is confirmed through a mail recorded by the server, matched by subject
        // prefix.
        waitFor("the export mail") { server.mails(user.email).any { it.subject.startsWith("Your poems") } }
    }

    @Test
    fun deletesTheAccountWithAReasonAndLandsHomeWithTheNotice() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        deleteAccount(activity, "Privacy concerns") {}

        val home = activity.waitForScreen<HomeFragment>()
        waitFor("the deleted notice") { home.childFragmentManager.fragments.any { it is DeleteDoneDialog } }
        // reasonText holds the label of the reason that was picked.
        assertTrue(server.deletions().any { it.userId == user.id && it.reasonText == "Privacy concerns" })
    }

    @Test
    fun anotherReasonSendsTheTypedTextWithoutAReasonId() {
        val user = UiJobs.user()
        val activity = UiJobs.start(user).get()
        // The another-reason label comes from resources, so the row matches in any locale; fill
        // types the free text.
        deleteAccount(activity, activity.getString(R.string.account_deletion_another_reason)) {
            it.binding.deleteAccAnotherInput.setText("Writing elsewhere now")
        }

        waitFor("the deletion") { server.deletions().any { it.userId == user.id } }
        val deletion = server.deletions().single { it.userId == user.id }
        // With the other reason, no reason id is sent, only the typed text.
        assertEquals(null, deletion.reason)
        assertEquals("Writing elsewhere now", deletion.reasonText)
    }

    /** Picks the reason on the delete screen, fills in the rest, then confirms both checks and deletes. */
    private fun deleteAccount(activity: MainActivity, reason: String, fill: (SettingsDeleteAccountFragment) -> Unit) {
        // Steps on the delete screen: open the reason picker, pick the row, wait for the choice,
        // run fill, continue, then tick both confirm checks and delete. fill runs after the reason
        // is chosen and before continuing.
        activity.manageAccount().binding.settingsDelete.performClick()
        val delete = activity.waitForScreen<SettingsDeleteAccountFragment>()
        delete.binding.deleteAccReasonPicker.performClick()
        // The reason picker is a child of the delete screen and is used only once its view exists.
        waitFor("the reasons") { delete.childFragmentManager.fragments.any { it is ReasonListDialog && it.view != null } }
        val picker = delete.childFragmentManager.fragments.first { it is ReasonListDialog }
        waitFor("the reason rows") { rowWithText(picker.requireView(), reason) != null }
        rowWithText(picker.requireView(), reason)!!.performClick()
        waitFor("the reason picked") { delete.viewModel.reasonSelected.value != null }
        fill(delete)
        delete.requireView().findViewById<View>(R.id.delete_acc_continue).performClick()
        val confirm = activity.waitForScreen<ConfirmDeleteAccountFragment>()
        confirm.binding.deleteAccCheckOne.performClick()
        confirm.binding.deleteAccCheckTwo.performClick()
        // Lets both ticks take effect before the delete button is pressed.
        UiJobs.idle()
        confirm.requireView().findViewById<View>(R.id.delete_acc_button).performClick()
    }

    @Test
    fun listsBlockedUsersAndUnblocksOne() {
        val user = UiJobs.user(premium = true)
        val blocked = UiJobs.user("blocked")
        // The block is written directly into server state before the app starts, so the blocked
        // list loads with that user.
        state { it.block(it.user(user.id), it.user(blocked.id)) }
        val activity = UiJobs.start(user).get()

        (activity.open(R.id.settingsFragment) as SettingsFragment).binding.settingsBlocked.performClick()
        val list = activity.waitForScreen<UsersFragment>()
        waitFor("the blocked user") { rowWithText(list.requireView(), blocked.name) != null }
        rowWithText(list.requireView(), blocked.name)!!.performClick()
        waitFor("the unblock prompt") { activity.appDialog() != null }
        // The unblock confirm button is found by its string resource.
        activity.appDialog()!!.requireView().click(activity.getString(R.string.unblock_user_confirm))

        waitFor("unblocked on the server") { state { blocked.id !in it.user(user.id).blocked } }
    }

    @Test
    fun developerTogglesWriteTheConfig() {
        val developer = startedFromTheMenu<DeveloperActivity>(R.id.action_tools)
        UiJobs.idle()
        val config = GlobalContext.get().get<ConfigFeature>()
        // The current value is read first, so the assertion holds whichever value the flag starts
        // with.
        val wasComplete = config.hasSeenBookmarks()

        developer.findViewById<CompoundButton>(R.id.developer_bookmark_flow).performClick()

        assertEquals(!wasComplete, config.hasSeenBookmarks())
    }

    @Test
    fun theLicencesListTheLibrariesAndShowATappedOnesLicence() {
        val licences = startedFromTheMenu<OssLicensesMenuActivity>(R.id.action_oss)
        // The licences list is taken as the first child of the activity's content view.
        val list = licences.window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as ListView }
        val retrofit = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Retrofit" }
        // performItemClick runs the list's item click handling, as a tap on the Retrofit row
        // would.
        list.performItemClick(null, retrofit, 0)

        val shown = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        // The licence dialog's text must name the Apache licence and its 2.0 text.
        assertTrue(shown.any { "Apache Software License" in it && "LICENSE-2.0" in it })
    }

    /** The activity that an item of the settings' menu starts, started as Android starts it. */
    private inline fun <reified A : android.app.Activity> startedFromTheMenu(item: Int): A {
        // Each use starts a fresh user and opens settings before firing the menu item.
        val activity = UiJobs.start(UiJobs.user()).get()
        (activity.open(R.id.settingsFragment) as SettingsFragment).menu(item)
        val intent = shadowOf(activity).nextStartedActivity
        // The recorded intent must target the expected activity class before that activity is
        // built from it.
        assertEquals(A::class.java.name, intent.component?.className)
        // Robolectric creates the activity with the recorded intent and runs it through its
        // start-up lifecycle.
        return org.robolectric.Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Returns the latest dialog only if it holds a positive button, so any other dialog counts as
     * none.
     */
    private fun latestDialogView(): View? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { it.findViewById<View>(R.id.bottom_dialog_positive) != null }

    private fun MainActivity.appDialog(): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it is AppDialog && it.view != null }

    /** A picture in the app's files, as a gallery would hand it over. */
    private fun picture(): Uri {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "picked.png")
        // A small 40 by 30 bitmap is enough for a picture; PNG is lossless, so the quality of 100
        // does not change the result.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
