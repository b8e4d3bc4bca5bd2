/*
 * Holds the views of fragment_calendar plus the included calendar_day_legend layout as a child
 * binding, and one variable, the selected tab. executeBindings only clears this binding's flags
 * and then runs the legend's pending bindings. invalidateAll and hasPendingBindings also pass
 * through to the legend, so the parent and the child refresh and report pending work together.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_calendar: the calendar tab: month header, legend, month calendar, task/diary tabs and the chosen day list.
 */
public class FragmentCalendarBinding extends ViewDataBinding {
   /**
    * Records that slot 8 holds the included legend, placed under the root (index 0).
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final TextView taskTab;
   public final TextView diaryTab;
   public final TextView monthText;
   public final TextView yearText;
   public final CalendarView calendarView;
   public final TextView selectedDateText;
   public final RecyclerView recyclerView;
   public final CalendarDayLegendBinding legendLayout;
   protected Integer mSelectedTab;
   public long mDirtyFlags;

   public FragmentCalendarBinding(DataBindingComponent component, View root) {
      // The 9 slots are the root, the seven views with ids and the legend include.
      this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
   }

   private FragmentCalendarBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.taskTab = (TextView)views[1];
      this.diaryTab = (TextView)views[2];
      this.monthText = (TextView)views[3];
      this.yearText = (TextView)views[4];
      this.calendarView = (CalendarView)views[5];
      this.selectedDateText = (TextView)views[6];
      this.recyclerView = (RecyclerView)views[7];
      // An included layout arrives already bound, so slot 8 holds a CalendarDayLegendBinding
      // rather than a View.
      this.legendLayout = (CalendarDayLegendBinding)views[8];
      // Registers the legend as a child, so its rebinds run through this binding.
      setContainedBinding(this.legendLayout);
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public Integer getSelectedTab() {
      return this.mSelectedTab;
   }

   public void setSelectedTab(Integer selectedTab) {
      this.mSelectedTab = selectedTab;
      synchronized (this) {
         // Bit 1 marks a new tab. It is set under the same lock that executeBindings uses to copy
         // and clear the flags.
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
      // The legend's pending work runs as part of this pass, after this binding's flags are
      // cleared.
      executeBindingsOn(this.legendLayout);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Work still pending in the child counts as pending here as well.
      if (this.legendLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the full-refresh bit. The legend is invalidated too, so both refresh on the
         // same pass.
         this.mDirtyFlags = 2L;
      }
      this.legendLayout.invalidateAll();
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
      IncludedLayouts includes = new IncludedLayouts(9);
      sIncludes = includes;
      // Index 0 is the root, which contains the include. The name, slot 8 and layout id are
      // parallel arrays and must stay aligned.
      includes.setIncludes(0, new String[]{"calendar_day_legend"}, new int[]{8}, new int[]{R.layout.calendar_day_legend});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slots 1 to 7 come from ids. Slot 8 is filled through sIncludes instead.
      ids.put(R.id.task_tab, 1);
      ids.put(R.id.diary_tab, 2);
      ids.put(R.id.month_text, 3);
      ids.put(R.id.year_text, 4);
      ids.put(R.id.calendar_view, 5);
      ids.put(R.id.selected_date_text, 6);
      ids.put(R.id.recycler_view, 7);
   }
}
