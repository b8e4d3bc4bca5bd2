/*
 * Builds reflection metadata for a delegated log property when the class loads, and on
 * construction passes a newly created logger to e0_2.d.
 */
package app.ads;

import dq.s_2;

import k8.e0_2;
import log.LoggerProperty;

public final class AdsModule
{
    // Reflection metadata of the delegated "log" property.
    public static final jq.g_2<Object>[] delegatedProperties;

    static {
        jq.g_2[] properties = new jq.g_2[1];
        // The descriptor string must match the real getter's name and return type.
        s_2 logProperty = new s_2(AdsModule.class, "log", "getLog()Lcom/zipoapps/premiumhelper/log/TimberLogger;");
        properties[0] = logProperty;
        delegatedProperties = properties;
    }

    public AdsModule()
    {
        e0_2.d(LoggerProperty.create(null));
    }
}
