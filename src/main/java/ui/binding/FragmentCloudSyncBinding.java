/*
 * Holds the account and sync views of fragment_cloud_sync plus four included child bindings: a
 * toolbar and three settings rows. One variable, the subtitle string, is written to tvSubtitle.
 * The rows' icons and titles are set from resources on a full refresh. Each pass clears this
 * binding's flags, writes its own views, then runs the children's pending work. invalidateAll and
 * hasPendingBindings also reach all four children.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_cloud_sync: the cloud sync screen: account, sync switch and action rows.
 */
public class FragmentCloudSyncBinding extends ViewDataBinding {
   /**
    * Records the four included layouts in slots 7 to 10, all under the root.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final ImageView ivImage;
   public final TextView tvSignInTitle;
   public final TextView tvSignInDesc;
   public final TextView tvSubtitle;
   public final SwitchMaterial switchSync;
   public final TextView tvSyncPaused;
   public final NavToolbarBinding toolbarLayout;
   public final ItemSettingsTodoBinding rowUpload;
   public final ItemSettingsTodoBinding rowDeleteCloud;
   public final ItemSettingsTodoBinding rowAccount;
   protected String mSubtitle;
   public long mDirtyFlags;

   public FragmentCloudSyncBinding(DataBindingComponent component, View root) {
      // The 11 slots are the root, six views with ids and four includes.
      this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
   }

   private FragmentCloudSyncBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.ivImage = (ImageView)views[1];
      this.tvSignInTitle = (TextView)views[2];
      this.tvSignInDesc = (TextView)views[3];
      this.tvSubtitle = (TextView)views[4];
      this.switchSync = (SwitchMaterial)views[5];
      this.tvSyncPaused = (TextView)views[6];
      // Included layouts arrive already bound, so slots 7 to 10 hold bindings rather than Views.
      this.toolbarLayout = (NavToolbarBinding)views[7];
      this.rowUpload = (ItemSettingsTodoBinding)views[8];
      this.rowDeleteCloud = (ItemSettingsTodoBinding)views[9];
      this.rowAccount = (ItemSettingsTodoBinding)views[10];
      // Registers each included binding as a child, so its rebinds run through this binding.
      setContainedBinding(this.toolbarLayout);
      setContainedBinding(this.rowUpload);
      setContainedBinding(this.rowDeleteCloud);
      setContainedBinding(this.rowAccount);
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentCloudSyncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud_sync, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public String getSubtitle() {
      return this.mSubtitle;
   }

   public void setSubtitle(String subtitle) {
      this.mSubtitle = subtitle;
      synchronized (this) {
         // Bit 1 marks a new subtitle. It is set under the same lock that executeBindings uses to
         // copy and clear the flags.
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

      // Mask 3 is bit 1 (new subtitle) or bit 2 (full refresh). A setSubtitle call before the
      // first pass gives flags 2 | 1 = 3, so the text and the row titles are set on the same pass.
      // A null subtitle is passed to setText as is.
      if ((dirtyFlags & 3L) != 0L) {
         String subtitle = this.mSubtitle;
         this.tvSubtitle.setText(subtitle);
      }
      // The row icons and titles are resource constants, applied on a full refresh.
      if ((dirtyFlags & 2L) != 0L) {
         this.rowUpload.setIcon(R.drawable.ic_cloud_upload);
         // Strings are read from the root view's resources at bind time.
         this.rowUpload.setTitle(getRoot().getResources().getString(R.string.upload_my_data));
         this.rowDeleteCloud.setIcon(R.drawable.ic_close);
         this.rowDeleteCloud.setTitle(getRoot().getResources().getString(R.string.delete_on_cloud));
         this.rowAccount.setIcon(R.drawable.ic_user_sample);
         this.rowAccount.setTitle(getRoot().getResources().getString(R.string.account_log_out));
      }
      // The children bind after this binding's own views, in the same pass.
      executeBindingsOn(this.toolbarLayout);
      executeBindingsOn(this.rowUpload);
      executeBindingsOn(this.rowDeleteCloud);
      executeBindingsOn(this.rowAccount);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbarLayout.hasPendingBindings()) {
         return true;
      }
      if (this.rowUpload.hasPendingBindings()) {
         return true;
      }
      if (this.rowDeleteCloud.hasPendingBindings()) {
         return true;
      }
      if (this.rowAccount.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 is inside mask 3, so
         // the subtitle is still rebound.
         this.mDirtyFlags = 2L;
      }
      // Each child is invalidated as well, so the whole screen refreshes together.
      this.toolbarLayout.invalidateAll();
      this.rowUpload.invalidateAll();
      this.rowDeleteCloud.invalidateAll();
      this.rowAccount.invalidateAll();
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
      IncludedLayouts includes = new IncludedLayouts(11);
      sIncludes = includes;
      // The three rows share one layout and are told apart only by slots 8, 9 and 10. The name,
      // slot and layout id arrays are parallel.
      includes.setIncludes(0, new String[]{"nav_toolbar", "item_settings_todo", "item_settings_todo", "item_settings_todo"}, new int[]{7, 8, 9, 10}, new int[]{R.layout.nav_toolbar, R.layout.item_settings_todo, R.layout.item_settings_todo, R.layout.item_settings_todo});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slots 1 to 6 come from ids. Slots 7 to 10 are filled through sIncludes.
      ids.put(R.id.iv_image, 1);
      ids.put(R.id.tv_sign_in_title, 2);
      ids.put(R.id.tv_sign_in_desc, 3);
      ids.put(R.id.tv_subtitle, 4);
      ids.put(R.id.switch_sync, 5);
      ids.put(R.id.tv_sync_paused, 6);
   }
}
