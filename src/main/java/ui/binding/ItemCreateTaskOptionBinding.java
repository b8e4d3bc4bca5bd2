/*
 * Binds one option row of icon, title and value to three variables held in fields. Each setter
 * stores its value, sets its own dirty bit (icon 1, title 2, value 4), notifies observers and asks
 * for a rebind, while invalidateAll sets bit 8 instead. executeBindings then takes and clears the
 * bits under the object's lock. It pushes only the values whose own bit, or bit 8, is set, through
 * ViewAdapters and TextAdapters.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewAdapters;
import textbinding.TextAdapters;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_create_task_option: one option row of the task editor: icon, title and value.
 */
public class ItemCreateTaskOptionBinding extends ViewDataBinding {
   /**
    * Maps the three child view ids to slots 1 to 3 of the array that mapBindings fills, which the
    * private constructor reads back by index.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ImageView ivIcon;
   public final TextView tvTitle;
   public final TextView tvValue;
   protected int mIcon;
   protected String mTitle;
   protected String mValue;
   public long mDirtyFlags;

   public ItemCreateTaskOptionBinding(DataBindingComponent component, View root) {
      // Four slots are asked for, one more than the highest index in sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private ItemCreateTaskOptionBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.ivIcon = (ImageView)views[1];
      this.tvTitle = (TextView)views[2];
      this.tvValue = (TextView)views[3];
      // The -1 is replaced right away by invalidateAll, which leaves only bit 8, so the first pass
      // sets all three views.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public int getIcon() {
      return this.mIcon;
   }

   public void setIcon(int icon) {
      this.mIcon = icon;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   public String getTitle() {
      return this.mTitle;
   }

   public void setTitle(String title) {
      this.mTitle = title;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   public String getValue() {
      return this.mValue;
   }

   public void setValue(String value) {
      this.mValue = value;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // 9 is 8 | 1. Example: after a pass clears the flags, setTitle alone leaves 2, and 2 & 9 =
      // 0, 2 & 10 = 2, 2 & 12 = 0, so only tvTitle is rewritten.
      if ((dirtyFlags & 9L) != 0L) {
         int icon = this.mIcon;
         ViewAdapters.setImageResource(this.ivIcon, icon);
      }

      if ((dirtyFlags & 10L) != 0L) {
         String title = this.mTitle;
         TextAdapters.setText(this.tvTitle, title);
      }

      if ((dirtyFlags & 12L) != 0L) {
         String value = this.mValue;
         TextAdapters.setText(this.tvValue, value);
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
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   /**
    * Always false, so the three variables can be set only through the typed setters above.
    */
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
      ids.put(R.id.iv_icon, 1);
      ids.put(R.id.tv_title, 2);
      ids.put(R.id.tv_value, 3);
   }
}
