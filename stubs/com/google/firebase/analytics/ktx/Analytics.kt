/* Stand-in for Firebase Analytics KTX (not served by any registry): only the members this app calls.  */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.INSTANCE
