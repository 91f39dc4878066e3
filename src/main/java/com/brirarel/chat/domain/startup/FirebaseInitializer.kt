/*
 * Starts Firebase as an androidx.startup initializer with no dependencies, reading options from
 * the app's resources and naming the Firebase app after the package. Missing options throw
 * IllegalStateException.
 */
package com.brirarel.chat.domain.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

class FirebaseInitializer : Initializer<FirebaseApp> {

    override fun create(context: Context): FirebaseApp {
        val options = FirebaseOptions.fromResource(context) ?: throw IllegalStateException()
        return FirebaseApp.initializeApp(context, options, context.packageName)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
