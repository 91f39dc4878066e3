/*
 * Editor screen state for a poem edited inside a web page, where button handlers turn into Run
 * events that carry page scripts, and selection or alignment changes pick which toolbar mode event
 * is offered. When the page reports full progress, loadDraft fetches the stored poem or reuses the
 * current one, and initialize pushes its HTML and alignment into the page. Script callbacks keep
 * draft and the selection flag in step with the page. publish checks title and body, then creates
 * or updates through DraftRepository, and ends with back navigation and a snackbar.
 */
package cz.norsavo.brirarel.ui.editor

import android.content.res.Resources
import android.webkit.JavascriptInterface

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.TextAlign
import cz.norsavo.brirarel.ui.editor.EditorFragment.Alignment
import cz.norsavo.brirarel.ui.editor.EditorFragment.Default
import cz.norsavo.brirarel.ui.editor.EditorFragment.OpenTags
import cz.norsavo.brirarel.ui.editor.EditorFragment.Publish
import cz.norsavo.brirarel.ui.editor.EditorFragment.Run
import cz.norsavo.brirarel.ui.editor.EditorFragment.Selection
import cz.norsavo.brirarel.ui.editor.EditorFragment.StartPublish
import cz.norsavo.brirarel.ui.editor.EditorFragment.StopPublish
import cz.norsavo.brirarel.ui.editor.EditorFragment.TagsRationale
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.completeFormat
import cz.norsavo.brirarel.util.format
import cz.norsavo.brirarel.util.nowSeconds
import cz.norsavo.brirarel.util.ui
import cz.norsavo.brirarel.util.updateBy

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

/**
 * An id of -1 makes loadDraft skip the repository and start from the current draft or an empty
 * poem.
 */
