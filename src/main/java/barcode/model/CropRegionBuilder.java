/*
 * Creates builders seeded with the default CropRegion; the int constructor, which CropRegion's o
 * method calls, ignores its argument.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

public final class CropRegionBuilder extends o1_2 implements c3_2 {
    public CropRegionBuilder(int i) {
        super(CropRegion.getDefaultInstance());
    }

    public CropRegionBuilder() {
        super(CropRegion.getDefaultInstance());
    }
}
