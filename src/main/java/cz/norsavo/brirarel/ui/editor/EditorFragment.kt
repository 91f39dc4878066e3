/*
 * Hosts a poem editor whose text lives in a web view. JavaScript calls go into a FIFO queue, and
 * onReceiveValue pairs each returned string with the oldest pending call, then unescapes it and
 * passes it on. The nested CellFragment commands run against this fragment to animate the toolbar,
 * show or hide the publish sheet, publish, and open tags. Bottom sheet visibility is copied into
 * viewModel.isSheetVisible. Back press either navigates after a publish or asks whether to discard
 * or save.
 */
package cz.norsavo.brirarel.ui.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleObserver
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.brirarel.common.dialog.AppDialog
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentEditorBinding
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.ui.tags.TagActivity
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.setAlphaVisibility

import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.LinkedList

import org.apache.commons.text.StringEscapeUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditorFragment : BaseFragment(R.layout.fragment_editor), ValueCallback<String>, IJavaScript, View.OnTouchListener {
    /**
     * A missing "poem_id" is filled with "-1", and a null or non-numeric id also becomes -1. For
     * example, "42" gives 42L and "abc" gives -1L.
     */
    override val viewModel: EditorViewModel by viewModel {
        val args = (arguments ?: Bundle()).apply { if (!containsKey("poem_id")) putString("poem_id", "-1") }
        parametersOf((EditorFragmentArgs.fromBundle(args).poemId ?: "-1").toLongOrNull() ?: -1)
    }
    override val binding: FragmentEditorBinding by viewBinding { FragmentEditorBinding.bind(requireView()) }
    private val analytics by inject<ApplicationAnalytics>()

    /**
     * Recomputed on each access and null while there is no view, so reads and writes through it do
     * nothing before onViewCreated.
     */
    private val bottomSheet: BottomSheetBehavior<ConstraintLayout>?
        get() = view?.let {
            BottomSheetBehavior.from(binding.editorBottomSheet.bottomSheetRoot)
        }
    /**
     * The constraint sets are cloned from layout resources on first use, so they need an attached
     * context.
     */
    private val defaultState by lazy {
        ConstraintSet().also {
            it.clone(context, R.layout.transition_editor_default)
        }
    }
    private val alignmentState by lazy {
        ConstraintSet().also {
            it.clone(context, R.layout.transition_editor_alignment)
        }
    }
    private val selectionState by lazy {
        ConstraintSet().also {
            it.clone(context, R.layout.transition_editor_selection)
        }
    }
    /**
     * Results are taken from the head, so the code expects evaluateJavascript callbacks to arrive
     * in the same order the calls were made.
     */
    private val queue = LinkedList<JsFunction>()
    /**
     * Keeps the Samsung keyboard dialog to at most once per fragment instance.
     */
    private var wasSamsungKeyboardDialogShown = false

    /**
     * Any state other than hidden counts as visible, including collapsed or dragging. The setter
     * chooses only between expanded and hidden, and it updates the view model even when the sheet
     * is null.
     */
    private var isBottomSheetVisible: Boolean
        get() = bottomSheet?.state != BottomSheetBehavior.STATE_HIDDEN
        set(value) {
            bottomSheet?.state = if (value)
                BottomSheetBehavior.STATE_EXPANDED
            else BottomSheetBehavior.STATE_HIDDEN
            viewModel.isSheetVisible.value = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // isDark is set before super inflates the layout.
        setDarkMode()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the sheet hidden, which also sets isSheetVisible to false.
        isBottomSheetVisible = false
        // Both overlays fade with the sheet's slide offset.
        bottomSheet?.addBottomSheetCallback(SlideCallback(binding.editorSheetOverlay, binding.editorAppbarOverlay))
        // A touch on either overlay goes to onTouch, which hides the sheet.
        binding.editorSheetOverlay.setOnTouchListener(this)
        binding.editorAppbarOverlay.setOnTouchListener(this)

        // Forced dark is switched off while algorithmic darkening is allowed, each only where the
        // web view supports it.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.editorView.settings, WebSettingsCompat.FORCE_DARK_OFF)
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.editorView.settings, true)
        }

        binding.editorView.setOnSamsungKeyboardListener {
            showSamsungKeyboardInfoDialog()
        }
    }

    private fun showSamsungKeyboardInfoDialog() {
        if (wasSamsungKeyboardDialogShown) return
        wasSamsungKeyboardDialogShown = true

        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setMessage(requireContext().getString(R.string.samsung_keyboard_android_thirteen_autocomplete_editor_problem_message))
        dialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            requireContext().getString(R.string.ok)
        ) { di, _ ->
            di.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns true so every touch is consumed and nothing under the overlays receives it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        isBottomSheetVisible = false
        return true
    }

    // The web view returns a quoted, escaped string literal; strip the quotes and unescape it
    override fun onReceiveValue(value: String?) {
        // For example, a result of "a\nb" written with surrounding quotes loses the quotes and has
        // \n turned into a real newline. A null result propagates "". With an empty queue, poll
        // returns null and the value is ignored.
        queue.poll()?.propagate(
            value?.drop(1)?.dropLast(1)?.let { StringEscapeUtils.unescapeJava(it) } ?: ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 666 replaces the view model's tags.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            val args = TagActivity.getArgs(data)

            viewModel.tags.value = args
        }
    }

    /**
     * Always returns true, consuming the back press. A published poem navigates by its draft flag;
     * otherwise the user chooses between discard and save.
     */
    override fun onBackPressed(): Boolean = if (viewModel.isPublished) {
        navigatePostPublish(viewModel.isDraft)
        true
    } else {
        AppDialog.Builder(this)
            .setTitle(R.string.editor_delete_poem)
            .setButtonSecondary("discard", R.string.discard) {
                // Poem ids below 1 are reported to analytics as null.
                analytics.screen.editor.onBackClick(false, (viewModel.draft.value as Poem.Published?)?.id.ifLessThanOneMakeNull())
                navController?.navigateUp()
            }
            .setButtonPrimary("save", R.string.save) {
                analytics.screen.editor.onBackClick(true, (viewModel.draft.value as Poem.Published?)?.id.ifLessThanOneMakeNull())
                // Save runs the same path as the Publish command, as a draft.
                Publish(true).invoke(this)
            }
            .show()

        true
    }

    /**
     * The function is queued before evaluation so that it is waiting at the head when its callback
     * arrives. A ";" is appended to the script.
     */
    private fun pushJavaScriptFunction(functionWrapper: JsFunction) {
        val function = functionWrapper.function
        queue.offer(functionWrapper)
        binding.editorView.evaluateJavascript("$function;", this)
    }

    /**
     * Flow: the getHtml script result reaches onReceiveValue, then its callback, which emits
     * trimmed HTML into the subject. The subject's assign handler then calls viewModel.publish
     * with the saveAsDraft flag.
     */
    private fun retrieveValues(saveAsDraft: Boolean) {
        val html = PublishSubject.create<String>().apply {
            assign {
                viewModel.publish(it, saveAsDraft)
            }
        }
        pushJavaScriptFunction(viewModel.getHtml {
            html.onNext(it.trim())
        })
    }

    /**
     * A draft goes to the user's profile; anything else goes to the home page.
     */
    private fun navigatePostPublish(isDraft: Boolean) {
        if (isDraft) {
            navigateToProfile()
        } else {
            navigateToHomepage()
        }
    }

    private fun navigateToProfile() {
        navController?.navigate(EditorFragmentDirections.toMyProfilePop())
    }

    private fun navigateToHomepage() {
        navController?.navigate(EditorFragmentDirections.toHomePop())
    }

    private fun transitionTo(state: ConstraintSet) {
        // beginDelayedTransition must run before applyTo so that the constraint change is captured
        // and animated.
        TransitionManager.beginDelayedTransition(binding.editorToolbar, AutoTransition().apply {
            interpolator = FastOutSlowInInterpolator()
        })
        state.applyTo(binding.editorToolbar)
    }

    private fun setDarkMode() {
        viewModel.isDark = requireContext().resources.getBoolean(R.bool.dark_mode)
    }

    /**
     * Each nested CellFragment subclass below carries its arguments and calls into the
     * EditorFragment instance passed to run.
     */
    class Run(private val function: JsFunction) : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            fragment.pushJavaScriptFunction(function)
        }
    }

    class Selection : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            fragment.transitionTo(fragment.selectionState)
        }
    }

    class Alignment : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            fragment.transitionTo(fragment.alignmentState)
        }
    }

    class Default : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            fragment.transitionTo(fragment.defaultState)
        }
    }

    class StartPublish : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            fragment.isBottomSheetVisible = true
        }
    }

    class StopPublish : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            fragment.isBottomSheetVisible = false
        }
    }

    /**
     * saveOnly is passed to retrieveValues as saveAsDraft.
     */
    class Publish(private val saveOnly: Boolean) : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            fragment.retrieveValues(saveOnly)
        }
    }

    /**
     * Starts TagActivity from the host activity with the current tags.
     */
    class OpenTags(private val tags: List<String>) : CellFragment<EditorFragment>(EditorFragment::class.java) {
        override fun run(fragment: EditorFragment) {
            TagActivity.startForResult(fragment.requireActivity(), tags)
        }
    }

    /**
     * Works on any Fragment, not only the editor, and shows a cancellable explanation dialog.
     */
    class TagsRationale : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            AppDialog.Builder(fragment)
                .setTitle(R.string.editor_tags_rationale_title)
                .setMessage(R.string.editor_tags_rationale_message)
                .setCancellable(true)
                .show()
        }
    }

    /**
     * Holds the overlays weakly so the callback registered on the behavior does not keep the views
     * alive. A cleared reference skips that overlay. onStateChanged does nothing.
     */
    private class SlideCallback(
        private val sheetOverlay: WeakReference<View>,
        private val appbarOverlay: WeakReference<View>
    ) : BottomSheetBehavior.BottomSheetCallback(), LifecycleObserver {
        constructor(sheetOverlay: View, appbarOverlay: View) : this(
            WeakReference(sheetOverlay),
            WeakReference(appbarOverlay)
        )

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            sheetOverlay.get()?.setAlphaVisibility(slideOffset)
            appbarOverlay.get()?.setAlphaVisibility(slideOffset)
        }


        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }
}

/**
 * Examples: null gives null, 0 and -3 give null, and 5 gives 5.
 */
private fun Long?.ifLessThanOneMakeNull(): Long? {
    if (this == null) {
        return null
    }

    return if (this < 1L) {
        null
    } else {
        this
    }
}
