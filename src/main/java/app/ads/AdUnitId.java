/*
 * Immutable holder for one ad unit id string, read by AdRequestListener when logging.
 */
package app.ads;

public final class AdUnitId
{
    public final String adUnitId;
   public AdUnitId(String id){
        adUnitId = id;
    }
}
