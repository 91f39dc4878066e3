/*
 * Wraps one DeleteReason as an adapter row drawn with the delete-reason item layout.
 */
package cz.norsavo.brirarel.model.presentation

import com.brirarel.arch.adapter.GenericAdapter

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.DeleteReason

data class DeleteReasonItem(
        val deleteReason: DeleteReason
) : GenericAdapter.ViewTyped {

    override val viewType: Int
        get() = R.layout.item_delete_reason
}
