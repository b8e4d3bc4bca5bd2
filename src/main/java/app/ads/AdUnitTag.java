/*
 * Immutable holder for one ad unit id string, shaped exactly like AdUnitId.
 */
package app.ads;

public final class AdUnitTag
{
    public final String adUnitId;
   public AdUnitTag(String id){
        adUnitId = id;
    }
}
