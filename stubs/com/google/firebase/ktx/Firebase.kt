/* Stand-in for Firebase KTX (not served by any registry): only the members this app calls. The receiver of the Firebase.* extensions. */
package com.google.firebase.ktx

object Firebase
