/*
 * Exercises the poem detail screen as a reader: reading, liking and bookmarking, sharing, listing
 * likers, comment threads, mentions and reports. setUp creates an author with one poem and a
 * reader, then starts the app signed in as the reader. open navigates to the poem and waits until
 * its title is shown. Actions go through real views found by id, text or content description.
 * Where possible, each result is checked twice: on the server through Member's JSON reads or
 * server.reports, and in the texts the list shows.
 */
package cz.norsavo.brirarel.ui.poemdetail

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.jobs.AppRun
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.choose
import cz.norsavo.brirarel.ui.jobs.described
import cz.norsavo.brirarel.ui.jobs.rowOf
import cz.norsavo.brirarel.ui.jobs.texts
import cz.norsavo.brirarel.ui.jobs.view
import cz.norsavo.brirarel.ui.report.ReportDialog
import cz.norsavo.brirarel.ui.users.UsersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.TestServer
import testing.waitUntil

/** The poem detail's jobs, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PoemDetailJobsTest {

    private val server = TestServer.server
    private lateinit var author: Member
    private lateinit var me: Member
    private lateinit var run: AppRun
    /**
     * Set in setUp from the poem the author creates.
     */
    private var poemId = 0L

    @Before
    fun setUp() {
        author = Member.create("Poet")
        me = Member.create("Reader")
        poemId = author.poem("Autumn Rain", "<p>The rain keeps falling</p>")
        run = AppRun(me)
    }

    @After
    fun tearDown() = run.end()

    private fun open(): PoemDetailFragment {
        // Uses the nav graph's global action, the way the app's own code navigates. The wait for
        // the title follows because the fragment can be on top before its content has loaded.
        run.go(NavGraphDirections.toDetailPoem(poemId))
        return run.await<PoemDetailFragment>().also { detail ->
            waitUntil { "Autumn Rain" in texts(detail.binding.detailContent) }
        }
    }

    /**
     * This one RecyclerView holds the poem, its like, bookmark and share controls, and its
     * comments.
     */
    private val PoemDetailFragment.list: RecyclerView get() = binding.detailContent

    private fun PoemDetailFragment.send(text: String) {
        // The text goes into the input first, and then the view described as Send is clicked
        // wherever it sits in the fragment.
        binding.detailCommentInput.setText(text)
        described(requireView(), "Send").performClick()
    }

    @Test
    fun readsAPoem() {
        val detail = open()
        val shown = texts(detail.list)
        assertTrue(shown.any { "The rain keeps falling" in it })
        assertTrue(shown.any { author.name in it })
    }

    @Test
    fun likesAndBookmarksIt() {
        val detail = open()
        view(detail.list, R.id.poem_like_icon).performClick()
        // The server is checked after each click, so the bookmark click only starts after the like
        // is stored.
        waitUntil { me.poemJson(poemId).getBoolean("me_liked") }
        view(detail.list, R.id.poem_bookmark).performClick()
        waitUntil { me.poemJson(poemId).getBoolean("me_bookmarked") }
        // The like id belongs to a container, and the selected state is read from its first child.
        val likeIcon = (view(detail.list, R.id.poem_like_icon) as android.view.ViewGroup).getChildAt(0)
        waitUntil { view(detail.list, R.id.poem_bookmark).isSelected && likeIcon.isSelected }
        // Only the reader has liked the poem, so the count shows 1.
        assertEquals("1", (view(detail.list, R.id.poem_likes) as android.widget.TextView).text.toString())
    }

    @Test
    fun sharesIt() {
        val detail = open()
        view(detail.list, R.id.poem_share).performClick()
        // The share starts a chooser through the application, so it is read from the application's
        // shadow. Its wrapped SEND intent must carry the poem id in its text.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(poemId.toString()))
    }

    @Test
    fun listsItsLikers() {
        val fan = Member.create("Fan")
        // The fan likes the poem before it is opened, so the count already reads 1. A long click
        // on the like icon opens the likers list.
        Rest.call("PUT", "poems/$poemId/likes", fan.token)
        val detail = open()
        waitUntil { (view(detail.list, R.id.poem_likes) as android.widget.TextView).text.toString() == "1" }
        view(detail.list, R.id.poem_like_icon).performLongClick()
        val users = run.await<UsersFragment>()
        waitUntil { fan.name in texts(users.binding.recycler) }
    }

    @Test
    fun writesRepliesEditsDeletesAndLikesComments() {
        val detail = open()
        waitUntil { detail.binding.detailCommentContainer.isShown }
        detail.send("First thought")
        // The comment must exist on the server and also appear in the list before the next step.
        waitUntil { me.comments(poemId).length() == 1 && "First thought" in texts(detail.list) }

        // reply
        described(rowOf(detail.list, "First thought"), "More").performClick()
        // More opens a popup menu, and choose picks the item with the given title from the newest
        // window.
        choose(run.activity, "Reply")
        detail.send("A reply")
        // After Reply, the sent text must land in the first comment's thread instead of becoming a
        // second top-level comment.
        waitUntil { me.comments(poemId).getJSONObject(0).getJSONObject("thread").getJSONArray("comments").length() == 1 }
        waitUntil { "A reply" in texts(detail.list) }

        // edit
        described(rowOf(detail.list, "First thought"), "More").performClick()
        choose(run.activity, "Edit")
        // Choosing Edit puts the comment's current text back into the input, and sending then
        // replaces it.
        assertEquals("First thought", detail.binding.detailCommentInput.text.toString())
        detail.send("Second thought")
        waitUntil { me.comments(poemId).getJSONObject(0).getString("text") == "Second thought" }
        waitUntil { "Second thought" in texts(detail.list) }

        // like
        (described(rowOf(detail.list, "Second thought"), "Like").parent as android.view.View).performClick()
        waitUntil { me.comments(poemId).getJSONObject(0).getBoolean("me_liked") }

        // delete, after the confirm
        described(rowOf(detail.list, "A reply"), "More").performClick()
        choose(run.activity, "Delete")
        confirm("Yes")
        waitUntil { me.comments(poemId).getJSONObject(0).getJSONObject("thread").getJSONArray("comments").length() == 0 }
        waitUntil { "A reply" !in texts(detail.list) }
    }

    @Test
    fun deletingACommentRemovesEveryReplyToIt() {
        // Builds a tree through REST: the author's root comment, the reader's reply to it, and two
        // author replies to that reply.
        val root = Rest.json("POST", "poems/$poemId/comments", author.token, """{"text":"Root words"}""").getLong("id")
        val mine = Rest.json("POST", "poems/$poemId/comments/$root/replies", me.token, """{"text":"My answer"}""").getLong("id")
        Rest.call("POST", "poems/$poemId/comments/$mine/replies", author.token, """{"text":"First echo"}""")
        Rest.call("POST", "poems/$poemId/comments/$mine/replies", author.token, """{"text":"Second echo"}""")
        val detail = open()
        waitUntil { "Second echo" in texts(detail.list) }

        described(rowOf(detail.list, "My answer"), "More").performClick()
        choose(run.activity, "Delete")
        confirm("Yes")
        waitUntil { "My answer" !in texts(detail.list) }
        // Filtering the expected texts against what is shown leaves only Root words, so both
        // echoes went with the deleted reply.
        assertEquals(listOf("Root words"), listOf("Root words", "First echo", "Second echo").filter { it in texts(detail.list) })
    }

    @Test
    fun mentionsAUserPickedFromTheSuggestions() {
        val friend = Member.create("Friend")
        Rest.call("POST", "poems/$poemId/comments", friend.token, """{"text":"Lovely"}""")
        val detail = open()
        waitUntil { detail.binding.detailCommentContainer.isShown }
        val input: EditText = detail.binding.detailCommentInput
        // Only the first five characters of the name are typed, with the cursor at the end, so the
        // suggestions list has to find the friend.
        input.setText("Thanks @${friend.name.take(5)}")
        input.setSelection(input.length())
        waitUntil(15_000) { friend.name in texts(detail.binding.detailMentionContent) }
        rowOf(detail.binding.detailMentionContent, friend.name).performClick()
        // The input is accepted with or without a trailing space after the picked name.
        waitUntil { input.text.toString() == "Thanks ${friend.name}" || input.text.toString() == "Thanks ${friend.name} " }
        described(detail.requireView(), "Send").performClick()
        // The mention counts once any of the reader's comments lists the friend's id in its
        // mentions object.
        waitUntil {
            val comments = me.comments(poemId)
            (0 until comments.length()).any { comments.getJSONObject(it).getJSONObject("mentions").has(friend.id.toString()) }
        }
    }

    @Test
    fun reportsAPoemACommentAndAUser() {
        // The comment is posted before the poem is opened, so it is the only one and index 0 below
        // is its id.
        Rest.call("POST", "poems/$poemId/comments", author.token, """{"text":"Thanks for reading"}""")
        val detail = open()
        waitUntil { "Thanks for reading" in texts(detail.list) }

        // the poem
        view(detail.list, R.id.poem_menu).performClick()
        choose(run.activity, "Report poem")
        report(detail, R.id.report_spam)
        // Each report is matched by reporter, entity type and entity id: here the poem, then the
        // comment, then the author.
        waitUntil { server.reports().any { it.reporterId == me.id && it.entityType == 1 && it.entityId == poemId } }

        // a comment
        val commentId = me.comments(poemId).getJSONObject(0).getLong("id")
        described(rowOf(detail.list, "Thanks for reading"), "More").performClick()
        choose(run.activity, "Report")
        report(detail, R.id.report_hate)
        waitUntil { server.reports().any { it.reporterId == me.id && it.entityType == 2 && it.entityId == commentId } }

        // the user, from their profile
        run.go(NavGraphDirections.toProfile(author.id))
        val profile = run.await<cz.norsavo.brirarel.ui.profile.ProfileFragment>()
        waitUntil { author.name in texts(profile.requireView()) }
        // The profile's toolbar action is run by id, the same as tapping its menu item.
        profile.binding.toolbar.menu.performIdentifierAction(R.id.action_report, 0)
        report(profile, R.id.report_harassment)
        waitUntil { server.reports().any { it.reporterId == me.id && it.entityType == 0 && it.entityId == author.id } }
    }

    /** In the report dialog: no reason, no report; then the reason and the report. */
    private fun report(host: androidx.fragment.app.Fragment, reason: Int) {
        val dialog = waitForDialog<ReportDialog>(host)
        val send = dialog.requireView().findViewById<android.view.View>(R.id.report_send)
        // Send stays disabled until a reason is picked, and it is waited for to become enabled
        // afterwards.
        assertFalse(send.isEnabled)
        dialog.requireView().findViewById<android.view.View>(reason).performClick()
        waitUntil { send.isEnabled }
        send.performClick()
        // The report is considered sent once the dialog is gone or its fragment is removed.
        waitUntil { dialog.dialog == null || !dialog.isAdded }
    }

    private inline fun <reified D : DialogFragment> waitForDialog(host: androidx.fragment.app.Fragment): D {
        // Dialogs opened by a fragment are looked for in that fragment's childFragmentManager.
        // Waiting for the view means its layout can be searched.
        waitUntil { host.childFragmentManager.fragments.any { it is D && it.view != null } }
        return host.childFragmentManager.fragments.first { it is D } as D
    }

    /** Presses a button of the app's confirm dialog. */
    private fun confirm(button: String) {
        waitUntil {
            // The confirm dialog is added to the activity's fragment manager, not the detail
            // fragment's.
            run.activity.supportFragmentManager.fragments.any { it is com.brirarel.common.dialog.AppDialog && it.view != null }
        }
        val dialog = run.activity.supportFragmentManager.fragments.first { it is com.brirarel.common.dialog.AppDialog }
        // The button is found by its text inside the dialog's own view.
        cz.norsavo.brirarel.ui.jobs.viewWithText(dialog.requireView(), button).performClick()
    }
}
