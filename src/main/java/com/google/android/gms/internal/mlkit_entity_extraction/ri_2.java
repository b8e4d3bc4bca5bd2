/*
 * Growable list of primitive doubles that boxes values only at the List interface. The array d
 * holds the values and e counts the live slots. Each mutator calls f() first. Reads go through l
 * for bounds checks, and k formats the error text. equals and hashCode compare the bit patterns of
 * each element, while indexOf and contains use ==.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class ri_2 extends uh_2 implements RandomAccess, al_2 {
    /**
     * Only indexes 0 through e - 1 hold live values; slots past e are spare capacity.
     */
    public double[] d;
    public int e;

    static {
        new ri_2(0, new double[0]).c = false;
    }

    public ri_2() {
        // Starts empty with room for 10 values.
        this(0, new double[10]);
    }

    /**
     * Wraps the given array without copying and uses i as the size, so i must not exceed
     * values.length.
     */
    public ri_2(int i, double[] values) {
        this.d = values;
        this.e = i;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast and unboxing happen before f(), so a null or non-Double argument throws before
        // any other check.
        double doubleValue = ((Double) obj).doubleValue();
        f();
        // Insertion is allowed at any index from 0 up to and including the size; inserting at the
        // size appends.
        if (i >= 0) {
            int i2 = this.e;
            if (i <= i2) {
                double[] values = this.d;
                if (i2 < values.length) {
                    // With spare room, this shifts the tail one slot right; e.g. size 4 and i 1
                    // move 3 values up from index 1.
                    System.arraycopy(values, i, values, i + 1, i2 - i);
                } else {
                    // When full, this allocates a larger array sized by e_2.a and copies both
                    // halves around a gap at i.
                    double[] grown = new double[androidx.datastore.preferences.protobuf.e_2.a(i2, 3, 2, 1)];
                    System.arraycopy(values, 0, grown, 0, i);
                    System.arraycopy(this.d, i, grown, i + 1, this.e - i);
                    this.d = grown;
                }
                this.d[i] = doubleValue;
                this.e++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(k(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        f();
        Charset charset = tj_2.a;
        collection.getClass();
        // Other collections take the element-by-element path of the superclass.
        if (!(collection instanceof ri_2)) {
            return super.addAll(collection);
        }
        ri_2 other = (ri_2) collection;
        int i = other.e;
        if (i == 0) {
            return false;
        }
        int i2 = this.e;
        // Guards against int overflow: sizes 3 and 4 give 7, but a sum beyond Integer.MAX_VALUE
        // throws OutOfMemoryError.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            double[] values = this.d;
            if (i3 > values.length) {
                // Grows only to the exact combined size, leaving no spare room.
                this.d = Arrays.copyOf(values, i3);
            }
            System.arraycopy(other.d, 0, this.d, this.e, other.e);
            this.e = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final sj_2 e(int i) {
        // Returns a copy with capacity i and the same size; an i below the current size throws
        // IllegalArgumentException.
        if (i >= this.e) {
            return new ri_2(this.e, Arrays.copyOf(this.d, i));
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ri_2)) {
            return super.equals(obj);
        }
        ri_2 other = (ri_2) obj;
        if (this.e != other.e) {
            return false;
        }
        double[] otherValues = other.d;
        for (int i = 0; i < this.e; i++) {
            // Comparing bits makes NaN equal to NaN and 0.0 differ from -0.0, matching hashCode.
            if (Double.doubleToLongBits(this.d[i]) != Double.doubleToLongBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        l(i);
        return Double.valueOf(this.d[i]);
    }

    public final void h(double d) {
        f();
        int i = this.e;
        double[] values = this.d;
        if (i == values.length) {
            // Uses the same growth rule as add(int, Object) once every slot is used.
            double[] grown = new double[androidx.datastore.preferences.protobuf.e_2.a(i, 3, 2, 1)];
            System.arraycopy(values, 0, grown, 0, i);
            this.d = grown;
        }
        double[] target = this.d;
        int i2 = this.e;
        this.e = i2 + 1;
        target[i2] = d;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.e; i2++) {
            double d = this.d[i2];
            // Hashes the same bit patterns that equals compares, so equal lists hash equally.
            i = (i * 31) + tj_2.a(Double.doubleToLongBits(d));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            int i = this.e;
            for (int i2 = 0; i2 < i; i2++) {
                // Uses ==, so NaN is never found and 0.0 matches -0.0, unlike equals.
                if (this.d[i2] == doubleValue) {
                    return i2;
                }
            }
        }
        return -1;
    }

    public final String k(int i) {
        int i2 = this.e;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    public final void l(int i) {
        if (i < 0 || i >= this.e) {
            throw new IndexOutOfBoundsException(k(i));
        }
    }

    @Override
    public final Object remove(int i) {
        f();
        l(i);
        double[] values = this.d;
        double d = values[i];
        int i2 = this.e;
        // Shifts only when removing before the last element; e.g. size 5 and i 2 move the 2 values
        // at indexes 3 and 4 down by one.
        if (i < i2 - 1) {
            System.arraycopy(values, i + 1, values, i, (i2 - i) - 1);
        }
        this.e--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int i, int i2) {
        f();
        // Only an inverted range is rejected here; other out-of-range bounds make System.arraycopy
        // throw.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] values = this.d;
        // For example, size 6 and range [1, 3) move 3 values from index 3 to index 1, leaving size
        // 4.
        System.arraycopy(values, i2, values, i, this.e - i2);
        this.e -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        f();
        l(i);
        double[] values = this.d;
        double d = values[i];
        values[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final boolean add(Object obj) {
        h(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final int size() {
        return this.e;
    }
}
