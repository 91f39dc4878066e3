/*
 * An empty view model that fills BaseDialog's viewModel slot for the done dialog.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.deletedonedialog

import com.brirarel.arch.BaseViewModel

class DeleteDoneDialogViewModel : BaseViewModel()
