/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. */
package com.transifex.txnative.missingpolicy;

public interface MissingPolicy {
    CharSequence get(CharSequence sourceString, int id, String resourceName, String locale);
}
