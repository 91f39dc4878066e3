/*
 * Drives the poem detail screen by mirroring the facade's poem, fragment, comment and mention
 * flows as eagerly collected state flows and turning user actions into facade calls, navigation or
 * events sent through offer. It also holds the comment composer state. A reply sets commentTarget,
 * an edit sets commentEditable, and picked mentions go into mentionDictionary. onSendClick adapts
 * the text through that dictionary, sends it and clears all three on success. Mutating actions run
 * inside facade.distinct under a string key, and sending a comment and scroll loading share the
 * key "loading+creating".
 */
package cz.norsavo.brirarel.ui.poemdetail

import android.text.Editable
import android.view.MenuItem
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseViewModel
import com.rallemex.grimoire.transfusion.observable
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.mention.MentionAdapter
import cz.norsavo.brirarel.domain.mention.MentionInjector
import cz.norsavo.brirarel.domain.mention.MutableMentionDictionary
import cz.norsavo.brirarel.domain.mention.MutableMentionDictionaryImpl
import cz.norsavo.brirarel.domain.mention.asEditable
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.presentation.BaseDetailItem
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.Direction
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem
import cz.norsavo.brirarel.presentation.poemdetail.PoemDetailFacade
import cz.norsavo.brirarel.presentation.poemdetail.tryBlock
import cz.norsavo.brirarel.presentation.poemdetail.tryDelete
import cz.norsavo.brirarel.presentation.poemdetail.tryLoadMore
import cz.norsavo.brirarel.presentation.poemdetail.tryToggleBookmark
import cz.norsavo.brirarel.presentation.poemdetail.tryToggleLike
import cz.norsavo.brirarel.presentation.poemdetail.trySendComment
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigable
import cz.norsavo.brirarel.ui.events.HideIME
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlin.math.max
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Serves as the author-click handler for detail items through onAuthorClick and as the IFailure
 * source through errorMessage.
 */
