/*
 * Registers the app's domain bindings in one Koin module: shared-preference configs, the
 * notification pipeline, mention parsing, search and other data loaders, and a combined background
 * worker. Several bindings come from Scope extension builders below, which resolve their own
 * dependencies with get() from the container. The notification builders chain together:
 * createNotificationDispatcher asks for a fresh channel provider and the single holder, then wraps
 * every typed processor around them. Qualifiers split bindings that share a type: the two
 * preference stores, and the four SearchDataLoader variants.
 */
package cz.norsavo.brirarel.composition

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import cz.norsavo.brirarel.domain.adapter.BannerAdapter
import cz.norsavo.brirarel.domain.adapter.NotificationDataAdapter
import cz.norsavo.brirarel.domain.config.ConfigLanguages
import cz.norsavo.brirarel.domain.loader.NotificationDataLoader
import cz.norsavo.brirarel.domain.loader.PremiumSubscriptionDataLoader
import cz.norsavo.brirarel.domain.mention.MentionAdapter
import cz.norsavo.brirarel.domain.mention.MentionInjector
import cz.norsavo.brirarel.domain.mention.MutableMentionDictionary
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.config.ConfigFeatureImpl
import cz.norsavo.brirarel.domain.config.ConfigReader
import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import cz.norsavo.brirarel.domain.config.ConfigWriter
import cz.norsavo.brirarel.domain.job.SimpleWorker
import cz.norsavo.brirarel.domain.job.SimpleWorkerBanners
import cz.norsavo.brirarel.domain.job.SimpleWorkerConcat
import cz.norsavo.brirarel.domain.job.SimpleWorkerErrorCatching
import cz.norsavo.brirarel.domain.job.SimpleWorkerLanguages
import cz.norsavo.brirarel.domain.job.SimpleWorkerLoggedInProxy
import cz.norsavo.brirarel.domain.job.SimpleWorkerPoemUpload
import cz.norsavo.brirarel.domain.job.SimpleWorkerPremium
import cz.norsavo.brirarel.domain.job.SimpleWorkerProfile
import cz.norsavo.brirarel.domain.job.SimpleWorkerSettings
import cz.norsavo.brirarel.domain.loader.OnboardingDataLoader
import cz.norsavo.brirarel.domain.loader.OnboardingDataLoaderImpl
import cz.norsavo.brirarel.domain.loader.SearchDataLoader
import cz.norsavo.brirarel.domain.loader.SearchDataLoaderBook
import cz.norsavo.brirarel.domain.loader.SearchDataLoaderTag
import cz.norsavo.brirarel.domain.loader.SearchDataLoaderUser
import cz.norsavo.brirarel.domain.loader.SelfUserDataLoader
import cz.norsavo.brirarel.domain.loader.SelfUserDataLoaderImpl
import cz.norsavo.brirarel.domain.mention.QueryExtractor
import cz.norsavo.brirarel.domain.mention.QueryExtractorDefault
import cz.norsavo.brirarel.domain.mention.QueryExtractorRemovingInvalid
import cz.norsavo.brirarel.domain.notification.NotificationChannelProvider
import cz.norsavo.brirarel.domain.notification.NotificationChannelProviderCompat
import cz.norsavo.brirarel.domain.notification.NotificationChannelProviderImpl
import cz.norsavo.brirarel.domain.notification.NotificationDispatcher
import cz.norsavo.brirarel.domain.notification.NotificationDispatcherImpl
import cz.norsavo.brirarel.domain.notification.NotificationHolder
import cz.norsavo.brirarel.domain.notification.NotificationHolderImpl
import cz.norsavo.brirarel.domain.notification.NotificationProcessor
import cz.norsavo.brirarel.domain.notification.NotificationProcessorBookFollowed
import cz.norsavo.brirarel.domain.notification.NotificationProcessorBookShare
import cz.norsavo.brirarel.domain.notification.NotificationProcessorCommentLike
import cz.norsavo.brirarel.domain.notification.NotificationProcessorCommentMention
import cz.norsavo.brirarel.domain.notification.NotificationProcessorCommentPoem
import cz.norsavo.brirarel.domain.notification.NotificationProcessorCommentReply
import cz.norsavo.brirarel.domain.notification.NotificationProcessorDefault
import cz.norsavo.brirarel.domain.notification.NotificationProcessorFollower
import cz.norsavo.brirarel.domain.notification.NotificationProcessorLikePoem
import cz.norsavo.brirarel.domain.notification.NotificationProcessorPoemFavoriteAuthor
import cz.norsavo.brirarel.domain.notification.NotificationProcessorPoemFollowed
import cz.norsavo.brirarel.domain.notification.NotificationProcessorPublisherTipPublishBook
import cz.norsavo.brirarel.domain.notification.NotificationProcessorPublisherTipWriteMorePoems

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module

