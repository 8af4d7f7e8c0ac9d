/* Stand-in for Firebase Storage KTX (not served by any registry): only the members this app calls.  */
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage get() = FirebaseStorage.INSTANCE
