package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_notifications: the notification settings screen: the chosen reminder time.
 */
public class FragmentNotificationsBinding extends ViewDataBinding {
   protected long mSelectedTime;
   public long mDirtyFlags;

   public FragmentNotificationsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
   }

   private FragmentNotificationsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public long getSelectedTime() {
      return this.mSelectedTime;
   }

   public void setSelectedTime(long selectedTime) {
      this.mSelectedTime = selectedTime;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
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
         this.mDirtyFlags = 2L;
      }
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
}
