/*
 * Holds a map from keys to value lists, which must start out empty, and hands out wrapped views of
 * the list for a key.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class MultiMapKeys extends MultimapBase implements Serializable {
    public transient int totalSize;
    public final transient Map map;

    public MultiMapKeys(BackingMap map) {
        Preconditions.checkArgument(map.isEmpty());
        this.map = map;
    }

    public final WrappedCollection wrapCollection(String type) {
        // A key with no entry gets a new empty ArrayList of capacity 3, which is not put into the
        // map here. A stored value must be a List, or the cast fails.
        Collection collection = (Collection) map.get(type);
        List list;
        list = (collection == null) ? new ArrayList(3) : (List) collection;

        // Subclasses must also be BaseHolder, or this cast throws ClassCastException.
        BaseHolder holder = (BaseHolder) this;

        // A fresh ArrayList is RandomAccess, so absent keys always get a WrappedList.
        if (list instanceof RandomAccess) {
            return new WrappedList(holder, type, list, null);
        } else {
            return new WrappedCollection(holder, type, list, null);
        }
    }
}
