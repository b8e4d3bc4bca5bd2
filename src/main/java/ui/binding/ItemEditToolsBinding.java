/*
 * Shows one editor tool, its icon and name, from an EditToolModel variable. setModel stores the
 * model, sets bit 1, notifies and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears both bits under the lock. When either bit is set, it reads the
 * icon and name from the model, or uses 0 and null when the model is null.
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

import bindingadapters.ViewAdapters;
import com.zalrorio.bizcardreader.feature_camera.domain.model.EditToolModel;
import textbinding.TextAdapters;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_edit_tools: one photo editor tool: icon and name.
 */
public class ItemEditToolsBinding extends ViewDataBinding {
   /**
    * tool_icon and tool_name map to slots 1 and 2, which the private constructor casts to
    * ImageView and TextView.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ImageView toolIcon;
   public final TextView toolName;
   protected EditToolModel mModel;
   public long mDirtyFlags;

   public ItemEditToolsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemEditToolsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.toolIcon = (ImageView)views[1];
      this.toolName = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Inflates item_edit_tools with the default binding component, and the model stays null until
    * setModel is called.
    */
   public static ItemEditToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_tools, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public EditToolModel getModel() {
      return this.mModel;
   }

   /**
    * The model is stored before the bit is set, so the pass that the rebind request starts reads
    * the new value.
    */
   public void setModel(EditToolModel model) {
      this.mModel = model;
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

      // 3 is 2 | 1, so a full refresh or a new model rebinds both views. Example: setModel(null)
      // leaves flags 1, and 1 & 3 = 1, so the icon is set to resource 0 and the name to null.
      if ((dirtyFlags & 3L) != 0L) {
         EditToolModel model = this.mModel;
         ViewAdapters.setImageResource(this.toolIcon, model == null ? 0 : model.getToolIcon());
         TextAdapters.setText(this.toolName, model == null ? null : model.getToolName());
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

   /**
    * Always false, so the model can be given only through setModel.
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
      ids.put(R.id.tool_icon, 1);
      ids.put(R.id.tool_name, 2);
   }
}
