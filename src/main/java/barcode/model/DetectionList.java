/*
 * Holds a repeated list of Detection records in a b2_2 field, with a default instance registered
 * through t1_2.h at class load. addDetections appends to that list, growing it first when needed,
 * and o answers numbered requests, naming Detection.class in the info object it builds.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

public final class DetectionList extends t1_2 implements c3_2 {
    private static final DetectionList DEFAULT_INSTANCE;
    private b2_2 detections;

    static {
        DetectionList detectionList = new DetectionList();
        DEFAULT_INSTANCE = detectionList;
        t1_2.h(DetectionList.class, detectionList);
    }

    public DetectionList() {
        this.detections = l3_2.f;
    }

    public static DetectionListBuilder newBuilder() {
        return (DetectionListBuilder) DEFAULT_INSTANCE.b();
    }

    public static DetectionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addDetections(DetectionList detectionList, Detection detection) {
        b2_2 current = detectionList.detections;
        // When zzc() is false the list is replaced by current.e(capacity) before adding: an empty
        // list asks for 10, a list of 5 for 10, a list of 6 for 12.
        if (!current.zzc()) {
            int size = current.size();
            detectionList.detections = current.e(size == 0 ? 10 : size + size);
        }
        detectionList.detections.add(detection);
    }

    // Returns the message info, a new instance, a builder or the default instance for the requested operation.
    @Override
    public final Object o(t1_2 message, int i) {
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op == 4) {
                        return new DetectionListBuilder(0);
                    }
                    if (op != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DetectionList();
            }
            // The info array carries Detection.class next to the field entry.
            return new m3_2(DEFAULT_INSTANCE, "", new Object[]{"", Detection.class});
        }
        return (byte) 1;
    }
}
