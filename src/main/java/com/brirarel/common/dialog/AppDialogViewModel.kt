/*
 * Holds a dialog's state: cancel flag, orientation, optional title and message, and buttons keyed
 * by any object; the four properties can be set only within this module.
 */
package com.brirarel.common.dialog

import com.brirarel.arch.BaseViewModel

class AppDialogViewModel : BaseViewModel() {

    var isCancellable = true
        internal set
    var orientation = AppDialog.OrientationDefinition.Horizontal
        internal set
    var title: CharSequence? = null
        internal set
    var message: CharSequence? = null
        internal set

    val buttons = mutableMapOf<Any, AppDialogButtonViewModel>()
}
