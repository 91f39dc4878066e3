/*
 * Shows a dialog for reporting a foreign user, a comment or a published poem, storing the target's
 * id, display name and report type in the fragment arguments. The view model is built lazily from
 * those arguments, so the companion show functions set them before the dialog is attached. The
 * binding hands the dialog itself to the layout, so the layout's clicks can pass it on to the view
 * model.
 */
package cz.norsavo.brirarel.ui.report

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brirarel.arch.BaseSheetDialog
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentDialogReportBinding
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.presentation.ReportType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportDialog : BaseSheetDialog(R.layout.fragment_dialog_report) {

    /**
     * Arguments are read on first access. A missing type throws from requireNotNull, while a
     * missing name becomes an empty string.
     */
    override val viewModel by viewModel<ReportViewModel> {
        parametersOf(
            requireArguments().getLong(ArgId),
            requireArguments().getString(ArgName).orEmpty(),
            requireNotNull(requireArguments().getParcelable<ReportType>(ArgType))
        )
    }

    override val binding by viewBinding {
        FragmentDialogReportBinding.bind(it).apply {
            // binding variable holding this dialog
            setVariable(BR.view, this@ReportDialog)
        }
    }

    companion object {

        fun show(user: Profile.Foreign, fragment: Fragment) = show(
            user.id, user.name,
            ReportType.User, fragment
        )

        fun show(comment: Comment, fragment: Fragment) = show(
            comment.id, comment.author.name,
            ReportType.Comment, fragment
        )

        fun show(poem: Poem.Published, fragment: Fragment) = show(
            poem.id, poem.author.name,
            ReportType.Poem, fragment
        )

        /**
         * The id also serves as the fragment tag, so reporting item 42 adds the dialog under tag
         * "42" in the caller's child fragment manager.
         */
        private fun show(id: Long, name: String, type: ReportType, fragment: Fragment) =
            ReportDialog().apply {
                arguments = bundleOf(ArgId to id, ArgName to name, ArgType to type)
            }.also { it.show(fragment.childFragmentManager, id.toString()) }

        private const val ArgId = "arg_id"
        private const val ArgName = "arg_user_name"
        private const val ArgType = "arg_type"
    }
}
