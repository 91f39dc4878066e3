/*
 * Wraps the app's miscellaneous API calls and mirrors some results into local state. Tags,
 * languages and the exchange-token URL come back as RxJava Singles, while settings and premium
 * data come back as coroutine Results. On success, the language list updates ConfigLanguages and
 * the database cache, and settings and premium data update ConfigFeature.
 */
package cz.norsavo.brirarel.domain.repository

import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.config.ConfigLanguages
import cz.norsavo.brirarel.domain.database.LanguageDao
import cz.norsavo.brirarel.domain.network.ApiException
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.AppSettings
import cz.norsavo.brirarel.model.Languages
import cz.norsavo.brirarel.model.LanguagesResponse
import cz.norsavo.brirarel.model.PremiumSubscriptionResponse
import cz.norsavo.brirarel.model.TagsResponse
import cz.norsavo.brirarel.util.deletePremiumInfo
import cz.norsavo.brirarel.util.geFormattedUrlWithExchangeToken
import cz.norsavo.brirarel.util.saveInto

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MiscRepository(private val api: ApiServices, private val languageDao: LanguageDao, private val feature: ConfigFeature,
                     private val languages: ConfigLanguages) {

    fun fetchTags(query: String) = when {
        // A blank query, including an all-whitespace one, returns an empty response without
        // calling the API.
        query.isBlank() -> Single.just(TagsResponse())
        else -> api.fetchTags(query)
    }

    fun fetchLanguages(): Single<LanguagesResponse> {
        // The stored-language Single is only subscribed when the API call fails, and blockingGet
        // then blocks the current thread until the DAO answers.
        return languageDao.fetch()
            .map { languages -> languages.response }
            .let { savedLanguagesFetchSingle ->
                api.fetchLanguages()
                    .doOnSuccess { response ->
                        languages.setLanguages(response.languages.associate { it.id.toInt() to it.isoCode })
                        // Saves the fresh response so the error fallback has data to return later.
                        languageDao.insert(Languages(response))
                    }
                    // Falls back to the stored languages when the API call fails
                    .onErrorReturn { savedLanguagesFetchSingle.blockingGet() }
            }
    }

    suspend fun fetchSettings(): Result<AppSettings> = runCatching { api.getSettings() }.apply {
        // The (AppSettings, ConfigFeature) argument order selects the private overload below.
        if (isSuccess) saveInto(getOrThrow(), feature)
    }

    suspend fun fetchPremium(): Result<PremiumSubscriptionResponse> = runCatching { api.getPremiumSubscription() }.apply {
        // The reversed argument order resolves to the imported util saveInto.
        if (isSuccess) saveInto(feature, getOrThrow())
        // Only a 404 ApiException clears stored premium info. Any other failure leaves it
        // unchanged.
        exceptionOrNull().let { exception -> if (exception is ApiException && exception.httpCode == 404) deletePremiumInfo(feature) }
    }

    fun getUrlWithExchangeToken(baseUrl: String) =
        api.getExchangeToken().map { geFormattedUrlWithExchangeToken(baseUrl, it.exchangeToken) }

    /**
     * Copies each settings flag and URL onto ConfigFeature on the IO dispatcher. Note that
     * publisherUrl takes its value from publisherBooksUrl.
     */
    private suspend fun saveInto(settings: AppSettings, config: ConfigFeature) =
        withContext(Dispatchers.IO) {
            config.isChatEnabled = settings.isChatEnabled
            config.isStoreEnabled = settings.isStoreEnabled
            config.storeUrl = settings.storeUrl
            config.isPublisherEnabled = settings.isPublisherEnabled
            config.publisherUrl = settings.publisherBooksUrl
            config.publisherCreateUrl = settings.publisherCreateUrl
            config.publisherEarningsUrl = settings.publisherEarningsUrl
            config.isMerchandiseEnabled = settings.isMerchandiseEnabled
            config.merchandiseUrl = settings.merchandiseUrl
            config.merchandiseCreateUrl = settings.merchandiseCreateUrl
            config.isRecommendedFeedEnabled = settings.recommendedFeedEnabled
            config.isBookstoreEnabled = settings.bookstoreEnabled
            config.isPaidMembershipEnabled = settings.paidMembershipEnabled
        }

}
