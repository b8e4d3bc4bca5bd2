/*
 * Holds a single public static array of five integer constants.
 */
package sticker;

public final class StickerAttrs {
    public static final int[] attrs = {2130968729, 2130968730, 2130968752, 2130969790, 2130969793};
}
