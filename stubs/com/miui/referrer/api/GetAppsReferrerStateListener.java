// Stand-in for the unserved Xiaomi GetApps install-referrer API (com.miui.referrer:homereferrer), an
// optional dependency of the served AppsFlyer SDK: only the listener type that AppsFlyer's referrer code
// implements, so that the JVM can load that code. The client class is absent, so AppsFlyer finds no
// GetApps referrer, as on any device without GetApps.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
