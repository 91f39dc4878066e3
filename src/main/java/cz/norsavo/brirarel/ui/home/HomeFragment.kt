/*
 * Hosts the home screen: an injected HomeViewAction builds the view, the toolbar's chat entry
 * follows subscription state, and chat clicks go either to the unsubscribed screen or to chat.
 * Selecting the second tab and the start, resume and view-creation steps are reported to the view
 * model. Nested CellFragment classes let other code scroll the current page to the top or show the
 * account-deleted and subscribed dialogs. An in-app review request starts once the view exists and
 * feeds a prompt schedule kept in Config.
 */
package cz.norsavo.brirarel.ui.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.presentation.view.home.HomeNavigable
import cz.norsavo.brirarel.presentation.view.home.HomeViewAction
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.deletedonedialog.DeleteDoneDialog
import cz.norsavo.brirarel.ui.unsubscribed.subscribeddialog.SubscribedDialog
import cz.norsavo.brirarel.util.now
import cz.norsavo.brirarel.util.toolbar.ChatToolbarComposer

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeFragment : BaseFragment(R.layout.fragment_home), Toolbar.OnMenuItemClickListener {

    private lateinit var action: HomeViewAction
    private var mediator: TabLayoutMediator? = null
    private var reviewInfo: ReviewInfo? = null
    private lateinit var reviewManager: ReviewManager

    /**
     * Resolved lazily, so requireActivity and navController are read only on the first chat click.
     */
    private val navigable: HomeNavigable by inject { parametersOf(requireActivity(), navController) }

    /**
     * The release callback hands the binding to action.onDestroy, so action must already be
     * assigned when the binding is first created.
     */
    override val binding: FragmentHomeBinding by viewBinding({ action.onDestroy(it) }) { FragmentHomeBinding.bind(requireView()) }
    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: HomeViewModel by viewModel { parametersOf(HomeFragmentArgs.fromBundle(requireArguments())) }

    override fun onResume() {
        super.onResume()
        if (Config.isLoggedIn()) {
            viewModel.checkOnboarding()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any binding access, because the binding's release callback calls this
        // action.
        action = get { parametersOf(this) }
        action.onCreate(binding)

        // Unsubscribed users get a plainly inflated chat menu, cleared first so items are not
        // added twice. Other users get the chat toolbar composed against the view lifecycle.
        if (viewModel.shouldShowUnsubscribed()) {
            binding.toolbar.menu.clear()
            binding.toolbar.inflateMenu(R.menu.menu_chat)
        } else {
            createChatBinding()
        }
        viewModel.checkSubscriptionMigrationDialog()

        scheduleShowReviewDialog()

        // A legally logged-in user whose stored userId is still -1 triggers a profile update.
        if (Config.isLegallyLoggedIn() && Config.userId == -1L) {
            viewModel.updateProfile()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
        loadTabClickListener()
    }

    private fun loadTabClickListener() {
        binding.homeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the tab at position 1 is reported. A null tab has a null position and is
                // ignored.
                if (tab?.position == 1) {
                    viewModel.onBookTabClicked()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediator?.detach()
        mediator = null
    }

    private fun createChatBinding() = ChatToolbarComposer.composeChat(binding.toolbar, viewLifecycleOwner)

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_chat) {
            if (viewModel.shouldShowUnsubscribed()) {
                viewModel.goToUnsubscribedScreen()
            } else {
                navigable.navigateToChat()
            }
        }
        // Any non-null item counts as handled, even ids other than action_chat.
        return item != null
    }

    class ScrollTop : CellFragment<HomeFragment>(HomeFragment::class.java) {
        override fun run(fragment: HomeFragment) = fragment.scrollToTop()
    }

    private fun scrollToTop() {

        // Takes the pager child at the current item index and stops if there is none, or if it
        // holds no recycler view.
        val imperfectPage = binding.homePages.getChildAt(binding.homePages.currentItem) ?: return
        val recycler = imperfectPage.findViewById<RecyclerView?>(R.id.recycler) ?: return
        val layoutManager = recycler.layoutManager

        val firstIndex: Int? = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        val lastIndex: Int? = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

        // Visible positions come only from a LinearLayoutManager. Other layout managers leave the
        // range empty and go straight to the smooth scroll.
        val range = if (firstIndex != null && lastIndex != null)
            IntRange(firstIndex, lastIndex)
        else IntRange.EMPTY

        // jump close to the top first so the smooth scroll stays short
        if (range.isEmpty().not()) {
            // For example, if the first visible row is 250, the list jumps to 10 and then animates
            // ten rows. If the first visible row is 4, it stays at 4.
            recycler.scrollToPosition(range.first.coerceAtMost(10))
        }

        recycler.smoothScrollToPosition(0)
    }


    class AccountDeletedDialog : CellFragment<HomeFragment>(HomeFragment::class.java) {
        override fun run(fragment: HomeFragment) {
            val dialog = DeleteDoneDialog()
            // Shown through this fragment's child fragment manager.
            dialog.show(fragment.childFragmentManager, dialog.id.toString())
        }
    }

    class ShowSubscribedDialog : CellFragment<HomeFragment>(HomeFragment::class.java) {
        override fun run(fragment: HomeFragment) {
            val dialog = SubscribedDialog()
            dialog.show(fragment.childFragmentManager, dialog.id.toString())

        }
    }

    private fun showRateDialogIfNeeded() {
        // No prompt without a stored token. rateTries -1 means no schedule yet, so that visit only
        // sets one. At 0 or 1, the prompt shows once nextRateTime has passed. At 2 or more, it
        // never shows.
        if (Config.token.isEmpty()) return

        if (Config.rateTries < 2) {
            if (Config.rateTries == -1) {
                delayRating()
            } else if (Config.nextRateTime < now) {
                showRateDialog()
            }
        }
    }

    private fun showRateDialog() {
        // Needs the ReviewInfo from the review request and an attached activity. The request's
        // callback can arrive after the view is gone.
        val flow = reviewInfo ?: return
        val activity = activity ?: return
        if (isDetached.not()) {
            reviewManager.launchReviewFlow(activity, flow).addOnCompleteListener {
                // Every completion advances the schedule, whether or not a review was given.
                delayRating()
            }
        }
    }

    private fun scheduleShowReviewDialog() {
        // Assigned before the request, so showRateDialog, which is reached only from the callback,
        // finds it initialised. A failed request leaves reviewInfo null.
        reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                showRateDialogIfNeeded()
            }
        }
    }

    private fun delayRating() {
        if (Config.rateTries >= 2) return

        // Trace: from -1 the next time is now plus 7 days and tries becomes 0. After that prompt
        // it is plus 14 days and tries becomes 1. After the next it is plus 31 days and tries
        // becomes 2, which blocks further prompts.
        val date = when (Config.rateTries) {
            -1 -> now + TimeUnit.DAYS.toMillis(7)
            0 -> now + TimeUnit.DAYS.toMillis(14)
            1 -> now + TimeUnit.DAYS.toMillis(31)
            else -> Long.MAX_VALUE
        }

        Config.nextRateTime = date
        Config.rateTries += 1
    }
}
