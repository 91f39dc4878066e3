/*
 * Registers the app's repositories in a Koin module, and each get() resolves a constructor
 * argument from the graph. Most bindings are factories, so each injection builds a new instance,
 * while PoemRepository and SubscriptionSharedFlow are singles shared by every consumer. Comments,
 * banners and poems are bound to a wrapper around a concrete implementation, which the private
 * Scope helpers at the end build.
 */
package cz.norsavo.brirarel.composition

import androidx.lifecycle.ProcessLifecycleOwner
import com.brirarel.chat.data.ChatPreferences
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.domain.repository.AccountDeleteRepository
import cz.norsavo.brirarel.domain.repository.BannerRepository
import cz.norsavo.brirarel.domain.repository.BannerRepositoryFeed
import cz.norsavo.brirarel.domain.repository.BannerRepositorySeenTag
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.domain.repository.BookmarkRepository
import cz.norsavo.brirarel.domain.repository.ChatRepository
import cz.norsavo.brirarel.domain.repository.CommentRepository
import cz.norsavo.brirarel.domain.repository.CommentRepositoryImpl
import cz.norsavo.brirarel.domain.repository.CommentRepositoryParameterProxy
import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.NotificationRepository
import cz.norsavo.brirarel.domain.repository.NotificationSettingsRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.domain.repository.PoemRepositoryImpl
import cz.norsavo.brirarel.domain.repository.PoemRepositoryRecommendedFeedInjecting
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.domain.repository.SubscriptionDataRepository
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlow
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlowImpl
import cz.norsavo.brirarel.domain.repository.UserRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Named qualifier with the key "mock", used to tell apart bindings of the same type.
 */
val Mock: StringQualifier = named("mock")

val repositoryModule: Module = module {
	factory { BookmarkRepository(get(), get(), get(), get()) }
	factory<CommentRepository> { createComments() }
	factory { DraftRepository(get(), get(), get(), get(),get(),get()) }
	factory { MiscRepository(get(), get(), get(), get()) }
	factory { NotificationRepository(get(), get(), get()) }
	factory { NotificationSettingsRepository(get(), get()) }
	// Because this is a single, every consumer gets the same decorated poem repository instance.
	single<PoemRepository> { createPoems() }
	factory { RegistrationRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
	factory { UserRepository(get(), get(), get(), get(), get(), get()) }
	factory { ChatRepository(get(), get()) }
	// The class bound on the line above is also bound here under the chat package's interface. Its
	// name is written in full because the imported ChatRepository already refers to this domain
	// class.
	factory<com.brirarel.chat.data.ChatRepository> {
		cz.norsavo.brirarel.domain.repository.ChatRepository(
			get<ApiServices>(),
			get<ChatPreferences>()
		)
	}
	
	factory<BannerRepository> { createBanners() }
	
	// androidContext() returns the Context handed to Koin at startup, and resolution fails if none
	// was set.
	factory { AccountDeleteRepository(get(), androidContext(), get(), get()) }
	
	factory { BookRepository(get(), get()) }
	
	// the second and last constructor parameters keep their defaults
	factory {
		SubscriptionDataRepository(
			get(),
			feature = get(),
			miscRepository = get(),
			context = androidContext()
		)
	}
	single<SubscriptionSharedFlow> {
		// ProcessLifecycleOwner.get() supplies the lifecycle of the whole app process rather than
		// that of a single screen.
		SubscriptionSharedFlowImpl(androidContext(), ProcessLifecycleOwner.get(),get(), get(), get(), get())
	}
}

/**
 * Callers receive the proxy, which wraps CommentRepositoryImpl. The implementation is never bound
 * on its own in this module.
 */
private fun Scope.createComments(): CommentRepository {
	val repository: CommentRepository = CommentRepositoryImpl(get(), get(), get(), get())
	return CommentRepositoryParameterProxy(repository)
}

private fun Scope.createBanners(): BannerRepository {
	val repository: BannerRepository = BannerRepositoryFeed(get(), get(), get())
	return BannerRepositorySeenTag(repository)
}

/**
 * Besides the wrapped repository, the wrapper takes one more dependency from the graph.
 */
private fun Scope.createPoems(): PoemRepository {
	val repository: PoemRepository = PoemRepositoryImpl(get(), get(), get(), get())
	return PoemRepositoryRecommendedFeedInjecting(repository, get())
}
