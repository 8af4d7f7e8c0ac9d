/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. There are no remote translations, so the app's own strings are shown. */
package com.transifex.txnative.missingpolicy;

public interface MissingPolicy {
    CharSequence get(CharSequence sourceString, int id, String resourceName, String locale);
}
