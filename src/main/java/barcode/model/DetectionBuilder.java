/*
 * Creates builders seeded with the default Detection; the int constructor, used by Detection's o
 * method, ignores its argument.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

public final class DetectionBuilder extends o1_2 implements c3_2 {
    public DetectionBuilder(int i) {
        super(Detection.getDefaultInstance());
    }

    public DetectionBuilder() {
        super(Detection.getDefaultInstance());
    }
}