class PoemDetailViewModel(
    val args: PoemDetailFragmentArgs,
    private val facade: PoemDetailFacade,
    private val navigable: PoemDetailNavigable,
    private val mentionAdapter: MentionAdapter,
    private val mentionInjector: MentionInjector,
    private val analytics: ApplicationAnalytics,
    private val configFeature: ConfigFeature
) : BaseViewModel(), IFailure, BaseDetailItem.Author.Action {

    /**
     * Holds the profiles mentioned in the current composer text. withMentions and onMentionClick
     * fill it, a change of commentEditable empties it, and onSendClick reads it.
     */
    private val mentionDictionary: MutableMentionDictionary = MutableMentionDictionaryImpl()
    /**
     * onLoadScroll sets this to true before loading, and every new comments list sets it back to
     * false.
     */
    private val _isLoading = MutableStateFlow(false)
    private val isLoading = _isLoading.asStateFlow()

    fun isLoading() = isLoading

    /**
     * Eager sharing starts collection when the view model is built, so getIndexFor can read .value
     * even before the UI collects.
     */
    val itemsPoem: StateFlow<List<PoemItem>> = facade.poemFragments
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val itemsComment: StateFlow<List<CommentItem>> = facade.comments
        .onEach {
            // Any comments emission clears the flag, not only the one produced by the scroll load.
            _isLoading.value = false
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val poem: StateFlow<Poem.Published?> = facade.poem
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val mentions: StateFlow<List<MentionItem>> = facade.mentions
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val errorMessage = KObservableField("")

    /**
     * Holds the comment being replied to; null means the next send posts a top-level comment.
     */
    @get:Bindable
    var commentTarget: Comment? by observable(null, BR.commentTarget)

    @get:Bindable
    var commentText: Editable by Delegates.observable("".asEditable()) { _, _, _ ->
        notifyPropertyChanged(BR.commentText)
    }

    @get:Bindable
    var commentEditable: Comment? by observable(null, BR.commentEditable) {
        // The dictionary is cleared first, so mentions from an earlier draft do not carry into the
        // new text.
        mentionDictionary.clear()
        if (it == null) {
            commentText.clear()
        } else {
            // Entering edit mode replaces the composer text with the edited comment's text, with
            // its mentions rebuilt.
            commentText = withMentions(it)
        }
    }

    fun withMentions(comment: Comment?): Editable {
        // A null comment or a comment with null text yields an empty Editable and leaves the
        // dictionary untouched.
        val text = comment?.text ?: return "".asEditable()

        for ((id, commenter) in comment.mentions.entries) {
            // Each mention entry becomes a foreign profile whose id is the entry key converted
            // with toLong, so adapt can recognise it in the text.
            val profile = Profile.Foreign(
                id = id.toLong(),
                name = commenter.name
            )
            mentionDictionary.add(profile)
        }
        return mentionAdapter.adapt(text, mentionDictionary)
    }

    init {
        // The sort is reported only when the source is Popular; every other source sends the
        // HomeSort.None string.
        analytics.screen.poem.onOpen(
            args.source,
            if (args.source == PoemSource.Popular.toString()) args.sort else HomeSort.None.toString(),
            args.poemId
        )
    }

    fun onLogoClicked() {
        offer(PoemDetailFragment.ScrollToTop())
    }

    fun onLikeClick() {
        facade.distinct("like") { tryToggleLike() }
    }

    fun onLikeClick(comment: Comment) {
        // All comment likes share the key "comment", which is separate from the poem's "like" key.
        facade.distinct("comment") { tryToggleLike(comment) }
    }

    fun onLikeLongClick() {
        navigable.toUsers(args.poemId, UsersDisplayType.LIKE)
    }

    fun onShareClick() {
        // Sharing does nothing until the poem has loaded.
        val poem = poem.value ?: return
        navigable.toShare(poem)
    }

    fun onBookmarkClick() {
        facade.distinct("bookmark") { tryToggleBookmark() }
    }

    override fun onAuthorClick() {
        val id = poem.value?.author?.id ?: return
        navigable.toProfile(id)
    }

    fun onUserClick(user: Author) {
        navigable.toProfile(user.id)
    }

    fun onLoadClick() {
        facade.distinct("loading-up") {
            tryLoadMore(Direction.Up)
        }
    }

    fun onLoadClick(item: CommentItem.LoadMore) {
        // The key includes the parent id, so each thread gets its own key. The analytics event
        // fires on every click, whatever distinct does with the block.
        facade.distinct("loading-comment-${item.parent.id}") {
            tryLoadMore(item.parent.id, item.direction)
        }
        analytics.screen.poem.onThreadUnfold(Config.userId, item.parent.id)
    }

    fun onSendClick() {
        facade.distinct("loading+creating") {
            // The mention dictionary turns the composer text into the string that is sent.
            val stringComment = mentionAdapter.adapt(commentText, mentionDictionary)
            // In edit mode the edited comment is updated; otherwise a new comment is posted, as a
            // reply when commentTarget is set.
            val result = commentEditable?.let { trySendComment(it, stringComment) }
                ?: trySendComment(stringComment, commentTarget)
            if (result.isSuccess) {
                offer(HideIME())
                // The index is computed before commentTarget is cleared, so the scroll lands on
                // the replied thread rather than the list end.
                offer(PoemDetailFragment.ScrollTo(getIndexFor(commentTarget)))

                commentText.clear()
                commentEditable = null
                commentTarget = null
            }
        }
    }

    // List position of the reply target's thread, or the end of the list for a new top-level comment
    private fun getIndexFor(parent: Comment?): Int {
        val poems = itemsPoem.value
        val comments = itemsComment.value
        return if (parent == null) {
            poems.size + comments.size
        } else {
            // The result is offset by the poem items that come before the comments. With 3 poem
            // items and the parent's Main item at comment index 4, the result is 7. If no match is
            // found, -1 is clamped to 0, giving 3. With no parent, 3 poem items and 10 comments
            // give 13.
            val index = max(0, comments.indexOfFirst {
                it is CommentItem.Main && it.comment == parent
            })
            index + poems.size
        }
    }

    fun onReplyClick(comment: Comment) {
        // Replying leaves edit mode, and the edit menu item clears the reply target, so the two
        // never apply at once.
        commentEditable = null
        commentTarget = comment
        offer(PoemDetailFragment.FocusInputField())
    }

    fun onCommentClick() {
        // The login check comes before the subscription check, so an unregistered user never sees
        // the unsubscribed screen.
        if (!Config.isLegallyLoggedIn()) {
            navigable.toUnregistered(UnregisteredScreenSource.Comment)
            return
        }
        if (configFeature.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(UnsubscribedScreenSource.Comment)
            return
        }
        offer(PoemDetailFragment.FocusInputField())
    }

    fun onMentionChanged(query: String?) {
        facade.onMentionChanged(query)
    }

    fun onMentionClick(mention: MentionItem.User) {
        val profile = mention.profile
        // The profile is added before injection, so adaptInPlace recognises the newly inserted
        // mention.
        mentionDictionary.add(profile)
        mentionInjector.injectProfile(commentText, profile)
        mentionAdapter.adaptInPlace(commentText, mentionDictionary)
    }

    fun onLoadScroll() {
        // No scroll load starts before the first comments arrive. The load shares its key with
        // sending a comment.
        if (itemsComment.value.isEmpty()) return
        facade.distinct("loading+creating") {
            _isLoading.value = true
            loadMore(Direction.Down)
        }
    }

    fun onCommentLikeLongClick(item: Comment) {
        navigable.toUsers(item.id, UsersDisplayType.COMMENT_LIKE)
    }

    fun onMenuItemSelected(menuItem: MenuItem) {
        // The subscription check comes before every menu action, including report and block.
        if (configFeature.shouldShowUnsubscribed()) {
            offer(PoemDetailFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Poem))
            return
        }
        when (menuItem.itemId) {
            R.id.action_report_poem -> {
                val poem = poem.value ?: return
                offer(PoemDetailFragment.ReportPoemDialog(poem))
            }
            R.id.action_block_user -> {
                val author = poem.value?.author ?: return
                // Blocking runs only from the dialog's confirm callback, not when the menu item is
                // picked.
                val dialog = PoemDetailFragment.BlockDialog(author) {
                    facade.distinct("block") {
                        facade.tryBlock()
                    }
                }
                offer(dialog)
            }
        }
    }


    fun onCommentMenuItemSelected(menuItem: MenuItem, item: Comment) {

        if (configFeature.shouldShowUnsubscribed()) {
            offer(PoemDetailFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Poem))
            return
        }

        when (menuItem.itemId) {
            R.id.action_comment_reply -> {
                onReplyClick(item)
            }
            R.id.action_comment_delete -> {
                val dialog = PoemDetailFragment.DeleteCommentDialog {
                    // The key includes the comment id. A failure is only logged and does not
                    // change the screen.
                    facade.distinct("delete" + item.id) {
                        tryDelete(item).onFailure(Timber::e)
                    }
                }
                offer(dialog)
            }
            R.id.action_comment_likes -> {
                onCommentLikeLongClick(item)
            }
            R.id.action_comment_report -> {
                offer(PoemDetailFragment.ReportCommentDialog(item))
            }
            R.id.action_comment_edit -> {
                commentTarget = null
                commentEditable = item
                offer(PoemDetailFragment.FocusInputField())
            }
        }
    }

    fun scrolledFull() {
        // The full-scroll event is skipped until the poem is known.
        val poem = poem.value ?: return
        analytics.screen.poem.onScrollFull(Config.userId, poem.id)
    }

    override fun retryLoading() {
    }
}
