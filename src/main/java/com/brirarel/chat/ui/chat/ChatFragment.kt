/*
 * Runs one chat conversation screen. It turns the thread id in the arguments into a view model,
 * wires the message list, input box and reply bar to small listener objects, and turns toolbar
 * actions on selected messages into delete, reply or copy. Listeners hold weak references to the
 * fragment and view model. A lifecycle observer detaches them from the views when the view
 * lifecycle ends. SDK network events drive reloads and the typing flag, and every Rx subscription
 * goes into one CompositeDisposable that is cleared in onDestroyView. The draft text is saved to
 * the thread on pause and put back on resume.
 */
package com.brirarel.chat.ui.chat

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.brirarel.arch.BaseActivity
import com.brirarel.arch.navigation.BackNavigable
import com.brirarel.arch.tool.provideUri
import com.brirarel.chat.BR
import com.brirarel.chat.R
import com.brirarel.chat.binding.ReplyMetadata
import com.brirarel.chat.databinding.FragmentChatBinding
import com.brirarel.common.dialog.AppDialog
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.consumer.transfusion
import com.rallemex.grimoire.wand.InsetsWand
import com.rallemex.grimoire.wand.hide
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sdk.chat.core.events.EventType
import sdk.chat.core.events.NetworkEvent
import sdk.chat.core.interfaces.ChatOption
import sdk.chat.core.interfaces.ChatOptionsDelegate
import sdk.chat.core.handlers.TypingIndicatorHandler
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread
import sdk.chat.core.session.ChatSDK
import sdk.chat.ui.ChatSDKUI
import sdk.chat.ui.chat.model.ImageMessageHolder
import sdk.chat.ui.chat.model.MessageHolder
import sdk.chat.ui.chat.options.MediaChatOption
import sdk.chat.ui.chat.options.MediaType
import sdk.chat.ui.fragments.BaseFragment
import sdk.chat.ui.views.ChatView
import timber.log.Timber

/**
 * Implements BackNavigable so that a back press first clears any message selection before normal
 * back navigation runs.
 */
class ChatFragment : BaseFragment(), BackNavigable {
    override fun getLayout(): Int = R.layout.fragment_chat
    @Suppress("BindingAndroidAccessInspection")
    private val binding by viewBinding { FragmentChatBinding.bind(requireView()) }

    /**
     * Resolved on first access. A missing, null or blank argument (for example "  ") becomes null,
     * so requireNotNull throws IllegalArgumentException instead of building a view model without a
     * thread.
     */
    private val viewModel: ChatViewModel by viewModel PARAMS@{
        @Suppress("RedundantNullableReturnType")
        val threadEntityId: String? =
            requireArguments().getString(ARG_THREAD_ID, null)?.takeIf { it.isNotBlank() }

        return@PARAMS parametersOf(requireNotNull(threadEntityId))
    }

    /**
     * clear() rather than dispose() is used in onDestroyView, so the same container can take new
     * subscriptions if a new view is created for this fragment.
     */
    private val disposables = CompositeDisposable()

    /**
     * The listeners below are lazy, so they are built on first use in initViews. That first use
     * also touches the view model.
     */
    private val chatViewDelegate: ChatViewDelegate by lazy {
        ChatViewDelegate(this, viewModel)
    }

    private val chatInputListener: ChatInputListener by lazy {
        ChatInputListener(this, viewModel)
    }

    private val chatInputTypingListener: ChatInputTypingListener by lazy {
        ChatInputTypingListener(viewModel)
    }

    private val chatViewSelectionMode: ChatViewSelectionMode by lazy {
        ChatViewSelectionMode(this)
    }

    private val replyViewCancelListener: ReplyViewCancelListener by lazy {
        ReplyViewCancelListener(viewModel)
    }

    private val chatInputAttachmentsListener: ChatInputAttachmentsListener by lazy {
        ChatInputAttachmentsListener(this)
    }

    private val chatViewHeaderFormatter: ChatView.CustomDateFormatter by lazy {
        ChatView.CustomDateFormatter(resources.getString(R.string.yesterday))
    }

