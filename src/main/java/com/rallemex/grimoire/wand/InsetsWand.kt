package com.rallemex.grimoire.wand

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The window insets a screen lays itself out by: system bars and the soft keyboard. The no-arg
 * form holds zero insets and serves as the value before the first real one arrives.
 */
data class InsetsWand(
    val systemBars: Insets = Insets.NONE,
    val ime: Insets = Insets.NONE
) {

    companion object {

        /**
         * Insets of the activity's window: the current ones first, then every change. Collecting
         * lays the window out edge to edge (the decor no longer fits system windows), as screens
         * apply these insets themselves.
         */
        operator fun invoke(activity: ComponentActivity): Flow<InsetsWand> = callbackFlow<InsetsWand> {
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val view = window.decorView
            listen(view) { trySend(it) }
            awaitClose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
        }.distinctUntilChanged()

        /**
         * Insets dispatched to the fragment's view: the window's current ones first, then every
         * change. Collect only while the fragment has a view.
         */
        operator fun invoke(fragment: Fragment): Flow<InsetsWand> = callbackFlow<InsetsWand> {
            val view = fragment.requireView()
            listen(view) { trySend(it) }
            awaitClose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
        }.distinctUntilChanged()

        /**
         * The listener still runs the view's own inset handling, so observing changes nothing
         * about how the view lays out.
         */
        private fun listen(view: View, onInsets: (InsetsWand) -> Unit) {
            ViewCompat.getRootWindowInsets(view)?.let { onInsets(from(it)) }
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                onInsets(from(insets))
                ViewCompat.onApplyWindowInsets(v, insets)
            }
            ViewCompat.requestApplyInsets(view)
        }

        private fun from(insets: WindowInsetsCompat) = InsetsWand(
            systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()),
            ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        )
    }

}
