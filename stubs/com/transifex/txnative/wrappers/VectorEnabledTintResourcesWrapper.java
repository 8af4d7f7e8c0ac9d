/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. Used only where appcompat's VectorEnabledTintResources applies (API 20 and below); it gives the strings of the resources it wraps. */
package com.transifex.txnative.wrappers;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.VectorEnabledTintResources;

public class VectorEnabledTintResourcesWrapper extends VectorEnabledTintResources {
    public VectorEnabledTintResourcesWrapper(Context context, Resources base) {
        super(context, base);
    }
}
