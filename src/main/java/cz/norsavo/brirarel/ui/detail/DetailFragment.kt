/*
 * Shows the poem detail with the DetailViewModel shared with its host activity, giving the
 * recycler a vertical linear layout and linking the app bar to the scroll view through liftWith.
 * The activity calls scrollToComments when its view model asks for it.
 */
package cz.norsavo.brirarel.ui.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentDetailBinding
import cz.norsavo.brirarel.model.fragment.BrirarelFragment
import cz.norsavo.brirarel.util.liftWith
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DetailFragment : BrirarelFragment<DetailViewModel, FragmentDetailBinding>() {

    override val layoutRes = R.layout.fragment_detail

    override val viewModel: DetailViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.appbarLayout.liftWith(binding.detailScrollView)
    }

    internal fun scrollToComments() {
        // Uses commentLayout.top, its offset within its parent, as the vertical scroll target.
        binding.detailScrollView.scrollTo(0, binding.commentLayout.top)
    }
}
