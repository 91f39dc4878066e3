/*
 * Brings up the AppsFlyer SDK through androidx.startup: create configures the shared singleton
 * with the key from string resources and a listener, starts it, then sets the customer user id
 * from Config.deviceId. The configured instance is returned as this initializer's result.
 * StartupPreferences is a dependency so Kotpref.init runs before Config is read.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R

class StartupAnalyticsFlyer : Initializer<AppsFlyerLib> {

    override fun create(context: Context): AppsFlyerLib =
        AppsFlyerLib.getInstance().apply {
            init(getKey(context), getListener(), context)
            start(context)
            setCustomerUserId(Config.deviceId.toString())
        }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(StartupPreferences::class.java)

    private fun getKey(context: Context) =
        context.getString(R.string.apps_flyer_key)

    private fun getListener() =
        NoopConversionListener()

    /**
     * Every conversion and attribution callback has an empty body, so results and failures are
     * received and dropped.
     */
    private class NoopConversionListener : AppsFlyerConversionListener {

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {}
        override fun onAttributionFailure(error: String) {}
        override fun onConversionDataFail(error: String) {}
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {}

    }

}
