/*
 * Holds one record of four float edges, a rotation, two strings and two x0_2 fields, with a
 * default instance built and registered through t1_2.h when the class loads. Builders are derived
 * from that default, static setters write a field on a given instance and OR a bit into bitField,
 * and o answers numbered requests.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

public final class CropRegion extends t1_2 implements c3_2 {
    private static final CropRegion DEFAULT_INSTANCE;
    private float bottom;
    private int bitField;
    private x0_2 key;
    private float left;
    private int rotation;
    private float top;
    private String label = "";
    private String tag = "";
    private x0_2 value;

    static {
        CropRegion cropRegion = new CropRegion();
        DEFAULT_INSTANCE = cropRegion;
        t1_2.h(CropRegion.class, cropRegion);
    }

    public CropRegion() {
        // Key and value start as one shared x0_2.d object; setKey and setValue each replace only
        // their own field.
        this.key = x0_2.d;
        w0_2 empty = (w0_2) this.key;
        this.value = empty;
        this.left = 0.25f;
        this.top = 0.25f;
        this.right = 0.5f;
        this.bottom = 0.85f;
        this.rotation = 1;
    }

    private float right;

    public static CropRegionBuilder newBuilder() {
        return (CropRegionBuilder) DEFAULT_INSTANCE.b();
    }

    public static CropRegion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(CropRegion cropRegion, x0_2 key) {
        // Throws NullPointerException on a null key before bitField changes, so a failed call
        // leaves the instance as it was.
        key.getClass();
        cropRegion.bitField |= 2;
        cropRegion.key = key;
    }

    public static void setValue(CropRegion cropRegion, x0_2 value) {
        value.getClass();
        cropRegion.bitField |= 8;
        cropRegion.value = value;
    }

    // Returns the message info, a new instance, a builder or the default instance for the requested operation.
    @Override
    public final Object o(t1_2 message, int i) {
        // Requests are keyed on i minus one: i = 1 gives the byte 1, i = 3 the info object, i = 4
        // a new CropRegion, i = 5 a builder, i = 6 the default, and i = 2 or any other value null.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op == 4) {
                        return new CropRegionBuilder(0);
                    }
                    if (op != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new CropRegion();
            }
            return new m3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
