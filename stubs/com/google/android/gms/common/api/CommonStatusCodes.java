/* Stand-in for Google Play services common (not served by any registry): only the members this app calls.  */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int API_NOT_CONNECTED = 17;
}
