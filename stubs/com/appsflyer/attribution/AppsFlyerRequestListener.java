/* Stand-in for the AppsFlyer attribution SDK's request callback (an attribution service). */
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDescription);
}
