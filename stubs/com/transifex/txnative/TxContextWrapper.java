/* Stand-in for Transifex Native (not served by any registry): the context TxNative.wrap gives. Its resources give a string's translation for the current locale from the cache, else the app's own string. */
package com.transifex.txnative;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

final class TxContextWrapper extends ContextWrapper {
    private Resources resources;

    TxContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources getResources() {
        if (resources == null) resources = new TxResources(super.getResources());
        return resources;
    }

    /** The base resources; a string's text (and so getString) comes from the cache when it holds one for the current locale. */
    private static final class TxResources extends Resources {
        private final Resources base;

        TxResources(Resources base) {
            // The base's class loader and implementation (members the platform hides from apps, present in
            // Robolectric's android-all): drawables, configuration and caches stay the base's own.
            super(base.getClassLoader());
            setImpl(base.getImpl());
            this.base = base;
        }

        @Override
        public CharSequence getText(int id) {
            // Only getText reads the cache here; quantity strings come unchanged from the base,
            // where the SDK translates them too.
            String translation = TxNative.translate(base.getResourceEntryName(id));
            return translation != null ? translation : base.getText(id);
        }
    }
}
