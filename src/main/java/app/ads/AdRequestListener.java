/*
 * Logs each ad event to the app's analytics under a fixed unit id, with a second value fetched
 * through the provider when the event arrives.
 */
package app.ads;

import core.AppConfig;
import g6.h_2;
import g6.o_2;

public final class AdRequestListener implements o_2 {

    public final AdUnitId adUnit;
    public final p6.a_2 provider;

    public AdRequestListener(AdUnitId adUnit, p6.a_2 provider) {

        this.adUnit = adUnit;
        this.provider = provider;
    }

    @Override
    public void a(h_2 adEvent) {

        AppConfig appConfig = AppConfig.Companion.getInstance();
        String adUnitId = adUnit.adUnitId;
        // Read on every event rather than captured in the constructor.
        String responseId = provider.a().a();
        appConfig.analytics.logAdEvent(adUnitId, adEvent, responseId);
    }
}
