/*
 * Binds the widget layout's two radio groups, one for theme and one for category, which it looks
 * up by id and binds to no data. The id map gives them slots 1 and 2, the constructor casts those
 * slots into fields, and the remaining methods only keep the single dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_widget: the widget screen.
 */
public class FragmentWidgetBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final RadioGroup rgWidgetTheme;
   public final RadioGroup rgWidgetCategory;
   public long mDirtyFlags;

   public FragmentWidgetBinding(DataBindingComponent component, View root) {
      // Three slots: the root at 0, then the theme group at 1 and the category group at 2, taken
      // from the id map.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   public static FragmentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates fragment_widget with the default binding component.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   private FragmentWidgetBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.rgWidgetTheme = (RadioGroup)views[1];
      this.rgWidgetCategory = (RadioGroup)views[2];
      // -1 holds only until invalidateAll below narrows it to bit 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Clearing under the lock lets a later invalidateAll set the flag again for the next
         // pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Schedules executeBindings through the base class after the flag is set.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Each id's slot matches the index cast in the constructor.
      ids.put(R.id.rg_widget_theme, 1);
      ids.put(R.id.rg_widget_category, 2);
   }
}
