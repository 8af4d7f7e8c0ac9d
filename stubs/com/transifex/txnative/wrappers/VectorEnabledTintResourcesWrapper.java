/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. There are no remote translations, so the app's own strings are shown. */
package com.transifex.txnative.wrappers;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.VectorEnabledTintResources;

public class VectorEnabledTintResourcesWrapper extends VectorEnabledTintResources {
    public VectorEnabledTintResourcesWrapper(Context context, Resources base) {
        super(context, base);
    }
}
