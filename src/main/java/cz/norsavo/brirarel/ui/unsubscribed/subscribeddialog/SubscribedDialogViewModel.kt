package cz.norsavo.brirarel.ui.unsubscribed.subscribeddialog

import com.brirarel.arch.BaseViewModel

/**
 * Holds no state or logic; it only fills BaseDialog's viewModel (DialogSubscribedBinding stores it).
 */
class SubscribedDialogViewModel : BaseViewModel()
