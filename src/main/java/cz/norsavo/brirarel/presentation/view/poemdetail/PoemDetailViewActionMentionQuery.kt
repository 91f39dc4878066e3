/*
 * Turns edits of the comment input into mention queries. onCreate registers a TextWatcher on
 * detailCommentInput. After each change, the watcher runs the text through the QueryExtractor and
 * passes the result to onMentionChanged. The watcher is kept in a field so that onDestroy can
 * remove that same instance. If onCreate never ran, onDestroy returns without doing anything.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import android.text.Editable
import android.text.TextWatcher
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding
import cz.norsavo.brirarel.domain.mention.QueryExtractor
import cz.norsavo.brirarel.domain.mention.asEditable

class PoemDetailViewActionMentionQuery(
    private val resolver: QueryExtractor
) : PoemDetailViewAction {

    private var watcher: TextWatcher? = null

    override fun onCreate(binding: FragmentPoemDetailBinding) {
        val viewModel = binding.viewModel

        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null text becomes an empty Editable so the extractor always gets a value.
                // Without a view model the edit is ignored.
                viewModel?.onMentionChanged(
                    resolver.getQuery(s ?: "".asEditable())
                )
            }
        }.also { binding.detailCommentInput.addTextChangedListener(it) }
    }

    override fun onDestroy(binding: FragmentPoemDetailBinding) {
        val watcher = watcher ?: return
        return binding.detailCommentInput.removeTextChangedListener(watcher)
    }

}
