/*
 * Base for collections that refuse every change: each mutator throws
 * UnsupportedOperationException. Subclasses supply contains, the j5_2 iterator, m and the copy
 * hook a. toArray either copies the range between h() and f() from the backing array that n()
 * exposes, or allocates an array of the right type and has a fill it from index 0.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class e4_2 extends AbstractCollection implements Serializable {
   /**
    * Shared zero-length array passed to toArray(Object[]), so toArray() gets an Object[] of exact
    * size.
    */
   public static final Object[] c = new Object[0];

   @Override
   @Deprecated
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public abstract boolean contains(Object element);

   int a(int offset, Object[] target) {
      throw null;
   }

   @Override
   public Iterator iterator() {
      return this.l_4();
   }

   public abstract j5_2 l_4();

   @Override
   @Deprecated
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object[] toArray() {
      return this.toArray(c);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      // getClass() rejects a null array with NullPointerException before any sizing.
      array.getClass();
      int size = this.size();
      int length = array.length;
      Object result;
      if (length < size) {
         Object[] backing = this.n();
         if (backing != null) {
            return Arrays.copyOfRange(backing, this.h(), this.f(), array.getClass());
         }

         array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
         result = array;
      } else {
         result = array;
         // A larger array gets null at index size, as the Collection contract asks, marking where
         // the elements end; for example, size 2 into length 5 sets slot 2.
         if (length > size) {
            array[size] = null;
            result = array;
         }
      }

      this.a(0, (Object[])result);
      return (Object[])result;
   }

   public k4_2 k() {
      throw null;
   }

   Object[] n() {
      return null;
   }

   int f() {
      throw new UnsupportedOperationException();
   }

   int h() {
      throw new UnsupportedOperationException();
   }

   abstract boolean m();
}
