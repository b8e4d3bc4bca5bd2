/*
 * Sends an ad event to the app's analytics, tagged with the held ad's unit id and a value read
 * from that ad's response info.
 */
package app.ads;

import core.AppConfig;
import g6.h_2;
import g6.i_2;
import g6.o_2;
import g6.r_2;

public final class AdLoadListener implements o_2 {

    public final i_2 loadedAd;

    public AdLoadListener(i_2 loadedAd) {
        this.loadedAd = loadedAd;
    }

    @Override
    public void a(h_2 loadedAdsEvent) {
        AppConfig appConfig = AppConfig.Companion.getInstance();
        String adUnitId = loadedAd.getAdUnitId();

        r_2 responseInfo = loadedAd.getResponseInfo();
        // Null is logged in place of that value when the ad has no response info.
        appConfig.analytics.logAdEvent(adUnitId, loadedAdsEvent, responseInfo != null ? responseInfo.a() : null);
    }
}
