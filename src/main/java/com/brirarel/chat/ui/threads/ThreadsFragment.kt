/*
 * Shows the list of private chat threads and, when opened with a user or thread id, jumps straight
 * into that chat. Ids arrive through the bundle built by getArguments and are read in onCreate.
 * Once the view exists, the user id is checked first, then the thread id. The matching id is
 * resolved in a lifecycle-bound coroutine and handed to startChatActivity, which navigates to
 * ChatFragment. A successful jump resets the id in both the field and the arguments, so it happens
 * only once. An adapter observer keeps the empty placeholder in sync with the list.
 */
package com.brirarel.chat.ui.threads

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.arch.tool.tryFindNavController
import com.brirarel.chat.R
import com.brirarel.chat.domain.thread.FindOrCreateConversation
import com.brirarel.chat.domain.thread.FindThread
import com.brirarel.chat.ui.chat.ChatFragment
import com.rallemex.grimoire.talisman.invoke
import com.rallemex.grimoire.wand.InsetsWand
import com.rallemex.grimoire.wand.hide
import org.koin.android.ext.android.inject
import sdk.chat.ui.fragments.PrivateThreadsFragment
import sdk.chat.ui.views.ChatView

class ThreadsFragment : PrivateThreadsFragment() {

    /**
     * Created once per fragment but registered in onViewCreated and unregistered in onDestroyView,
     * so each view gets exactly one registration.
     */
    private val observer = DataObserver(this)
    private val conversation by inject<FindOrCreateConversation>()
    private val thread by inject<FindThread>()

    /**
     * Internal so other classes in this module can reach the toolbar; nulled in onDestroyView so
     * the destroyed view isn't held.
     */
    internal var chatToolbar: Toolbar? = null
    private var chatEmpty: View? = null
    private var profileId = NoUser
    private var threadId = NoThread

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both fall back to -1, meaning there is nothing to
        // open.
        profileId = arguments?.getLong(UserId, NoUser) ?: NoUser
        threadId = arguments?.getLong(ThreadId, NoThread) ?: NoThread
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatEmpty = view.findViewById(R.id.chat_empty)
        chatToolbar = view.findViewById(R.id.chat_toolbar)

        dialogsListAdapter.registerAdapterDataObserver(observer)
        dialogsListAdapter.setDatesFormatter(
            ChatView.CustomDateFormatter(getString(R.string.yesterday))
        )
        chatToolbar?.setNavigationOnClickListener { tryFindNavController()?.navigateUp() }
        chatToolbar?.setOnMenuItemClickListener {
            onMenuItemClick(it)
            true
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val wand = InsetsWand(this@ThreadsFragment)

            // For each inset value collected, pads the toolbar by the top system bar size and sets
            // the list's bottom margin to the bottom bar size, so content isn't drawn under them.
            wand.collect {
                chatToolbar?.updatePadding(top = it.systemBars.top)
                dialogsList?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMargins(bottom = it.systemBars.bottom)
                }
            }
        }

        // The user id wins: with user 5 and thread 9 both set, only the conversation with user 5
        // is opened.
        if (profileId != NoUser) {
            navigateToChat(profileId)
        } else if (threadId != NoThread) {
            navigateToThread(threadId)
        }
    }

    override fun onDestroyView() {
        chatToolbar = null
        chatEmpty = null
        dialogsListAdapter.unregisterAdapterDataObserver(observer)
        // Asks to hide the IME inset type, so the keyboard doesn't stay up after the list's view
        // is gone.
        hide(WindowInsetsCompat.Type.ime())
        super.onDestroyView()
    }

    override fun getLayout(): Int = R.layout.fragment_threads

    override fun startChatActivity(threadEntityID: String?) {
        // A null id is ignored, so nothing is navigated.
        if (threadEntityID == null) return
        tryFindNavController()?.navigate(
            ChatFragment.navDirections(threadEntityID)
        )
    }

    private fun onMenuItemClick(item: MenuItem?) {
        when (item?.itemId) {
            R.id.action_create -> tryFindNavController()?.navigate(R.id.toContacts)
        }
    }

    // Shows the empty placeholder whenever the adapter has no items.
    private class DataObserver(
        private val fragment: ThreadsFragment,
    ) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // The placeholder is visible only when the count is zero, for example after the last
            // thread is removed.
            fragment.chatEmpty?.isVisible = fragment.dialogsListAdapter.itemCount <= 0
        }

        /**
         * Every range change falls through to onChanged, because only the total count matters.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(
            positionStart: Int,
            itemCount: Int,
            payload: Any?
        ) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int,
        ) {
            onChanged()
        }
    }

    private fun navigateToChat(id: Long) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Resolves the user id to a conversation and opens it by its entity id.
            conversation(id).map { requireNotNull(it.entityID) }.onSuccess {
                startChatActivity(it)
                // Clearing the field and the argument stops the same chat from opening again when
                // the view is recreated, for example on returning from the chat.
                profileId = NoUser
                arguments?.putLong(UserId, NoUser)
            }.onFailure {
                // Leave the screen when the conversation can't be opened.
                tryFindNavController()?.navigateUp()
            }
        }
    }

    private fun navigateToThread(id: Long) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Looks up the thread, which may be null, and opens it by its entity id; failure
            // leaves this screen, as in navigateToChat.
            thread(id).map { requireNotNull(it?.entityID) }.onSuccess {
                startChatActivity(it)
                threadId = NoThread
                arguments?.putLong(ThreadId, NoThread)
            }.onFailure {
                tryFindNavController()?.navigateUp()
            }
        }
    }

    companion object {
        private const val UserId = "user_id"
        private const val ThreadId = "thread_id"
        const val NoUser = -1L
        const val NoThread = -1L

        /**
         * Either id may be left out; its default of -1 tells onCreate there is nothing to open.
         */
        fun getArguments(threadId: Long = NoThread, userId: Long = NoUser) = bundleOf(
            ThreadId to threadId,
            UserId to userId,
        )
    }
}
