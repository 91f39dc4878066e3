/*
 * Screen for writing a comment. It inflates fragment_comment_write and gets its
 * WriteCommentViewModel from Koin, passing the navigation arguments read from the fragment's
 * bundle. requireArguments throws if that bundle is missing.
 */
package cz.norsavo.brirarel.ui.comments

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentCommentWriteBinding
import cz.norsavo.brirarel.model.fragment.BrirarelFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WriteCommentFragment : BrirarelFragment<WriteCommentViewModel, FragmentCommentWriteBinding>() {
	override val layoutRes: Int = R.layout.fragment_comment_write
	override val viewModel by viewModel<WriteCommentViewModel> {
		parametersOf(WriteCommentFragmentArgs.fromBundle(requireArguments()))
	}
}
