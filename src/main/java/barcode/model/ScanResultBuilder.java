/*
 * Creates builders typed for ScanResult, seeded with its default instance; the int constructor,
 * used by ScanResult's o method, ignores its argument.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

public final class ScanResultBuilder extends o1_2<ScanResult, ScanResultBuilder> implements c3_2 {
    public ScanResultBuilder(int i) {
        super(ScanResult.getDefaultInstance());
    }

    public ScanResultBuilder() {
        super(ScanResult.getDefaultInstance());
    }
}
