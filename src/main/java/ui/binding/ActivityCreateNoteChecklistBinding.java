/*
 * Binds the checklist note editor: five views, the included add row in slot 6, and one variable,
 * the RecyclerView adapter. In mDirtyFlags, bit 1 means the adapter changed and bit 2 means a full
 * refresh. executeBindings sets rvChecklist's adapter when either bit is set and always runs the
 * included binding. invalidateAll and hasPendingBindings also reach into includedAdd.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for activity_create_note_checklist: the checklist note editor: toolbar, title, date, item list, add row and save button.
 */
public class ActivityCreateNoteChecklistBinding extends ViewDataBinding {
   /**
    * Tells mapBindings that slot 6 is an included layout, to be bound as ItemAddNewScanBinding.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final MaterialToolbar toolbar;
   public final EditText notesTitle;
   public final TextView tvDate;
   public final RecyclerView rvChecklist;
   public final FloatingActionButton fab;
   public final ItemAddNewScanBinding includedAdd;
   /**
    * Null until setAdapter is called; a full refresh before that hands null to rvChecklist.
    */
   protected RecyclerView.Adapter mAdapter;
   public long mDirtyFlags;

   public ActivityCreateNoteChecklistBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
   }

   private ActivityCreateNoteChecklistBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.toolbar = (MaterialToolbar)views[1];
      this.notesTitle = (EditText)views[2];
      this.tvDate = (TextView)views[3];
      this.rvChecklist = (RecyclerView)views[4];
      this.fab = (FloatingActionButton)views[5];
      this.includedAdd = (ItemAddNewScanBinding)views[6];
      // Marks includedAdd as contained in this binding, which then drives its bindings.
      setContainedBinding(this.includedAdd);
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ActivityCreateNoteChecklistBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityCreateNoteChecklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_note_checklist, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public RecyclerView.Adapter getAdapter() {
      return this.mAdapter;
   }

   public void setAdapter(RecyclerView.Adapter adapter) {
      this.mAdapter = adapter;
      synchronized (this) {
         // For example, the constructor leaves the flags at 2. setAdapter makes them 3, and the
         // next executeBindings sees that 3 & 3 is nonzero, sets the adapter and resets the flags
         // to 0.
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

      // 3 is adapter bit 1 plus full-refresh bit 2.
      if ((dirtyFlags & 3L) != 0L) {
         RecyclerView.Adapter adapter = this.mAdapter;
         this.rvChecklist.setAdapter(adapter);
      }
      // Runs on every pass, whatever the flags say.
      executeBindingsOn(this.includedAdd);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // A pending change in the included row counts as pending here too.
      if (this.includedAdd.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, because a full refresh already covers the adapter bit.
         this.mDirtyFlags = 2L;
      }
      this.includedAdd.invalidateAll();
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
      IncludedLayouts includes = new IncludedLayouts(7);
      sIncludes = includes;
      // The include sits directly in the root view (index 0) and fills slot 6 with
      // item_add_new_scan.
      includes.setIncludes(0, new String[]{"item_add_new_scan"}, new int[]{6}, new int[]{R.layout.item_add_new_scan});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbar, 1);
      ids.put(R.id.notes_title, 2);
      ids.put(R.id.tv_date, 3);
      ids.put(R.id.rv_checklist, 4);
      // Slot 6 has no id entry because it is found through sIncludes.
      ids.put(R.id.fab, 5);
   }
}
