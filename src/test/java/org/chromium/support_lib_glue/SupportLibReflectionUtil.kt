// Stand-in for the part of a device's WebView APK that androidx.webkit calls (its support-library
// glue), which Robolectric's WebView lacks: the WebView features the app uses (the editor's
// algorithmic darkening), kept per WebSettings.
package org.chromium.support_lib_glue

import android.webkit.WebSettings
import java.lang.reflect.InvocationHandler
import java.util.WeakHashMap

object SupportLibReflectionUtil {
    private val darkening = WeakHashMap<WebSettings, Boolean>()

    private fun handler(answer: (String, Array<out Any?>) -> Any?) =
        InvocationHandler { _, method, args -> answer(method.name, args ?: emptyArray()) }

    @JvmStatic
    fun createWebViewProviderFactory(): InvocationHandler = handler { name, _ ->
        when (name) {
            "getSupportedFeatures" -> arrayOf("ALGORITHMIC_DARKENING")
            "getWebkitToCompatConverter" -> handler { converted, args ->
                if (converted == "convertSettings") settings(args[0] as WebSettings) else null
            }
            else -> null
        }
    }

    private fun settings(settings: WebSettings) = handler { name, args ->
        when (name) {
            "setAlgorithmicDarkeningAllowed" -> { darkening[settings] = args[0] as Boolean; null }
            "isAlgorithmicDarkeningAllowed" -> darkening[settings] ?: false
            else -> null
        }
    }
}
