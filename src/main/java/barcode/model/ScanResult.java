/*
 * Combines one DetectorConfig and one CropRegion into a single record, the outermost of the types
 * here, with a default instance registered through t1_2.h at class load. The two static setters
 * store a reference and OR a bit into bitField, and o answers numbered requests like the other
 * records.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

public final class ScanResult extends t1_2<ScanResult, ScanResultBuilder> implements c3_2 {
    private static final ScanResult DEFAULT_INSTANCE;
    private int bitField;
    private DetectorConfig config;
    /**
     * Both references stay null until set, since no constructor assigns them.
     */
    private CropRegion cropRegion;

    static {
        ScanResult scanResult = new ScanResult();
        DEFAULT_INSTANCE = scanResult;
        t1_2.h(ScanResult.class, scanResult);
    }

    public static ScanResultBuilder newBuilder() {
        return (ScanResultBuilder) DEFAULT_INSTANCE.b();
    }

    public static ScanResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(ScanResult scanResult, DetectorConfig detectorConfig) {
        scanResult.config = detectorConfig;
        // Config uses bit value 1 and cropRegion bit value 2; setting both gives bitField 3.
        scanResult.bitField |= 1;
    }

    public static void setCropRegion(ScanResult scanResult, CropRegion cropRegion) {
        scanResult.cropRegion = cropRegion;
        scanResult.bitField |= 2;
    }

    // Returns the message info, a new instance, a builder or the default instance for the requested operation.
    @Override
    public final Object o(t1_2 message, int i) {
        // i = 3 builds the info object from the default with a three-entry array; i = 5 gives a
        // ScanResultBuilder.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op == 4) {
                        return new ScanResultBuilder(0);
                    }
                    if (op != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ScanResult();
            }
            return new m3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
