// Stand-in for the unserved Firebase KTX entry point (com.google.firebase:firebase-common-ktx): the
// object the services' Kotlin extensions hang on; written from the project's callers
// (com.brirarel.analytics di/Module: Firebase.analytics).
package com.google.firebase.ktx

/** Entry point of the Firebase Kotlin extensions, e.g. [com.google.firebase.analytics.ktx.analytics]. */
object Firebase
