/*
 * Returns an ad unit id for each ad format: a fixed literal when debug is true, otherwise that
 * format's string parameter from the shared configuration. Both banner formats share one debug
 * literal, as do both native formats, while interstitial and rewarded each have their own. The
 * extra banner delegates to the regular banner, so the two never differ. Nothing is cached, and
 * the configuration is read on every non-debug call.
 */
package app.ads;

import config.Configuration;
import core.AppConfig;

/**
 * Provide ad unit identifiers
 */
// In test mode the public AdMob sample ad unit ids are returned,
// otherwise the ids come from the remote configuration.
public final class AdUnitIdProvider extends provider.AdShowCallback {
    public AdUnitIdProvider() {
        super();

    }

    @Override
    public String getBannerAdUnitId(boolean debug) {
        String s;
        if(debug) {
           s ="ca-app-pub-3940256099942544/6300978111";
        }else{
            // The singleton is looked up per call, so the instance current at call time is used.
            AppConfig appConfig = AppConfig.Companion.getInstance();
            Configuration.ConfigParam.StringParam key = Configuration.AD_UNIT_BANNER;
            s = appConfig.configuration.get(key);
        }
        return s;
    }

    @Override
    public String getSecondBannerAdUnitId(boolean debug) {
        String s;
        if(debug) {
            s ="ca-app-pub-3940256099942544/6300978111";
        }else{
            AppConfig appConfig = AppConfig.Companion.getInstance();
            Configuration.ConfigParam.StringParam key = Configuration.AD_UNIT_SECOND_BANNER;
            s = appConfig.configuration.get(key);
        }
        return s;
    }

    @Override
    public String getSecondNativeAdUnitId(boolean debug) {
        String s;
        if(debug) {
            s = "ca-app-pub-3940256099942544/2247696110";
        }else{
            AppConfig appConfig = AppConfig.Companion.getInstance();
            Configuration.ConfigParam.StringParam key = Configuration.AD_UNIT_SECOND_NATIVE;
            s = appConfig.configuration.get(key);
        }
        return s;
    }

    @Override
    public String getInterstitialAdUnitId(boolean debug) {
        String s;
        if(debug){
           s="ca-app-pub-3940256099942544/8691691433";
        }else{
            AppConfig appConfig = AppConfig.Companion.getInstance();
            Configuration.ConfigParam.StringParam key = Configuration.AD_UNIT_INTERSTITIAL;
            s = appConfig.configuration.get(key);
        }
        return s;
    }

    @Override
    public String getExtraBannerAdUnitId(boolean debug) {
       return getBannerAdUnitId(debug);
    }

    @Override
    public String getNativeAdUnitId(boolean debug) {
        String s;
        if(debug){
           s="ca-app-pub-3940256099942544/2247696110";
        }else{
            AppConfig appConfig = AppConfig.Companion.getInstance();
            Configuration.ConfigParam.StringParam key = Configuration.AD_UNIT_NATIVE;
            s = appConfig.configuration.get(key);
        }
        return s;
    }

    @Override
    public String getRewardedAdUnitId(boolean debug) {
        String s;
        if(debug){
           s="ca-app-pub-3940256099942544/5224354917";
        }else{
            AppConfig appConfig = AppConfig.Companion.getInstance();
            Configuration.ConfigParam.StringParam key = Configuration.AD_UNIT_REWARDED;
            s = appConfig.configuration.get(key);
        }
        return s;
    }
}
