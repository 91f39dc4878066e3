/*
 * Registers app-wide Koin bindings: an event bus, Android resources and content resolver taken
 * from the Context in the graph, a JSON mapper, user and chat settings, and notification helpers.
 * Each binding is built lazily when first requested.
 */
package cz.norsavo.brirarel.composition

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.brirarel.analytics.model.UserHolder
import com.brirarel.chat.data.ChatPreferences
import com.brirarel.chat.domain.hook.notification.NotificationHandlerIntentProvider
import com.rallemex.teanity.rxbus.RxBus
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.norsavo.brirarel.domain.adapter.NotificationAdapter
import cz.norsavo.brirarel.domain.config.UserHolderImpl
import cz.norsavo.brirarel.util.NotificationHandlerIntentProviderImpl
import org.koin.dsl.module

val applicationModule = module {

    single { RxBus() }
    single { get<Context>().resources }
    single { get<Context>().contentResolver }
    // NotificationAdapter is added before the reflective factory, so it takes precedence; addLast
    // keeps KotlinJsonAdapterFactory as the fallback for other types.
    single {
        Moshi.Builder()
            .add(NotificationAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    single<UserHolder> { UserHolderImpl() }
    single<ChatPreferences> {
        // The implementation is fully qualified because its simple name clashes with the imported
        // ChatPreferences interface; its three arguments are resolved by type.
        cz.norsavo.brirarel.domain.config.ChatPreferences(
            get(),
            get(),
            get(),
        )
    }

    // factory builds a new instance on every injection, unlike single.
    factory<NotificationHandlerIntentProvider> {
        NotificationHandlerIntentProviderImpl(get())
    }

    factory {
        NotificationManagerCompat.from(get())
    }
}
