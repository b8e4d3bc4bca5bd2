/*
 * Set view over the entries of a b4_2 map. Every operation except size and clear first asks the
 * map's b() for a backing Map and, when one exists, forwards to its entrySet. Otherwise contains
 * and remove work straight on the map's arrays. There e() finds a key's index and f holds the
 * value at that same index, and iterator returns a v3_2 over the map.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.appcompat.widget.m_2;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final b4_2 map;

    public EntrySetView(b4_2 compactHashMap) {
        this.map = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Map.Entry entry;
        Map k = this.map.b();
        if (k != null) {
            return k.entrySet().contains(obj);
        }
        if ((obj instanceof Map.Entry) && (entry = (Map.Entry) obj) != null) {
            b4_2 compactHashMap = this.map;
            int indexOf = compactHashMap.e(entry.getKey());
            if (indexOf != -1) {
                Object[] vArr = compactHashMap.f;
                // getClass() throws NullPointerException if the value array is null, before it is
                // indexed.
                vArr.getClass();
                // Values are compared with m_2.O, so a matching key alone does not make the entry
                // present.
                if (m_2.O(vArr[indexOf], entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        Map k = this.map.b();
        if (k != null) {
            return k.entrySet().iterator();
        }
        return new v3_2(this.map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        Map k = this.map.b();
        if (k != null) {
            return k.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            b4_2 compactHashMap = this.map;
            if (compactHashMap.d()) {
                return false;
            }
            // The low five bits of g set the mask width; for g & 0x1f = 4 the mask is 15.
            int mask = (1 << (compactHashMap.g & 0x1f)) - 1;
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj2 = compactHashMap.c;
            obj2.getClass();
            int[] iArr = compactHashMap.d;
            iArr.getClass();
            Object[] objArr = compactHashMap.e;
            objArr.getClass();
            Object[] vArr = compactHashMap.f;
            vArr.getClass();
            int remove = y10.f(key, value, mask, obj2, iArr, objArr, vArr);
            if (remove == -1) {
                return false;
            }
            compactHashMap.c(remove, mask);
            compactHashMap.h--;
            // Adding 32 changes g's upper bits but keeps the low five bits, so the mask stays the
            // same: g = 4 becomes 36, and 36 & 0x1f is still 4.
            compactHashMap.g += 32;
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
