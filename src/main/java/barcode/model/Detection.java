/*
 * Holds integer width, height, label and score fields plus two float lists, xPoints and yPoints,
 * with a default instance registered through t1_2.h at class load. Static setters write a field
 * and OR a bit into bitField, the add methods grow a list before appending, and o answers numbered
 * requests the same way as the other records here.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;

import java.util.Arrays;
import java.util.List;

public final class Detection extends t1_2 implements c3_2 {
    private static final Detection DEFAULT_INSTANCE;
    private int bitField;
    private int height;
    private int label;
    private int score;
    private y1_2 xPoints;
    private y1_2 yPoints;
    private int width;

    static {
        Detection detection = new Detection();
        DEFAULT_INSTANCE = detection;
        t1_2.h(Detection.class, detection);
    }

    public Detection() {
        // Both lists start as the same m1_2.f object; the add methods swap in a new list before
        // appending whenever the current one's c flag is false.
        m1_2 empty = m1_2.f;
        this.xPoints = empty;
        this.yPoints = empty;
    }

    public static DetectionBuilder newBuilder() {
        return (DetectionBuilder) DEFAULT_INSTANCE.b();
    }

    public static Detection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeight(Detection detection, int i) {
        detection.bitField |= 2;
        detection.height = i;
    }

    public static void addXPoint(Detection detection, float f) {
        List points = detection.xPoints;
        if (!((p0_2) points).c) {
            int size = points.size();
            // Capacity doubles the current size, or is 10 for an empty list: 0 points give 10, 4
            // points give 8.
            int capacity = size == 0 ? 10 : size + size;
            // Replace the immutable list with a mutable copy of larger capacity.
            m1_2 current = (m1_2) points;
            // Throws IllegalArgumentException when the computed capacity is below current.e,
            // before xPoints is replaced.
            if (capacity < current.e) {
                throw new IllegalArgumentException();
            }
            // The new m1_2 copies the backing array out to the new capacity and is built with
            // true, so the h(f) call below goes to this copy rather than to the earlier list
            // object.
            detection.xPoints = new m1_2(Arrays.copyOf(current.d, capacity), current.e, true);
        }
        ((m1_2) detection.xPoints).h(f);
    }

    public static void addYPoint(Detection detection, float f) {
        List points = detection.yPoints;
        if (!((p0_2) points).c) {
            int size = points.size();
            // Same growth rule as for xPoints: 3 points give a capacity of 6, an empty list gives
            // 10.
            int capacity = size == 0 ? 10 : size + size;
            // Replace the immutable list with a mutable copy of larger capacity.
            m1_2 current = (m1_2) points;
            if (capacity < current.e) {
                throw new IllegalArgumentException();
            }
            detection.yPoints = new m1_2(Arrays.copyOf(current.d, capacity), current.e, true);
        }
        ((m1_2) detection.yPoints).h(f);
    }

    public static void setWidth(Detection detection, int i) {
        // Width uses bit value 1 and height bit value 2, so setting both leaves bitField at 3.
        detection.bitField |= 1;
        detection.width = i;
    }

    // Returns the message info, a new instance, a builder or the default instance for the requested operation.
    @Override
    public final Object o(t1_2 message, int i) {
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op == 4) {
                        return new DetectionBuilder(0);
                    }
                    if (op != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new Detection();
            }
            return new m3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
