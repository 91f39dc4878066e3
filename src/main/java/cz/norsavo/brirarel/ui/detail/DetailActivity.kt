/*
 * Hosts the poem detail screen and turns events into navigation. Integer codes from the view model
 * arrive in onSimpleEventDispatched, and typed events from child fragments arrive in
 * onChildEventDispatched. Each one becomes a navController call built from
 * DetailFragmentDirections, or a share, a keyboard hide or a scroll. The view model is built from
 * the intent's navigation arguments, and its poemId is reused when opening the comment editor.
 */
package cz.norsavo.brirarel.ui.detail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.rallemex.teanity.extensions.hideKeyboard
import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityDetailBinding
import cz.norsavo.brirarel.model.activity.BrirarelActivity
import cz.norsavo.brirarel.model.entity.Comment
import cz.norsavo.brirarel.model.entity.Poem
import cz.norsavo.brirarel.ui.events.OpenProfileEvent
import cz.norsavo.brirarel.ui.events.OpenUsersEvent
import cz.norsavo.brirarel.ui.events.SharePoemEvent
import cz.norsavo.brirarel.ui.events.WriteCommentEvent
import cz.norsavo.brirarel.util.share
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DetailActivity : BrirarelActivity<DetailViewModel, ActivityDetailBinding>() {

    override val layoutRes = R.layout.activity_detail

    /**
     * intent.extras!! throws if the activity was started without extras; the parsed args are
     * handed to the view model's constructor through Koin.
     */
    override val viewModel: DetailViewModel by viewModel { parametersOf(DetailActivityArgs.fromBundle(intent.extras!!)) }

    override val navHostId: Int = R.id.detail_nav_host
    /**
     * Only the first fragment in the activity's manager is checked; if it is not a
     * NavHostFragment, this is null.
     */
    private val navHostFragment: NavHostFragment?
        get() = supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
    /**
     * Empty when no nav host is found, so scrollToComments then does nothing.
     */
    private val fragments: List<Fragment> get() = navHostFragment?.childFragmentManager?.fragments.orEmpty().filterNotNull()

    object Events {
        const val NAVIGATE_TO_UNREGISTERED = 2
        const val NAVIGATE_TO_LOGIN = 3
        const val NAVIGATE_TO_WRITE_COMMENT = 4
        const val SCROLL_TO_COMMENTS = 5
        const val HIDE_KEYBOARD = 6
        const val NAVIGATE_TO_REGISTRATION = 7
    }

    override fun onSimpleEventDispatched(event: Int) {
        super.onSimpleEventDispatched(event)
        // The base class handles the event first; codes not listed here fall through with no
        // action.
        when (event) {
            Events.NAVIGATE_TO_UNREGISTERED -> navigateToUnregistered()
            Events.NAVIGATE_TO_LOGIN -> navigateToLogin(true)
            // Registration reuses the login destination with isLogin set to false.
            Events.NAVIGATE_TO_REGISTRATION -> navigateToLogin(false)
            Events.NAVIGATE_TO_WRITE_COMMENT -> navigateToWriteComment()
            Events.SCROLL_TO_COMMENTS -> scrollToComments()
            Events.HIDE_KEYBOARD -> hideKeyboard()
        }
    }

    override fun onChildEventDispatched(event: ViewEvent) {
        when (event) {
            is OpenProfileEvent -> navigateToProfile(event.profileId)
            is SharePoemEvent -> sharePoem(event.poem)
            is OpenUsersEvent -> navigateToUsers(event)
            is WriteCommentEvent -> navigateToWriteComment(event.comment)
        }
    }

    private fun navigateToUsers(event: OpenUsersEvent) {
        val (id, type) = event
        navController.navigate(DetailFragmentDirections.usersFragment(id, type))
    }

    private fun navigateToUnregistered() {
        navController.navigate(DetailFragmentDirections.unregisteredActivity())
    }

    private fun navigateToLogin(isLogin: Boolean) {
        navController.navigate(DetailFragmentDirections.loginActivity(isLogin))
    }

    private fun navigateToWriteComment(comment: Comment? = null) {
        // With no comment, id -1 and an empty text are passed; a given Comment passes its own id
        // and text.
        val id = comment?.id ?: -1L
        val text = comment?.text ?: ""
        navController.navigate(
            DetailFragmentDirections.writeCommentFragment(viewModel.args.poemId, id, text)
        )
    }

    private fun navigateToProfile(id: Long) {
        navController.navigate(DetailFragmentDirections.profileFragment(id))
    }

    private fun scrollToComments() {
        fragments.filterIsInstance<DetailFragment>().firstOrNull()?.scrollToComments()
    }

    private fun sharePoem(poem: Poem.Published) = poem.share(this)

}
