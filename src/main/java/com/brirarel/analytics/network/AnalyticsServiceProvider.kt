/*
 * Declares how an implementer supplies a device id and a URL string.
 */
package com.brirarel.analytics.network

interface AnalyticsServiceProvider {
  fun provideDeviceId(): Long
  fun provideUrl(): String
}