class EditorViewModel(
    private val id: Long,
    private val draftRepo: DraftRepository,
    private val resources: Resources,
    private val analytics: ApplicationAnalytics
) : BaseViewModel(), IJavaScript, IFailure {

    /**
     * Chooses the text and background colours that onDataAdjust writes into the page CSS.
     */
    var isDark = false
    var isDraft = false
    /**
     * isPublished and isDraft are set when publish starts its task, before the request has
     * finished.
     */
    var isPublished = false

    val alignment = KObservableField(TextAlign.LEFT)
    val isSelectionActive = KObservableField(false)
    val isAlignmentActive = KObservableField(false)
    val isSharingFacebook = KObservableField(false)
    val isSharingInstagram = KObservableField(false)
    val areCommentsAllowed = KObservableField(true)
    val isSheetVisible = KObservableField(false)
    val tags = KObservableField<List<String>>(listOf())

    val draft = KObservableField<Poem.Published?>(null)
    val titleET = KObservableField("")

    /**
     * Each flag change re-evaluates the toolbar mode; the last call offers the starting mode,
     * Default, since both flags start false.
     */
    init {
        isSelectionActive.addOnPropertyChangedCallback {
            adjustView()
        }

        isAlignmentActive.addOnPropertyChangedCallback {
            adjustView()
        }

        adjustView()
    }

    fun onTagsClicked() {
        offer(OpenTags(tags.value))
    }

    /**
     * The draft is loaded only at 100, so the setHtml and alignment scripts from initialize are
     * offered after the page has fully loaded.
     */
    fun onProgressChanged(progress: Int) {
        if (progress != 100) {
            state = BaseViewModel.State.LOADING
        } else {
            loadDraft()
        }
    }

    fun onSheetPublishClicked() {
        offer(Publish(false))
    }

    fun onPublishClicked() {
        offer(StartPublish())
    }

    fun onBoldClicked() {
        offer(Run(toggleBold()))
    }

    fun onItalicClicked() {
        offer(Run(toggleItalic()))
    }

    fun onQuoteClicked() {
        offer(Run(toggleQuote()))
    }

    fun onIndentClicked() {
        offer(Run(toggleIndent()))
    }

    fun onBiggerClicked() {
        offer(Run(setFontBigger()))
    }

    fun onSmallerClicked() {
        offer(Run(setFontSmaller()))
    }

    /**
     * The field is set first, so a later publish sends the same alignment the page shows.
     */
    fun onAlignLeftClicked() {
        alignment.value = TextAlign.LEFT
        offer(Run(alignLeft()))
    }

    fun onAlignCenterClicked() {
        alignment.value = TextAlign.CENTER
        offer(Run(alignCenter()))
    }

    /**
     * Maps to RIGHT and justifyRight.
     */
    fun onAlignWhereverClicked() {
        alignment.value = TextAlign.RIGHT
        offer(Run(alignRight()))
    }

    fun showTagsRationale() {
        offer(TagsRationale())
    }

    override fun retryLoading() {
        loadDraft()
    }

    /**
     * Fills the page template placeholders with localized hint strings and theme CSS, while the
     * real poem text arrives later through setHtml; with isDark true the text is #FFFFFF on
     * #131313.
     */
    fun onDataAdjust(original: String): String {
        val lineColor = if (isDark) "#FFFFFF" else "#1D1D1D"
        val backgroundColor = if (isDark) "#131313" else "#FFFFFF"

        val css = """
            .section--poem__text p { color: $lineColor !important } 
            .section--poem__text { color: $lineColor !important }
            html { background: $backgroundColor }
        """.trimIndent()

        return original
            .replace("{{poemTitle}}", resources.getString(R.string.editor_poem_title_placeholder))
            .replace("{{poemContent}}", resources.getString(R.string.text_write_poem))
            .replace("{{poemCss}}", css)
    }

    // JavaScript interface
    @JavascriptInterface
    fun setTextSelected(isSelected: Boolean) {
        // Methods marked with JavascriptInterface are called on a WebView background thread, so
        // the observable field is updated inside ui.
        ui {
            isSelectionActive.value = isSelected
        }
    }

    @JavascriptInterface
    fun onKeyPressed(html: String) {
        ui {
            // While no draft is loaded, the value stays null; otherwise the title comes from
            // titleET and the text from the page HTML.
            draft.value = draft.value?.copy(
                title = titleET.value,
                _unescapedText = html
            )
        }
    }

    fun setAlignmentActive(isActive: Boolean) {
        isAlignmentActive.value = isActive
    }

    fun publish(htmlBody: String, saveAsDraft: Boolean = true) {
        // The task is stored under the null key at the end, and while it exists in rxTasks, a new
        // call returns here.
        if (rxTasks.exists(null)) return

        offer(StopPublish())

        // A blank title becomes "Draft " plus the current time when saving as a draft, but stays
        // blank for publishing so that it is reported as an error.
        val json = titleET.value.trim()
        val error = mutableListOf<Int>()
        val title = when {
            json.isNotBlank() -> json
            saveAsDraft -> "Draft ${nowSeconds.format(completeFormat)}"
            else -> json
        }

        // Returns with nothing saved if no draft was loaded, after StopPublish has already been
        // offered.
        val previous = draft.value ?: return

        if (title.isBlank()) {
            error += R.string.editor_title_empty
        }

        if (htmlBody.isBlank()) {
            error += R.string.editor_body_empty
        }

        val edit = Poem.Edit(
            title,
            htmlBody,
            alignment.value,
            !saveAsDraft,
            tags.value,
            Config.language,
            areCommentsAllowed.value
        )

        // The task defaults to failing with every collected message; publishing with a blank title
        // and body shows both string ids in one snackbar.
        var task = Completable.error(EditorError(*error.toIntArray()))
        // A pending record, if any, is deleted and its isCreate decides create or update; without
        // one, a negative id means create, so id -1 calls create(edit).
        val request = Single.just(previous.id)
            .map {
                (draftRepo.fetchPending(id)?.also { pending ->
                    draftRepo.deletePending(pending)
                }?.isCreate ?: (previous.id < 0))
            }
            .flatMap { if (it) draftRepo.create(edit) else draftRepo.update(edit, previous.id) }
            .ignoreElement()

        // A draft save runs the request even when title or body checks failed.
        if (error.isEmpty() || saveAsDraft) {
            task = request
        }

        isPublished = true
        isDraft = saveAsDraft

        // Analytics is reported only for a real publish of a poem whose id is below 1.
        if (!isDraft && previous.id < 1L) {
            analytics.screen.editor
                .onPublish(edit.tags)
        }

        // EditorError shows its message ids, and other errors are only logged; on success the
        // screen closes and a saved or published message follows.
        task.assign({
            if (it is EditorError) offer(SnackbarEvent.fromResources(it.errorText.toList()))
            else Timber.e(it)
        }, {
            onBackClick()
            offer(SnackbarEvent(if (saveAsDraft) R.string.saved else R.string.editor_publish_success))
        })?.let {
            add(it)
            rxTasks.set(null, it)
        }
    }

    /**
     * Once a draft is held, retries and later loads reuse it, so the text kept by onKeyPressed is
     * not replaced by a new fetch.
     */
    private fun loadDraft() {
        var single = Single.just(id)
            .flatMap {
                val value = draft.value

                if (id != -1L && value == null) {
                    draftRepo.fetch(id)
                } else {
                    Single.just(value ?: Poem.Published.empty)
                }
            }

        single = single
            .updateBy(draft)
            .applyViewModel(this)

        add(
            single.assign { initialize(it) }
        )
    }

    private fun initialize(text: Poem.Published) {
        alignment.value = text.textAlign

        // Empty paragraphs get a line break inside before loading, so they still hold an empty
        // line in the page.
        val html = text.text.replace("<p></p>", "<p><br></p>")
        val title = text.title

        offer(Run(setHtml(html)))
        // Alignment is sent after the HTML, so it applies to the content just loaded.
        offer(Run(getAlignment(text.textAlign)))

        titleET.value = title
        tags.value = text.tags
    }

    private fun adjustView() {
        val isTextSelected = isSelectionActive.value
        val isAlignmentSelected = isAlignmentActive.value

        // Selection wins over alignment; with both flags true, Selection is offered.
        when {
            isTextSelected -> Selection()
            isAlignmentSelected -> Alignment()
            else -> Default()
        }.let { offer(it) }
    }

}
