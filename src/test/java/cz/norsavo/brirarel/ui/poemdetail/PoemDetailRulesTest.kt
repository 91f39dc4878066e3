/*
 * Robolectric tests that open the poem detail screen through AppRun, either signed out or as a
 * given member, and check three rules against the server's REST view. A like from a visitor goes
 * to the landing screen, and a bookmark from a member without a subscription goes to the
 * unsubscribed screen; in both cases the server records nothing. Comments past the first page
 * arrive once the list is scrolled to its end. Every test goes through open, which stores the
 * AppRun before waiting so that tearDown can end it even if the wait fails, and which returns only
 * once the poem's title is drawn.
 */
package cz.norsavo.brirarel.ui.poemdetail

import androidx.recyclerview.widget.RecyclerView
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.ui.jobs.AppRun
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.jobs.texts
import cz.norsavo.brirarel.ui.jobs.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitUntil

/** The rules the poem detail's jobs rest on: who may act, and the comments loaded page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PoemDetailRulesTest {

    private val author = Member.create("Poet")
    private val poemId = author.poem("Winter Field")
    /**
     * Null until open runs, so tearDown ends nothing when a test fails before opening the screen.
     */
    private var run: AppRun? = null

    @After
    fun tearDown() {
        run?.end()
    }

    /**
     * A null member starts the app with no one signed in.
     */
    private fun open(me: Member?): PoemDetailFragment {
        val app = AppRun(me).also { run = it }
        app.go(NavGraphDirections.toDetailPoem(poemId))
        return app.await<PoemDetailFragment>().also { detail ->
            waitUntil { "Winter Field" in texts(detail.binding.detailContent) }
        }
    }

    @Test
    fun aVisitorWhoLikesIsSentToSignUpAndNothingIsLiked() {
        val detail = open(null)
        view(detail.binding.detailContent, R.id.poem_like_icon).performClick()
        // The redirect is awaited first, so a like that reached the server before navigating would
        // already count and the assertion would read 1 instead of 0.
        waitUntil { run!!.nav.currentDestination?.id == R.id.landingFragment }
        assertEquals(0, author.poemJson(poemId).getLong("like_count"))
    }

    @Test
    fun aMemberWithoutSubscriptionWhoBookmarksIsSentToThePaywallAndNothingIsBookmarked() {
        val member = Member.create("Free", premium = false)
        val detail = open(member)
        view(detail.binding.detailContent, R.id.poem_bookmark).performClick()
        // The bookmark flag is read through the member's own token, because me_bookmarked is
        // relative to whoever asks.
        waitUntil { run!!.nav.currentDestination?.id == R.id.unsubscribedFragment }
        assertFalse(member.poemJson(poemId).getBoolean("me_bookmarked"))
    }

    @Test
    fun theCommentsBeyondTheFirstPageLoadWhenTheListIsScrolledToTheEnd() {
        val others = Member.create("Talker")
        // Fourteen comments are posted in order, Remark 0 to Remark 13: one full page of 10 plus a
        // second page of 4.
        repeat(14) { Rest.call("POST", "poems/$poemId/comments", others.token, """{"text":"Remark $it"}""") }
        val detail = open(Member.create("Reader"))
        val list: RecyclerView = detail.binding.detailContent
        // a page holds 10; the rest comes as the end of the list is shown
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The size reaches 14 only when both pages are in, 10 + 4; the first page alone stops at
        // 10.
        waitUntil { detail.viewModel.itemsComment.value.size == 14 }
        // This checks order as well as content, and it casts every item to CommentItem.Main, so
        // any other item kind in the list would throw here.
        assertEquals(
            (0..13).map { "Remark $it" },
            detail.viewModel.itemsComment.value.map { (it as CommentItem.Main).comment.text }
        )
    }
}
