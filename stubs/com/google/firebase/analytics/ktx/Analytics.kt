// Stand-in for the unserved Firebase Analytics KTX extension (com.google.firebase:firebase-analytics-ktx);
// written from the project's callers (com.brirarel.analytics di/Module).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The app's one FirebaseAnalytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.shared
