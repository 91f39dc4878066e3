/*
 * A book detail view action holding a QueryExtractor and an optional TextWatcher field. Its
 * onCreate only reads the binding's view model, and its onDestroy does no work.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import android.text.TextWatcher

import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding
import cz.norsavo.brirarel.domain.mention.QueryExtractor

class BookDetailViewActionMentionQuery(private val resolver: QueryExtractor) :
    BookDetailViewAction {
    private var watcher: TextWatcher? = null

    override fun onCreate(binding: FragmentBookDetailBinding) {
        binding.viewModel
    }

    override fun onDestroy(binding: FragmentBookDetailBinding) {

    }
}
