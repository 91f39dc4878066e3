/*
 * Shows a tag picker screen that gets its starting tags from its launch intent and returns the
 * chosen tags as an activity result. The companion packs and unpacks a string array under one
 * extras key, and that key is used for both the launch intent and the result intent. The view
 * model is built from those initial tags and fills the suggestion list. The screen closes through
 * a Done cell, whose invoke sets the result on the hosting activity.
 */
package cz.norsavo.brirarel.ui.tags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.brirarel.arch.BaseActivity
import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import com.rallemex.grimoire.wand.show
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityTagBinding
import cz.norsavo.brirarel.model.TagRvItem
import cz.norsavo.brirarel.presentation.extension.requireView
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TagActivity : BaseActivity(R.layout.activity_tag) {

    companion object {
        const val REQUEST_CODE = 666
        private const val ARG_TAGS = "arg_tags"

        @Deprecated("This API will change, TagActivity will become TagDialogFragment and will provide a callback for fetching selected tags.")
        fun startForResult(activity: Activity, initialTags: List<String>) {
            val args = bundleOf(
                ARG_TAGS to initialTags.toTypedArray()
            )
            activity.startActivityForResult(
                Intent(activity, TagActivity::class.java).putExtras(args),
                REQUEST_CODE
            )
        }

        /**
         * Reads tags from either the launch intent or a result intent. A null intent, missing
         * extras or a missing array all give an empty list.
         */
        fun getArgs(data: Intent?): List<String> {
            return data?.extras?.getStringArray(ARG_TAGS).orEmpty().toList()
        }
    }

    override val binding by viewBinding {
        ActivityTagBinding.bind(requireView())
    }

    /**
     * The Koin parameter is the tag list from this activity's own launch intent, so starting the
     * screen without extras gives the view model an empty list.
     */
    override val viewModel by viewModel<TagViewModel> {
        parametersOf(getArgs(intent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createList()
        createFocusState()
    }

    /**
     * Back sets RESULT_CANCELED with no data, so calling getArgs on that result returns an empty
     * list.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun createList() {
        // binds the view model to each item's viewModel variable
        val binder = object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }
        }
        val adapter = GenericAdapter<TagRvItem>(this, binder)

        binding.recycler.adapter = adapter
        // A zero change duration makes item change animations instant when a new list replaces the
        // old one.
        binding.recycler.itemAnimator?.changeDuration = 0
        // Collection runs while the lifecycle is at least CREATED. The StateFlow first emits its
        // current value, which stays an empty list until a query returns.
        lifecycleScope.launchWhenCreated {
            viewModel.items.collect {
                adapter.submitList(it)
            }

        }
    }

    private fun createFocusState() {
        // Asks for the IME inset type to be shown and focuses the input so typing can start at
        // once.
        show(WindowInsetsCompat.Type.ime())
        binding.tagInput.requestFocus()
    }

    /**
     * Runs with the hosting activity. It stores the tags under the same ARG_TAGS key that getArgs
     * reads, returns RESULT_OK and finishes the activity.
     */
    class Done(
        private val tags: List<String>
    ) : Cell(), InActivity {
        override fun invoke(activity: ComponentActivity) {
            val args = bundleOf(
                ARG_TAGS to tags.toTypedArray()
            )
            activity.setResult(Activity.RESULT_OK, Intent().putExtras(args))
            activity.finish()
        }
    }

}
