/*
 * Holds the checkbox state of a report form and submits the chosen issues through the facade. Each
 * flag notifies both its own binding id and anyChecked, so a layout bound to anyChecked updates
 * whenever any box toggles. Clicking report turns the flags into an ordered issue list and submits
 * it in viewModelScope. On success it posts a snackbar chosen by report type, and then it always
 * closes the dialog.
 */
package cz.norsavo.brirarel.ui.report

import android.content.Intent
import androidx.core.net.toUri
import androidx.databinding.Bindable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.brirarel.arch.BaseViewModel
import com.rallemex.grimoire.transfusion.observable
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.presentation.ReportIssue
import cz.norsavo.brirarel.model.presentation.ReportType
import cz.norsavo.brirarel.presentation.report.ReportFacade
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import kotlinx.coroutines.launch

class ReportViewModel(
    val userName: String,
    private val type: ReportType,
    private val facade: ReportFacade
) : BaseViewModel() {

    /**
     * Passing BR.anyChecked alongside the flag's own id keeps the derived anyChecked getter
     * current in the layout, and any new flag needs the same pair.
     */
    @get:Bindable
    var spam by observable(false, BR.spam, BR.anyChecked)

    @get:Bindable
    var appropriation by observable(false, BR.appropriation, BR.anyChecked)

    @get:Bindable
    var violence by observable(false, BR.violence, BR.anyChecked)

    @get:Bindable
    var harm by observable(false, BR.harm, BR.anyChecked)

    @get:Bindable
    var harassment by observable(false, BR.harassment, BR.anyChecked)

    @get:Bindable
    var hate by observable(false, BR.hate, BR.anyChecked)

    @get:Bindable
    val anyChecked
        get() = spam || appropriation || violence || harm || harassment || hate

    fun onReportClick(view: ReportDialog) {
        viewModelScope.launch {
            // A failed report is swallowed here: no snackbar is offered, but the dialog is still
            // dismissed below.
            runCatching { facade.report(getIssues()) }.onSuccess {
                offer(
                    SnackbarEvent(
                        when (type) {
                            ReportType.User -> R.string.user_reported
                            // Book reports reuse the poem message.
                            ReportType.Poem, ReportType.Book -> R.string.poem_reported
                            ReportType.Comment -> R.string.comment_reported
                        }
                    )
                )
            }
            view.dismiss()
        }
    }

    fun onReadMoreClick(view: DialogFragment) =
        view.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW).setData(
                    "https://app.example/how-does-reporting-work".toUri()
                ),
                ""
            )
        )

    /**
     * Issues follow the declaration order, so checking spam and hate gives [Spam, Hate], and with
     * nothing checked the list is empty.
     */
    private fun getIssues(): List<ReportIssue> = mutableListOf<ReportIssue>().apply {
        if (spam) add(ReportIssue.Spam)
        if (appropriation) add(ReportIssue.Appropriation)
        if (violence) add(ReportIssue.Violence)
        if (harm) add(ReportIssue.Harm)
        if (harassment) add(ReportIssue.Harassment)
        if (hate) add(ReportIssue.Hate)
    }
}
