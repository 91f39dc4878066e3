/*
 * Registers the chat feature's dependencies with Koin. Use cases and conversation lookups are
 * factories, so each request builds a fresh one, while composers and providers are shared
 * singletons. A ChatManager comes from asking the singleton ChatManagerComposer to compose one.
 */
package com.brirarel.chat.di

import com.brirarel.chat.data.SearchUseCase
import com.brirarel.chat.domain.auth.ChatAuthComposer
import com.brirarel.chat.domain.auth.ChatAuthProvider
import com.brirarel.chat.domain.auth.ChatAuthProviderImpl
import com.brirarel.chat.domain.hook.image.ImageLoaderComposer
import com.brirarel.chat.domain.hook.notification.NotificationHandlerComposer
import com.brirarel.chat.domain.manager.ChatManager
import com.brirarel.chat.domain.manager.ChatManagerComposer
import com.brirarel.chat.domain.manager.ChatManagerProvider
import com.brirarel.chat.domain.manager.ChatManagerProviderImpl
import com.brirarel.chat.domain.startup.ChatHookRegistry
import com.brirarel.chat.domain.thread.CreateConversation
import com.brirarel.chat.domain.thread.FindConversation
import com.brirarel.chat.domain.thread.FindOrCreateConversation
import com.brirarel.chat.domain.thread.FindThread
import com.brirarel.chat.ui.chat.ChatViewModel
import com.brirarel.chat.ui.contact.ContactSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chatModule = module {
    factory { SearchUseCase(repository = get()) }
    factory { FindConversation() }
    factory { CreateConversation() }
    factory { FindThread() }
    factory {
        FindOrCreateConversation(
            get(),
            get()
        )
    }

    single {
        ImageLoaderComposer()
    }
    single {
        NotificationHandlerComposer(
            get(),
            get(),
            get()
        )
    }

    // Bound to the ChatManagerProvider interface so that ChatManagerComposer's get() can resolve
    // it; its five arguments are resolved by type when it is first created.
    single<ChatManagerProvider> {
        ChatManagerProviderImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        ChatManagerComposer(
            provider = get()
        )
    }

    single<ChatAuthProvider> {
        ChatAuthProviderImpl(repo = get())
    }
    single {
        ChatAuthComposer(
            provider = get()
        )
    }

    // A factory rather than a single, so every injection calls compose() again and may receive a
    // different ChatManager instance.
    factory<ChatManager> {
        val composer = get<ChatManagerComposer>()
        composer.compose()
    }

    factory {
        ChatHookRegistry(
            get(),
            get()
        )
    }

    viewModel {
        ContactSearchViewModel(
            get(),
            get()
        )
    }

    // The thread id must be supplied as a parameter at lookup time, for example with
    // parametersOf(id), and is forwarded as threadId; a lookup without it cannot build this view
    // model.
    viewModel { (threadEntityId: String) ->
        ChatViewModel(threadId = threadEntityId)
    }
}
