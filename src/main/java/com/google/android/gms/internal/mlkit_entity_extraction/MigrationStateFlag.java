/*
 * Defines a flag that reads its value from a string of Base64 text and parses the decoded bytes as
 * a ProtoMessage. When the text is not valid Base64 or the bytes do not parse, parseValue logs the
 * flag name and the raw text and returns null instead of throwing.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.e0_2;
import com.google.android.gms.internal.measurement.s5_2;

import java.io.IOException;

public final class MigrationStateFlag extends PhenotypeFlagBase {
    public MigrationStateFlag(s5_2 packageConfig, ProtoMessage defaultInstance) {
        super(packageConfig, "FeatureFlags__pds_migration_state", defaultInstance);
    }

    @Override
    public final Object parseValue(Object value) {
        String decodedValue = (String) value;
        try {
            // 3 = Base64.NO_PADDING | Base64.NO_WRAP
            byte[] decodedBytes = Base64.decode(decodedValue, 3);
            return ProtoMessage.parseFrom(decodedBytes);
        } catch (IOException | IllegalArgumentException e) {
            String name = getName();
            String nameString = String.valueOf(name);
            int length = nameString.length();
            // The 27 extra characters are the 25 of "Invalid byte[] value for " plus the 2 of ":
            // "; the flag name and the raw value make up the rest.
            Log.e("PhenotypeFlag", e0_2.c(new StringBuilder(decodedValue.length() + (length + 27)),
                    "Invalid byte[] value for ", name, ": ", decodedValue));
            return null;
        }
    }
}
