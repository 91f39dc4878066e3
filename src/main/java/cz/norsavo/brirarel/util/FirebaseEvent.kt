package cz.norsavo.brirarel.util

/**
 * The events the older screens log (IAnalytics.log); an event's code is its constant's name in
 * lower case. No class in the build logs one, so none is listed.
 */
enum class FirebaseEvent : FirebaseField
