/*
 * Builds immutable hash sets from an element array. construct drops duplicates with an
 * open-addressing table, keeps first-seen order by compacting the caller's array in place, and
 * returns the shared empty set, a singleton or a RegularImmutableSet that holds the table, mask,
 * element sum hash and count. equals and hashCode follow the java.util.Set contract. The list view
 * is built on first request and cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int FLAGS;
    /**
     * Built lazily by asImmutableList and reused afterwards.
     */
    public transient ImmutableList asList;

    static {
        FLAGS = 0;
    }

    // Power-of-two hash table size keeping the load factor at most 0.7.
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            // Trace for setSize 5: max 5, highestOneBit(4) is 4, doubled to 8, and 8 * 0.7 = 5.6
            // is at least 5, so the result is 8. Sizes 0, 1 and 2 all give 4.
            int tableSize = Integer.highestOneBit(max - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < max);
            return tableSize;
        }
        // Inputs this large skip the loop and get the largest table, 2^30; anything at or beyond
        // 2^30 is rejected.
        if (!(max < 1073741824)) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    /**
     * The elements array is modified in place: unique elements are moved to the front and the rest
     * set to null. A null element throws NullPointerException.
     */
    public static ImmutableSet construct(int terms, Object... elements) {
        switch(terms) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object element = elements[0];
                if (element == null) {
                    throw null;
                }
                return new SingletonImmutableSet(element);
            default:
                int tableSize = chooseTableSize(terms);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < terms; i++) {
                    Object element2 = elements[i];
                    if (element2 == null) {
                        throw new NullPointerException(new StringBuilder(20)
                                .append("at index ").append(i).toString()
                        );

                    }
                    int elementHash = element2.hashCode();
                    // Probing starts at the smeared hash and walks forward one slot at a time,
                    // wrapping through the mask, until it finds an empty slot or an equal element.
                    int j = Hashing.smear(elementHash);
                    while (true) {
                        int index = j & mask;
                        Object tableElement = table[index];
                        if (tableElement == null) {
                            // Writing to index uniques, never ahead of i, compacts unique elements
                            // in their first-seen order without overwriting unread input.
                            elements[uniques] = element2;
                            table[index] = element2;
                            // Summing element hashes gives the same value as the Set contract, so
                            // hashCode can be served from this stored sum.
                            hashCode += elementHash;
                            uniques++;
                            break;
                        }
                        // An equal element already present means a duplicate, which is skipped
                        // without raising the count or the hash.
                        if (tableElement.equals(element2)) {
                            break;
                        }
                        j++;
                    }
                }
                Arrays.fill(elements, uniques, terms, null);
                // Input such as [a, a, a] ends with one unique element and becomes a singleton
                // instead of a hash table.
                if (uniques == 1) {
                    Object element3 = elements[0];
                    if (element3 == null) {
                        throw null;
                    }
                    return new SingletonImmutableSet(element3);
                }
                // Rebuild with a smaller table when many duplicates were dropped.
                if (chooseTableSize(uniques) < tableSize / 2) {
                    // Example: 10 terms choose a 16-slot table; if only 2 are unique,
                    // chooseTableSize(2) is 4, less than 8, so construction reruns with a 4-slot
                    // table.
                    return construct(uniques, elements);
                }
                // The array is trimmed only when under three quarters of it is used: for length 8
                // the threshold is 4 + 2 = 6, so 5 uniques trigger a copy and 6 do not.
                if (uniques < (elements.length >> 1) + (elements.length >> 2)) {
                    elements = Arrays.copyOf(elements, uniques);
                }
                return new RegularImmutableSet(elements, hashCode, table, mask, uniques);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Comparing cached hashes gives a quick false only when both sets are RegularImmutableSet;
        // otherwise the full size and containment check runs.
        if ((object instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && (object instanceof RegularImmutableSet) && hashCode() != object.hashCode()) { return false; }
        if (object == this) { return true; }
        if (object instanceof Set) {
            Set that = (Set) object;
            // A set whose contains rejects our elements with NullPointerException or
            // ClassCastException is treated as unequal instead of throwing.
            try {
                return size() == that.size() && containsAll(that);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        Iterator iterator = iterator();
        // Null elements add 0, matching the usual Set hash sum.
        for (Object object; iterator.hasNext(); hash += object != null ? object.hashCode() : 0) {
            object = iterator.next();
        }
        return hash;
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ImmutableList asImmutableList() {
        ImmutableList copy = asList;
        if (copy == null) {
            copy = createAsList();
            asList = copy;
        }
        return copy;
    }

    public ImmutableList createAsList() {
        Object[] array = toArray();
        ListBuilder builder = ImmutableList.EMPTY;
        int length = array.length;
        return ImmutableList.construct(length, array);
    }
}
