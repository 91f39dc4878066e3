package cz.norsavo.brirarel.ui.jobs

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView with a device's WebView APK behind it: androidx.webkit finds the APK's
 * support-library glue (org.chromium.support_lib_glue, the stand-in in the tests) through the
 * WebView's class loader, which Robolectric leaves null.
 */
@Implements(WebView::class)
class ShadowWebViewApk : ShadowWebView() {
    companion object {
        @JvmStatic
        @Implementation
        fun getWebViewClassLoader(): ClassLoader = ShadowWebViewApk::class.java.classLoader!!
    }
}
