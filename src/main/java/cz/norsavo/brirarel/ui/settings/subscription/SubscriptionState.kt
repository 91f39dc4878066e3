/*
 * Display values for subscription settings, whose defaults mean still loading.
 */
package cz.norsavo.brirarel.ui.settings.subscription

data class SubscriptionState(
    val beValidTo: String = "",
    val isCanceled: Boolean = false,
    val isAndroid: Boolean = false,
    val isLoading: Boolean = true
)
