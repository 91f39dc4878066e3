package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.adapter.BannerAdapter
import cz.norsavo.brirarel.domain.adapter.NotificationDataAdapter
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.config.ConfigLanguages
import cz.norsavo.brirarel.domain.config.ConfigReader
import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import cz.norsavo.brirarel.domain.config.ConfigWriter
import cz.norsavo.brirarel.domain.job.SimpleWorker
import cz.norsavo.brirarel.domain.loader.NotificationDataLoader
import cz.norsavo.brirarel.domain.loader.OnboardingDataLoader
import cz.norsavo.brirarel.domain.loader.PremiumSubscriptionDataLoader
import cz.norsavo.brirarel.domain.loader.SearchDataLoader
import cz.norsavo.brirarel.domain.loader.SelfUserDataLoader
import cz.norsavo.brirarel.domain.mention.MentionAdapter
import cz.norsavo.brirarel.domain.mention.MentionInjector
import cz.norsavo.brirarel.domain.mention.MutableMentionDictionary
import cz.norsavo.brirarel.domain.mention.QueryExtractor
import cz.norsavo.brirarel.domain.notification.NotificationChannelProvider
import cz.norsavo.brirarel.domain.notification.NotificationDispatcher
import cz.norsavo.brirarel.domain.notification.NotificationHolder
import org.koin.dsl.module

/**
 * Each get() is resolved when the definition is first requested, not at load, so a missing binding
 * fails only then.
 */
val domainModule = module {
    // Both ConfigSharedPreferences singletons can coexist only because each has its own qualifier.
    // Dropping one leaves two unqualified definitions of the same type, and the later one
    // overrides or clashes with the earlier.
    single<ConfigSharedPreferences>(preferenceFeature) { configSharedPreferencesPreference(get(), get()) }
    single<ConfigSharedPreferences>(languageFeature) { configSharedPreferencesLanguage(get(), get()) }
    // Readers and writers are factories, so every get() builds a new instance, unlike the
    // singletons above.
    factory<ConfigReader>(preferenceFeature) { configReaderPreference(get(), get()) }
    factory<ConfigWriter>(preferenceFeature) { configWriterPreference(get(), get()) }
    factory<ConfigReader>(languageFeature) { configReaderLanguage(get(), get()) }
    factory<ConfigWriter>(languageFeature) { configWriterLanguage(get(), get()) }
    factory<ConfigFeature> { configFeature(get(), get()) }
    factory<ConfigLanguages> { configLanguages(get(), get()) }
    // These four bindings differ only by qualifier, so a lookup must name one. An unqualified
    // SearchDataLoader request matches none of them.
    factory<SearchDataLoader>(poem) { searchDataLoaderPoem(get(), get()) }
    factory<SearchDataLoader>(tag) { searchDataLoaderTag(get(), get()) }
    factory<SearchDataLoader>(user) { searchDataLoaderUser(get(), get()) }
    factory<SearchDataLoader>(book) { searchDataLoaderBook(get(), get()) }
    factory<OnboardingDataLoader> { onboardingDataLoader(get(), get()) }
    factory<SelfUserDataLoader> { selfUserDataLoader(get(), get()) }
    factory<PremiumSubscriptionDataLoader> { premiumSubscriptionDataLoader(get(), get()) }
    factory<NotificationDataLoader> { notificationDataLoader(get(), get()) }
    factory<SimpleWorker> { simpleWorker(get(), get()) }
    // Single: one dictionary per Koin container, so every object resolving it sees the same
    // instance.
    single<MutableMentionDictionary> { mutableMentionDictionary(get(), get()) }
    factory<QueryExtractor> { queryExtractor(get(), get()) }
    factory<MentionInjector> { mentionInjector(get(), get()) }
    factory<MentionAdapter> { mentionAdapter(get(), get()) }
    single<NotificationHolder> { notificationHolder(get(), get()) }
    factory<NotificationChannelProvider> { notificationChannelProvider(get(), get()) }
    factory<NotificationDataAdapter> { notificationDataAdapter(get(), get()) }
    factory<NotificationDispatcher> { notificationDispatcher(get(), get()) }
    factory<BannerAdapter> { bannerAdapter(get(), get()) }
}