private const val TemplateMention = "<@%d>"

/**
 * These two qualifiers keep the feature preference store and the language preference store apart,
 * so a request without a qualifier reaches neither.
 */
internal val preferenceFeature = named("preference-feature")
internal val languageFeature = named("preference-language")
val Poem = named("poem")
val Tag = named("tag")
val User = named("user")
val Book = named("book")

// An "@query" that starts a word, i.e. is not preceded by a non-whitespace character
internal val RegexMentionQuery = """(?<![\S])@([a-zA-Z0-9]*)""".toRegex()
internal val RegexMentionTemplate = """<@([0-9]+)>""".toRegex()

val domainModule = module {
    // A single instance is also bound as ConfigReader and ConfigWriter under the same qualifier,
    // so readers and writers share one store. For a package name p, the file name is "p.feature".
    single(preferenceFeature) {
        val context = androidContext()
        val preferencesName = context.packageName + ".feature"
        ConfigSharedPreferences(context, preferencesName)
    } binds arrayOf(ConfigReader::class, ConfigWriter::class)
    // The language names are kept apart, in "<package>.languages", under their own qualifier.
    single(languageFeature, definition = ConfigSharedPreferencesProvider)
    factory(languageFeature, definition = LanguageConfigReaderFactory)
    factory(languageFeature, definition = LanguageConfigWriterFactory)

    // A single, so the whole wrapped worker chain that createSimpleWorker builds is made once per
    // container and shared by every caller.
    single { createSimpleWorker() }

    factory<NotificationChannelProvider> { createNotificationChannelProvider() }
    // Single: the holder keeps the shown notifications in memory for the dispatcher, the dismiss
    // receiver and OpenNotificationActivity, so all of them must share one.
    single<NotificationHolder> { createNotificationHolder() }
    // A factory, so each injection builds a new dispatcher chain.
    factory<NotificationDispatcher> { createNotificationDispatcher() }
    factory<NotificationDataAdapter>(definition = NotificationDataAdapterFactory)

    // A single. Its reader and writer both resolve under preferenceFeature, so both reach the one
    // ConfigSharedPreferences instance.
    single { createConfigFeature() }
    factory<ConfigLanguages>(definition = ConfigLanguagesFactory)

    // Each injection builds a new regex-based extractor.
    factory<QueryExtractor> { createQueryExtractor() }
    factory<MentionInjector>(definition = MentionInjectorFactory)
    factory<MentionAdapter>(definition = MentionAdapterFactory)
    // A single, so every consumer of MutableMentionDictionary reads and writes the same instance.
    single<MutableMentionDictionary>(definition = MutableMentionDictionaryFactory)

    // These four bindings share one type, so callers must ask with the Poem, Tag, User or Book
    // qualifier. A request without a qualifier finds none of them.
    factory<SearchDataLoader>(Poem, definition = SearchDataLoaderFactory)
    factory<SearchDataLoader>(Tag) { SearchDataLoaderTag(repo = get()) }
    factory<SearchDataLoader>(User) { SearchDataLoaderUser(repo = get()) }
    factory<SearchDataLoader>(Book) { SearchDataLoaderBook(repo = get()) }

    factory<OnboardingDataLoader> { OnboardingDataLoaderImpl(get()) }
    factory<SelfUserDataLoader> { SelfUserDataLoaderImpl(get()) }
    factory<PremiumSubscriptionDataLoader>(definition = PremiumSubscriptionDataLoaderFactory)
    factory<NotificationDataLoader>(definition = NotificationDataLoaderFactory)

    factory<BannerAdapter>(definition = BannerAdapterFactory)
}

