/*
 * Holds one dialog button's label, Primary or Secondary type and optional click listener; onClick
 * runs any listener, then always dismisses the dialog.
 */
package com.brirarel.common.dialog

import android.content.DialogInterface
import android.view.View

data class AppDialogButtonViewModel(
    val text: CharSequence,
    val type: Type,
    val listener: View.OnClickListener?
) {

    fun onClick(view: View, dialog: DialogInterface) {
        listener?.onClick(view)
        dialog.dismiss()
    }

    enum class Type {
        Primary,
        Secondary
    }
}
