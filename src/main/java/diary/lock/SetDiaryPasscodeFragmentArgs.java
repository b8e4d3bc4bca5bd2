/*
 * Holds the two navigation arguments of the set-passcode screen and reads them from a Bundle,
 * using a default for each missing key. Equality, hashing and text output depend only on the two
 * flags.
 */
package diary.lock;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class SetDiaryPasscodeFragmentArgs implements NavArgs {
    public final boolean newPin;
    public final boolean changePin;
    /**
     * Both flags are stored exactly as given.
     */
    public SetDiaryPasscodeFragmentArgs(boolean newPin, boolean changePin) {
        this.newPin = newPin;
        this.changePin = changePin;
    }

    public SetDiaryPasscodeFragmentArgs() {
        // Defaults: newPin true and changePin false, matching fromBundle's fallbacks.
        this(true, false);
    }

    public static final diary.lock.SetDiaryPasscodeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader before its values are read.
        bundle.setClassLoader(SetDiaryPasscodeFragmentArgs.class.getClassLoader());
        boolean newPin;
        if (bundle.containsKey("newPin")) {
            newPin = bundle.getBoolean("newPin");
        } else {
            // A missing key means true, so an empty bundle produces args(true, false).
            newPin = true;
        }

        boolean changePin;
        if (bundle.containsKey("changePin")) {
            changePin = bundle.getBoolean("changePin");
        } else {
            // A missing changePin key means false.
            changePin = false;
        }

        return new diary.lock.SetDiaryPasscodeFragmentArgs(newPin, changePin);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof diary.lock.SetDiaryPasscodeFragmentArgs)) {
            return false;
        } else {
            diary.lock.SetDiaryPasscodeFragmentArgs otherArgs = (diary.lock.SetDiaryPasscodeFragmentArgs)other;
            if (this.newPin != otherArgs.newPin) {
                return false;
            } else {
                return this.changePin == otherArgs.changePin;
            }
        }
    }

    @Override
    public final int hashCode() {
        int newPinHash = this.newPin ? 1 : 0;
        // Example: newPin true gives 1 × 31 = 31; newPin false gives 0.
        int result = (newPinHash != 0 ? 1 : newPinHash) * 31;
        int changePinHash = this.changePin ? 1 : 0;
        // Adds 1 for changePin, so the four flag pairs hash to 0, 1, 31 and 32 without collisions.
        return result + (changePinHash == 0 ? changePinHash : 1);
    }

    @Override
    public final String toString() {
        return "SetDiaryPasscodeFragmentArgs(newPin=" + this.newPin + ", changePin=" + this.changePin + ")";
    }

}