/**
 * Each call returns a new holder. Only the single registration calls it, so the container holds
 * one holder.
 */
internal fun Scope.createNotificationHolder(): NotificationHolder = NotificationHolderImpl()

/**
 * One NotificationManagerCompat is resolved and handed both to the inner provider and to the
 * Compat wrapper. Callers get the wrapper, which has the Impl inside it.
 */
internal fun Scope.createNotificationChannelProvider(): NotificationChannelProvider {
    val compat: NotificationManagerCompat = get()
    val provider = NotificationChannelProviderImpl(get(), compat)
    return NotificationChannelProviderCompat(provider, compat)
}

internal fun Scope.createNotificationDispatcher(): NotificationDispatcher {
    // The provider and holder are resolved once here and shared by every processor of this
    // dispatcher. The provider is a factory, so another dispatcher gets its own; the holder is the
    // single.
    val provider = get<NotificationChannelProvider>()
    val holder = get<NotificationHolder>()
    // Resolved from the Android context that androidContext() exposes to the module, and shared by
    // every NotificationProcessorDefault below.
    val context = get<Context>()

    // Each of the twelve typed processors follows the same pattern. It gets its own first
    // dependency by type through get() plus the shared provider. It is then wrapped in
    // NotificationProcessorDefault with the shared holder and context.
    val likePoem: NotificationProcessor = NotificationProcessorLikePoem(get(), provider)
    val likePoemDefault = NotificationProcessorDefault(likePoem, holder, context)

    val follower: NotificationProcessor = NotificationProcessorFollower(get(), provider)
    val followerDefault = NotificationProcessorDefault(follower, holder, context)

    val poemFollowed: NotificationProcessor = NotificationProcessorPoemFollowed(get(), provider)
    val poemFollowedDefault = NotificationProcessorDefault(poemFollowed, holder, context)

    val bookFollowed: NotificationProcessor = NotificationProcessorBookFollowed(get(), provider)
    val bookFollowedDefault = NotificationProcessorDefault(bookFollowed, holder, context)

    val bookShare: NotificationProcessor = NotificationProcessorBookShare(get(), provider)
    val bookShareDefault = NotificationProcessorDefault(bookShare, holder, context)

    val printeTipWriteMorePoems: NotificationProcessor =
        NotificationProcessorPublisherTipWriteMorePoems(get(), provider)
    val printeTipWriteMorePoemsDefault =
        NotificationProcessorDefault(printeTipWriteMorePoems, holder, context)

    val printeTipPublishBook: NotificationProcessor =
        NotificationProcessorPublisherTipPublishBook(get(), provider)
    val printeTipPublishBookDefault =
        NotificationProcessorDefault(printeTipPublishBook, holder, context)

    val commentPoem = NotificationProcessorCommentPoem(get(), provider)
    val commentPoemDefault = NotificationProcessorDefault(commentPoem, holder, context)

    val commentLike = NotificationProcessorCommentLike(get(), provider)
    val commentLikeDefault = NotificationProcessorDefault(commentLike, holder, context)

    val commentMention = NotificationProcessorCommentMention(get(), provider)
    val commentMentionDefault = NotificationProcessorDefault(commentMention, holder, context)

    val poemFavoriteAuthor = NotificationProcessorPoemFavoriteAuthor(get(), provider)
    val poemFavoriteAuthorDefault =
        NotificationProcessorDefault(poemFavoriteAuthor, holder, context)

    val commentReply = NotificationProcessorCommentReply(get(), provider)
    val commentReplyDefault = NotificationProcessorDefault(commentReply, holder, context)

    // The arguments are positional, and all twelve wrappers have the same type, so the compiler
    // cannot catch a swap. Their order must match the constructor's parameters. That order differs
    // from the order they are built above: the two publisher tips come last. The first two get()
    // calls resolve by the types of the constructor's first two parameters.
    return NotificationDispatcherImpl(
        get(),
        get(),
        likePoemDefault,
        followerDefault,
        poemFollowedDefault,
        bookFollowedDefault,
        bookShareDefault,
        commentPoemDefault,
        commentLikeDefault,
        commentMentionDefault,
        poemFavoriteAuthorDefault,
        commentReplyDefault,
        printeTipWriteMorePoemsDefault,
        printeTipPublishBookDefault
    )
}

