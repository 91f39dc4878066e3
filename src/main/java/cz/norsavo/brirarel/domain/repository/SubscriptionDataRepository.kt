/*
 * Keeps the premium subscription state read from the config feature in a StateFlow, and rebuilds
 * it each time the config reports a preference change. Construction starts a background premium
 * fetch through miscRepository on the given scope and dispatcher. It then registers this object as
 * a config listener and seeds the flow from the current config values.
 */
package cz.norsavo.brirarel.domain.repository

import android.content.Context
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.config.OnPreferenceChangedListener
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.PremiumSubscriptionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionDataRepository(
    private val api: ApiServices,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val feature: ConfigFeature,
    internal val miscRepository: MiscRepository,
    private val context: Context,
    externalScope: CoroutineScope = GlobalScope
) : OnPreferenceChangedListener {

    val localPremiumSubscriptionState: MutableStateFlow<PremiumSubscriptionResponse>

    init {
        // The fetch is only launched, so construction does not wait for it to finish.
        externalScope.launch {
            withContext(defaultDispatcher) {
                miscRepository.fetchPremium()
            }
        }
        feature.addOnChangedListener(this)
        // This is assigned at the end of init, so until the next change callback the flow holds
        // the config values read during construction.
        localPremiumSubscriptionState = MutableStateFlow(getPremiumSubscriptionFromConfig())
    }

    override fun onPreferencesChanged() {
        // All six fields are read again together, so each change replaces the whole response
        // value.
        localPremiumSubscriptionState.value = getPremiumSubscriptionFromConfig()
    }

    private fun getPremiumSubscriptionFromConfig() = PremiumSubscriptionResponse(
        validFrom = feature.subscriptionValidFrom,
        validTo = feature.subscriptionValidTo,
        platform = feature.subscriptionPlatform,
        status = feature.subscriptionState,
        level = feature.subscriptionLevel,
        isValid = feature.subscriptionIsValid
    )

}
