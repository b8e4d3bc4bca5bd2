/*
 * Holds numeric, string and x0_2 fields with initializer defaults, a scales float list, a tracker
 * and a nested DetectionList, plus a default instance registered through t1_2.h at class load.
 * Static setters attach a DetectionList or an x0_2 payload and OR a bit into bitField, and o
 * answers numbered requests like the other records.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;

public final class DetectorConfig extends t1_2 implements c3_2 {
    private static final DetectorConfig DEFAULT_INSTANCE;
    private int bitField;
    private DetectionList detectionList;
    private int depth;
    private y1_2 scales;
    private String name = "";
    private x0_2 payload = x0_2.d;
    private int maxResults = 10;
    private float threshold = 0.5f;
    private float tolerance = 0.05f;
    private r4_2 tracker;
    private int mode = 1;
    private int size = 320;
    private int stride = 4;

    static {
        DetectorConfig detectorConfig = new DetectorConfig();
        DEFAULT_INSTANCE = detectorConfig;
        t1_2.h(DetectorConfig.class, detectorConfig);
    }

    /**
     * The constructor adds depth 2 and the empty m1_2.f scales list to the field initializers;
     * detectionList and tracker stay null until set.
     */
    public DetectorConfig() {
        m1_2 empty = m1_2.f;
        this.scales = empty;
        this.depth = 2;
    }

    public static DetectorConfigBuilder newBuilder() {
        return (DetectorConfigBuilder) DEFAULT_INSTANCE.b();
    }

    public static DetectorConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDetectionList(DetectorConfig detectorConfig, DetectionList detectionList) {
        // Stores the reference as given and sets bit value 32, independent of bit value 2 used by
        // setPayload.
        detectorConfig.detectionList = detectionList;
        detectorConfig.bitField |= 32;
    }

    public static void setPayload(DetectorConfig detectorConfig, x0_2 payload) {
        // A null payload throws NullPointerException here, before bitField or payload change.
        payload.getClass();
        detectorConfig.bitField |= 2;
        detectorConfig.payload = payload;
    }

    // Returns the message info, a new instance, a builder or the default instance for the requested operation.
    @Override
    public final Object o(t1_2 message, int i) {
        // i = 5 yields a DetectorConfigBuilder and i = 4 a fresh DetectorConfig with the defaults
        // above; i = 2 and unknown values return null.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op == 4) {
                        return new DetectorConfigBuilder(0);
                    }
                    if (op != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DetectorConfig();
            }
            return new m3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
