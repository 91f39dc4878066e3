package cz.norsavo.brirarel.model

import androidx.databinding.ObservableBoolean

/**
 * The "loading more" row at the end of a list (layout item_loading_more): a progress bar, or,
 * once failed is set, failText with a failActionText button that calls onFailAction.
 */
class LoadingRvItem(
    val failText: String,
    val failActionText: String,
    private val onFailAction: () -> Unit
) {
    val failed = ObservableBoolean(false)

    fun failActionClicked() = onFailAction()
}