    /**
     * Both arguments are lambdas, so viewLifecycleOwner and the context are read only when the
     * retriever runs. At construction time there is no view lifecycle owner yet.
     */
    private val retriever: ChatFileRetriever =
        ChatFileRetrieverImpl({ viewLifecycleOwner.lifecycleScope }, { requireContext() })

    /**
     * The lambda throws if the view model has no thread at the moment a captured or picked image
     * is handled.
     */
    private val fileHandler = ChatFileHandler { requireNotNull(viewModel.thread) }

    /**
     * Every launcher is registered in a field initializer because registerForActivityResult must
     * be called before the fragment is created. A granted camera permission goes straight on to
     * the camera. A denial does nothing.
     */
    private val cameraRequest: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { success ->
        if (success) pictureRequest.launch(photoUri)
    }

    /**
     * TakePicture writes into photoUri, and the handler reads photoFile. Both refer to the same
     * cache file "IMG-chat.jpg", so each capture overwrites the previous one.
     */
    private val pictureRequest: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ChatImageShooterHandler(fileHandler) { photoFile }
    )

    private val fileRequest: ActivityResultLauncher<String> = registerForActivityResult(
        PickPicture(),
        ChatImagePickerHandler(fileHandler, retriever)
    )


    override fun clearData() {

    }

    init {
        transfusion(this) { viewModel }
    }

    /**
     * If the thread is missing, the action bar and options menu are still set, but initViews is
     * skipped. As a result no listeners, event subscriptions or reload are set up before leaving.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(BR.viewModel, viewModel)

        // launchWhenStarted suspends the insets collection while the view lifecycle is below
        // STARTED and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectWand(this)
        }

        val activity = activity
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(binding.chatToolbar)
        }

        setHasOptionsMenu(true)

        // If for some reason the thread is invalid or doesn't exist, navigate out of here.
        if (viewModel.thread == null) {
            activity?.onBackPressed()
            return
        }

        initViews()
    }

    /**
     * Seeds the insets from the host BaseActivity's view model, so a value exists before
     * InsetsWand emits. Each later emission then overwrites it.
     */
    private suspend fun collectWand(scope: CoroutineScope) {
        val baseActivity = activity
        if (baseActivity is BaseActivity) {
            viewModel.insets = baseActivity.viewModel.insets
        }
        InsetsWand(this)
            .collect {
                viewModel.insets = it
            }
    }

    /**
     * Each read goes through photoFile, so the cache file exists before a URI is handed to the
     * camera.
     */
    private val photoUri: Uri
        get() {
            return photoFile.provideUri(requireContext())
        }

    private val photoFile: File
        get() {
            val photoFile = File(requireContext().cacheDir, "IMG-chat.jpg")
            // createNewFile returns false and leaves the file alone if it already exists. A file
            // left over from an earlier capture is reused.
            photoFile.createNewFile()
            return photoFile
        }

    /**
     * Rebuilt whenever ChatViewSelectionMode invalidates the menu. With no selection the normal
     * toolbar content shows and no action items are inflated. Otherwise the toolbar content is
     * hidden and the selection actions replace it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val selectedMessages = binding.chatView.selectedMessages

        if (selectedMessages.isEmpty()) {
            binding.chatToolbarContent.isVisible = true
            return
        }

        binding.chatToolbarContent.isGone = true

        inflater.inflate(R.menu.activity_chat_actions_menu, menu)
        run {
            // Forward is never offered on this screen.
            menu.removeItem(R.id.action_forward)
            // Delete shows only when every selected message is from the current user. For example,
            // two own messages plus one from someone else hides it.
            menu.findItem(R.id.action_delete)
                .setIcon(R.drawable.ic_delete)
                .setVisible(selectedMessages.isNotEmpty() && selectedMessages.all { it.user.user.isMe })
            // Reply is offered for a single selected message.
            menu.findItem(R.id.action_reply)
                .setIcon(R.drawable.ic_reply)
                .setVisible(selectedMessages.size == 1)
            // Copy stays visible for any non-empty selection.
            menu.findItem(R.id.action_copy).setIcon(R.drawable.ic_copy)
        }
    }

    /**
     * The cleared subscriptions include the event listeners and any pending send or delete calls.
     * Resetting the support action bar stops the activity from keeping the toolbar of the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        hide(WindowInsetsCompat.Type.ime())

        val activity = activity
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only messages the object returned by ChatSDK.thread() allows to be deleted are sent.
            // Others in the selection are dropped silently. The selection is cleared at once,
            // without waiting for the delete to finish, and failures are only logged.
            R.id.action_delete -> {
                val thread = ChatSDK.thread() ?: return false
                val selectedMessages = binding.chatView.selectedMessages
                    .filter { thread.canDeleteMessage(it.message) }

                val disposable = thread
                    .deleteMessages(MessageHolder.toMessages(selectedMessages))
                    .subscribe({ }, { Timber.e(it) })
                disposables.add(disposable)
                binding.chatView.clearSelection()
                return true
            }
            R.id.action_reply -> {
                val selectedMessage = binding.chatView.selectedMessages.firstOrNull() ?: return false
                // Non-image messages give a null image URL, so the reply preview carries only the
                // sender name and the text.
                val selectedImage = (selectedMessage as? ImageMessageHolder)?.imageUrl
                // The selection stays: the reply is sent against the selected message.
                viewModel.replyMetadata =
                    ReplyMetadata(selectedMessage.user.name, selectedImage, selectedMessage.text)
                return true
            }
            R.id.action_copy -> {
                // Joins the text of the selected messages through MessageHolder::getText. The
                // selection is then cleared, which also restores the normal toolbar through the
                // menu invalidation.
                binding.chatView.copySelectedMessagesText(
                    requireContext(),
                    MessageHolder::getText,
                    false
                )
                binding.chatView.clearSelection()
                Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
                return true
            }
        }

        return false
    }

    /**
     * Registered on the view lifecycle in initViews, so ON_DESTROY here fires when the view is
     * torn down. It undoes each listener assignment that initViews makes.
     */
    private class ListenerCleaner(
        private val binding: FragmentChatBinding
    ) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            binding.chatView.setDelegate(null)
            binding.chatView.removeListeners()
            binding.chatView.clear()

            binding.input.setInputListener(null)
            binding.input.setTypingListener(null)
            binding.input.setAttachmentsListener(null)

            binding.replyView.setOnCancelListener(null)
        }
    }

    override fun initViews() {
        // Registered before any listener is attached, so every listener set below has a matching
        // removal.
        viewLifecycleOwner.lifecycle.addObserver(ListenerCleaner(binding))

        binding.chatView.setDelegate(chatViewDelegate)
        binding.chatView.initViews()
        binding.chatView.addListeners()
        binding.chatView.enableSelectionMode(chatViewSelectionMode)
        binding.chatView.setDateHeadersFormatter(chatViewHeaderFormatter)

        binding.input.setInputListener(chatInputListener)
        binding.input.setTypingListener(chatInputTypingListener)
        binding.input.setAttachmentsListener(chatInputAttachmentsListener)

        binding.replyView.setOnCancelListener(replyViewCancelListener)

        // Listen for network events
        val events = ChatSDK.events()
        // Without an event source the screen still loads once but never reacts to presence,
        // metadata or typing events.
        if (events == null) {
            reloadData()
            return
        }

        // Reloads only for metadata or presence changes of users in this thread. Events arriving
        // while the thread is null are filtered out.
        val eventReloadDisposable = events
            .sourceOnMain()
            .filter(NetworkEvent.filterType(EventType.UserMetaUpdated, EventType.UserPresenceUpdated))
            .filter { viewModel.thread?.containsUser(it.user) ?: false }
            .subscribe({ reloadData() }) { it.printStackTrace() }
        disposables.add(eventReloadDisposable)

        // The thread entity ID is read once, at subscription time. An event with non-null text
        // marks someone as typing, and null text clears the flag.
        val typingDisposable = events
            .sourceOnMain()
            .filter(NetworkEvent.filterType(EventType.TypingStateUpdated))
            .filter(NetworkEvent.filterThreadEntityID(viewModel.thread?.entityID ?: ""))
            .subscribe({ viewModel.userTyping = it.text != null }) { it.printStackTrace() }
        disposables.add(typingDisposable)

        reloadData()
    }

    /**
     * Refreshes the list adapter first, then asks the view model to invalidate its thread.
     */
    override fun reloadData() {
        binding.chatView.notifyDataSetChanged()
        viewModel.invalidateThread()
    }

    /**
     * Blank drafts are stored as null. For example, "   " becomes null, so onResume later sets no
     * text.
     */
    override fun onPause() {
        super.onPause()

        val thread = viewModel.thread ?: return

        val draft = binding.input.getInputField().text.toString()
        thread.draft = draft.takeIf { it.isNotBlank() }
    }

    override fun onResume() {
        super.onResume()
        val thread = viewModel.thread ?: return
        // A null draft leaves the input field empty.
        binding.input.getInputField().setText(thread.draft)

        // Every resume marks the thread read and keeps the subscription until the view is
        // destroyed.
        thread.markReadAsync()
            .subscribe()
            ?.let { disposables.add(it) }
    }

    /**
     * Whatever the typing listener last set (composing or active), leaving the screen reports the
     * user as inactive.
     */
    override fun onStop() {
        super.onStop()
        viewModel.myState = TypingIndicatorHandler.State.inactive
    }

    /**
     * Returns true to consume the press when it only cleared a selection.
     */
    override fun onBackPressed(): Boolean {
        val selectedMessages = binding.chatView.selectedMessages
        if (selectedMessages.isNotEmpty()) {
            binding.chatView.clearSelection()
            return true
        }

        return super<BackNavigable>.onBackPressed()
    }

    /**
     * The weak reference keeps the input view from holding the view model alive. Once the view
     * model is collected, typing callbacks do nothing.
     */
    private class ChatInputTypingListener private constructor(
        private val viewModel: WeakReference<ChatViewModel>
    ) : MessageInput.TypingListener {
        constructor(model: ChatViewModel) : this(WeakReference(model))

        override fun onStartTyping() {
            viewModel.get()?.myState = TypingIndicatorHandler.State.composing
        }

        override fun onStopTyping() {
            viewModel.get()?.myState = TypingIndicatorHandler.State.active
        }
    }

    private class ChatInputListener private constructor(
        private val fragment: WeakReference<ChatFragment>,
        private val viewModel: WeakReference<ChatViewModel>
    ) : MessageInput.InputListener {
        constructor(fragment: ChatFragment, model: ChatViewModel) : this(
            WeakReference(fragment),
            WeakReference(model)
        )

        /**
         * The Boolean tells MessageInput whether the text was accepted. Each early false return
         * means nothing was sent.
         */
        override fun onSubmit(input: CharSequence?): Boolean {
            val input = input?.toString() ?: return false
            val viewModel = viewModel.get() ?: return false
            val thread = viewModel.thread
            val chatThread = ChatSDK.thread() ?: return false
            val fragment = fragment.get()

            // Clear the stored draft before sending
            thread?.draft = null

            // The draft has already been cleared even when blank input is rejected here.
            if (input.isBlank()) {
                return false
            }

            // A reply is sent against the first selected message, which ends the reply and the
            // selection. If nothing is selected, nothing is sent and the input is reported as not
            // accepted. Only the plain-message branch trims the text.
            val disposable = if (viewModel.replyMetadata != null) {
                val chatView = fragment?.binding?.chatView ?: return false
                val selectedMessage = chatView.selectedMessages.firstOrNull() ?: return false
                viewModel.replyMetadata = null
                chatView.clearSelection()
                chatThread.replyToMessage(thread, selectedMessage.message, input)
            } else {
                chatThread.sendMessageWithText(input.trim(), thread)
            }.subscribeOn(Schedulers.computation()).subscribe(Functions.EMPTY_ACTION) { Timber.e(it) }

            // The send subscription is tracked only while the fragment is still reachable. If it
            // is not, the send runs untracked.
            fragment?.disposables?.add(disposable)

            return true
        }
    }

    /**
     * Any change in the selection count only invalidates the options menu. onCreateOptionsMenu
     * then recomputes the toolbar from the current selection.
     */
    private class ChatViewSelectionMode(
        private val fragment: WeakReference<Fragment>
    ) : MessagesListAdapter.SelectionListener {
        constructor(fragment: Fragment) : this(WeakReference(fragment))

        override fun onSelectionChanged(count: Int) {
            fragment.get()?.activity?.invalidateOptionsMenu()
        }
    }

    private class ReplyViewCancelListener(
        private val viewModel: WeakReference<ChatViewModel>
    ) : View.OnClickListener {
        constructor(model: ChatViewModel) : this(WeakReference(model))

        /**
         * Dropping replyMetadata makes the next submit a plain message. The selection itself is
         * kept.
         */
        override fun onClick(v: View?) {
            viewModel.get()?.replyMetadata = null
        }
    }

    private class ChatInputAttachmentsListener(
        private val fragment: WeakReference<ChatFragment>
    ) : MessageInput.AttachmentsListener, ChatOptionsDelegate {
        constructor(fragment: ChatFragment) : this(WeakReference(fragment))

        /**
         * The chat option built here is not inspected. executeChatOption shows the same dialog for
         * any option.
         */
        override fun onAddAttachments() {
            executeChatOption(MediaChatOption("", MediaType.choosePhoto()))
        }

        override fun executeChatOption(option: ChatOption) {
            val fragment = fragment.get() ?: return
            AppDialog.Builder(fragment)
                .setTitle(R.string.message_attachment_title)
                .setOrientation(AppDialog.OrientationDefinition.Vertical)
                .setButtonSecondary("camera", R.string.message_attachment_camera) {
                    // The camera is opened only after the permission result arrives in
                    // cameraRequest.
                    fragment.cameraRequest.launch(android.Manifest.permission.CAMERA)
                }
                .setButtonSecondary("photo", R.string.message_attachment_photo) {
                    fragment.fileRequest.launch("image/*")
                }
                .show()
        }
    }

    /**
     * Gives ChatView access to the view model's thread and routes message taps to the SDK message
     * customizer.
     */
    private class ChatViewDelegate private constructor(
        private val viewModel: WeakReference<ChatViewModel>,
        private val fragment: WeakReference<Fragment>,
    ) : ChatView.Delegate {
        constructor(fragment: Fragment, model: ChatViewModel) : this(
            WeakReference(model),
            WeakReference(fragment)
        )

        override fun getThread(): Thread {
            // Throws if the view model has been collected or holds no thread.
            return requireNotNull(viewModel.get()?.thread)
        }

        override fun onClick(message: Message?) {
            // requireActivity and requireView throw if a tap arrives after the fragment lost its
            // activity or view.
            val fragment = fragment.get() ?: return
            ChatSDKUI.shared()
                .messageCustomizer
                .onClick(fragment.requireActivity(), fragment.requireView(), message)
        }

        override fun onLongClick(message: Message?) {

        }

    }

    companion object {
        const val ARG_THREAD_ID = "thread_id"

        /**
         * Builds the toChat action with the thread id stored under ARG_THREAD_ID, which the view
         * model block reads back. Passing a blank id makes that read fail.
         */
        fun navDirections(threadEntityId: String): NavDirections {
            return Directions(threadEntityId)
        }

        private class Directions(
            threadEntityId: String
        ) : NavDirections {
            override val actionId: Int = R.id.toChat
            override val arguments: Bundle = bundleOf(ARG_THREAD_ID to threadEntityId)
        }

        /**
         * Carries the profile id under the "profile_id" key for the toProfile action.
         */
        internal fun toProfile(profileId: Long): NavDirections {
            return ToProfile(profileId)
        }

        private class ToProfile(
            private val id: Long
        ) : NavDirections {
            override val actionId: Int = R.id.toProfile
            override val arguments: Bundle = bundleOf("profile_id" to id)
        }
    }
}