internal fun Scope.createQueryExtractor(): QueryExtractor {
    val extractor = QueryExtractorDefault(
        regex = RegexMentionQuery,
    )

    // The default extractor is wrapped, so callers of QueryExtractor reach
    // QueryExtractorRemovingInvalid first.
    return QueryExtractorRemovingInvalid(extractor)
}

internal fun Scope.createConfigFeature(): ConfigFeature {
    return ConfigFeatureImpl(
        get(preferenceFeature),
        get(preferenceFeature)
    )
}

/**
 * Builds six workers and passes them to SimpleWorkerConcat in this order: profile, language,
 * settings, banners, premium, poem upload. The local builders take the scope explicitly and are
 * each called with this.
 */
internal fun Scope.createSimpleWorker(): SimpleWorker {
    // SimpleWorkerErrorCatching is the outer layer, so it is what SimpleWorkerConcat holds.
    // SimpleWorkerLoggedInProxy sits between it and the worker.
    fun createProfile(scope: Scope): SimpleWorker {
        val worker = SimpleWorkerProfile(scope.get())
        return SimpleWorkerErrorCatching(
            source = SimpleWorkerLoggedInProxy(
                worker,
            ),
        )
    }

    fun createLanguage(scope: Scope): SimpleWorker {
        val worker = SimpleWorkerLanguages(scope.get(), scope.get())
        return SimpleWorkerErrorCatching(
            source = SimpleWorkerLoggedInProxy(
                worker,
            ),
        )
    }

    // Settings is the only worker here with no SimpleWorkerLoggedInProxy. It is wrapped only in
    // error catching.
    fun createSettings(scope: Scope): SimpleWorker {
        return SimpleWorkerErrorCatching(
            SimpleWorkerSettings(scope.get())
        )
    }

    // The three constructor arguments are resolved by the types of SimpleWorkerBanners'
    // parameters, in parameter order.
    fun createBanners(scope: Scope): SimpleWorker {
        return SimpleWorkerErrorCatching(
            SimpleWorkerLoggedInProxy(
                SimpleWorkerBanners(scope.get(), scope.get(), scope.get()),
            )
        )
    }

    fun createPremium(scope: Scope): SimpleWorker {
        val worker = SimpleWorkerPremium(scope.get())
        return SimpleWorkerErrorCatching(
            source = SimpleWorkerLoggedInProxy(worker),
        )
    }

    // The poem-upload worker is built inline with the same error-catching and logged-in wrapping
    // as the others. Its two dependencies are resolved from this scope by parameter type.
    return SimpleWorkerConcat(
        createProfile(this),
        createLanguage(this),
        createSettings(this),
        createBanners(this),
        createPremium(this),
        SimpleWorkerErrorCatching(SimpleWorkerLoggedInProxy(SimpleWorkerPoemUpload(get(), get()))),
    )
}
