/*
 * Starts the chat layer at process start, but only when Config reports the user as legally logged
 * in. The dependencies ensure the process lifecycle owner, the Koin graph, Kotpref-backed Config
 * and Firebase are set up before this runs.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.Initializer
import com.brirarel.chat.domain.manager.ChatManager
import com.brirarel.chat.domain.startup.FirebaseInitializer
import cz.norsavo.brirarel.Config
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StartupChat : Initializer<Unit>, KoinComponent {

    fun createChat(context: Context) {
        if (!Config.isLegallyLoggedIn()) return
        val chatManager = get<ChatManager>()
        // ChatManager.create runs in a coroutine on the process lifecycle scope, so create returns
        // without waiting for it.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            chatManager.create()
        }
    }

    override fun create(context: Context) = createChat(context)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            ProcessLifecycleInitializer::class.java,
            StartupComposition::class.java,
            StartupPreferences::class.java,
            FirebaseInitializer::class.java,
        )

}
