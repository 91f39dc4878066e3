/*
 * Gives the analytics library the collector URL and device id, read from app-wide constants and
 * configuration on each call.
 */
package cz.norsavo.brirarel.domain.network

import com.brirarel.analytics.network.AnalyticsServiceProvider
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.Constants

class AnalyticsServiceProviderImpl : AnalyticsServiceProvider {

    override fun provideUrl(): String = Constants.COLLECTOR_URL

    override fun provideDeviceId(): Long = Config.deviceId

}
