/*
 * Exercises AppDialog and PromoDialog inside an AppCompatActivity built by Robolectric. It covers
 * the text they bind, how taps reach the right listener, ignored back presses, recreation, and
 * updates from the view model. show() returns the dialog fragment. idle() drains the main looper
 * so that the fragment transaction and binding have run before views are read.
 */
package com.brirarel.common

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brirarel.common.dialog.AppDialog
import com.brirarel.common.promo.PromoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own resumed activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity get() = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appDialogShowsItsTextAndHandsAButtonTapToThatButtonsListener() {
        val taps = mutableListOf<String>()
        val dialog = AppDialog.Builder(activity)
            .setTitle("Delete poem?")
            .setMessage("It cannot be undone.")
            .setButtonPrimary("delete", "Delete") { taps += "delete" }
            .setButtonSecondary("keep", "Keep") { taps += "keep" }
            .show()
        idle()

        assertEquals("Delete poem?", dialog.binding.dialogTitle.text.toString())
        assertEquals("It cannot be undone.", dialog.binding.dialogMessage.text.toString())
        val buttons = dialog.binding.dialogButtonContainer
        // Buttons appear in the order they were set: primary, then secondary.
        assertEquals(listOf("Delete", "Keep"), (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })

        // Tapping index 1 ("Keep") calls only that button's listener and dismisses the dialog, so
        // isAdded turns false.
        buttons.getChildAt(1).performClick()
        idle()
        assertEquals(listOf("keep"), taps)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun promoDialogIgnoresBackAndHandsActionAndCloseToTheirListeners() {
        val taps = mutableListOf<String>()
        // A local builder, so both promo dialogs share the same listeners and are idled after
        // show.
        fun show() = PromoDialog.Builder(activity)
            .setTitle("Go premium")
            .setButtonTitle("Subscribe")
            .setOnActionClickListener { taps += "action" }
            .setOnCloseClickListener { taps += "close" }
            .show().also { idle() }

        val first = show()
        assertEquals("Subscribe", first.binding.promoAction.text.toString())
        // No message was set, so the message view is GONE.
        assertEquals(View.GONE, first.binding.promoMessage.visibility)
        // A back press must leave the dialog showing.
        first.requireDialog().onBackPressed()
        idle()
        assertTrue(first.requireDialog().isShowing)

        first.binding.promoAction.performClick()
        val second = show()
        second.binding.promoClose.performClick()
        idle()
        // The action tap came from the first dialog and the close tap from the second, in that
        // order. Both dialogs end up removed.
        assertEquals(listOf("action", "close"), taps)
        assertFalse(first.isAdded || second.isAdded)
    }

    @Test
    fun dialogsShownBackToBackKeepTheirOwnTextAndARestoredOneCloses() {
        // Four dialogs are shown with no idle in between; each must still bind its own text.
        val first = AppDialog.Builder(activity).setTitle("First").show()
        AppDialog.Builder(activity).setTitle("Second").show()
        val promo = PromoDialog.Builder(activity).setButtonTitle("One").show()
        PromoDialog.Builder(activity).setButtonTitle("Two").show()
        idle()
        assertEquals("First", first.binding.dialogTitle.text.toString())
        assertEquals("One", promo.binding.promoAction.text.toString())

        // rotated: the restored dialogs have no listeners to hand taps to
        controller.recreate()
        idle()
        // After recreation, the fragment manager holds no fragments: the restored dialogs have
        // closed.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aWholeObjectChangeOfTheViewModelReachesTheBoundViews() {
        val dialog = AppDialog.Builder(activity).setTitle("Old").setMessage("Body").show()
        idle()
        val title = dialog.binding.dialogTitle
        // The message's parent is the scrolling container that hides when there is no message.
        val messageScroll = dialog.binding.dialogMessage.parent as View

        dialog.viewModel.title = "New"
        dialog.viewModel.message = null
        // The fields are set directly, then one notifyChange call with the view model as argument
        // must refresh both views.
        dialog.viewModel.notifyChange(dialog.viewModel)
        idle()
        assertEquals("New", title.text.toString())
        // A null message hides the whole scroll container, not only the text.
        assertEquals(View.GONE, messageScroll.visibility)
    }
}
