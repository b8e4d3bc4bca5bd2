package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.skydoves.powerspinner.PowerSpinnerView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binds one Integer option to seven labels. The label that matches the option gets the theme
 * window background, and every other label gets -1. Bit 1 marks a new option and bit 2 a full
 * refresh.
 */
public final class DialogRepeatTaskBinding extends RepeatSettingsBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public DialogRepeatTaskBinding(DataBindingComponent component, View root) {
      // There are twenty-one slots. Slots 0 to 7 are found by their layout tags, and 8 to 20 by
      // the ids registered in the static block.
      this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, sViewsWithIds));
   }

    public static DialogRepeatTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_repeat_task, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

   private DialogRepeatTaskBinding(DataBindingComponent component, View root, Object[] views) {
      super(
         component,
         root,
         (MaterialButton)views[20],
         (Flow)views[17],
         (ImageView)views[19],
         (ImageView)views[14],
         (ConstraintLayout)views[15],
         (MaterialRadioButton)views[11],
         (MaterialRadioButton)views[13],
         (MaterialRadioButton)views[10],
         (MaterialRadioButton)views[12],
         (RadioGroup)views[9],
         (PowerSpinnerView)views[18],
         (MaterialTextView)views[6],
         (MaterialTextView)views[2],
         (MaterialTextView)views[7],
         (MaterialTextView)views[1],
         (MaterialTextView)views[5],
         (MaterialTextView)views[3],
         (MaterialTextView)views[4]
      );
      MaterialTextView repeatOnView = (MaterialTextView)views[16];
      MaterialTextView setRepeatTaskView = (MaterialTextView)views[8];
      // All bits stay set until invalidateAll below replaces them with the refresh bit, so the
      // first pass always binds.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      // Once mapping is done, the layout tags used to find the labels are cleared.
      this.mLabel1.setTag(null);
      this.mLabel2.setTag(null);
      this.mLabel3.setTag(null);
      this.mLabel4.setTag(null);
      this.mLabel5.setTag(null);
      this.mLabel6.setTag(null);
      this.mLabel7.setTag(null);
      // Lets this binding be looked up from its root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock. A setter running meanwhile then marks work for
      // the next pass instead of losing it.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Integer option = this.mOption;
      long optionDirty = dirtyFlags & 3L;
      boolean isFive = false;
      boolean isThree;
      boolean isSeven;
      boolean isTwo;
      boolean isSix;
      int threeBackground;
      int sevenBackground;
      int fiveBackground;
      int oneBackground;
      int fourBackground;
      int twoBackground;
      int sixBackground;
      if (optionDirty != 0L) {
         // A null option unboxes to 0, which matches no label, so every label gets -1.
         int selected = ViewDataBinding.safeUnbox(option);
         if (selected == 3) {
            isThree = true;
         } else {
            isThree = false;
         }

         if (selected == 7) {
            isSeven = true;
         } else {
            isSeven = false;
         }

         if (selected == 2) {
            isTwo = true;
         } else {
            isTwo = false;
         }

         if (selected == 6) {
            isSix = true;
         } else {
            isSix = false;
         }

         if (selected == 5) {
            isFive = true;
         }

         boolean isOne;
         if (selected == 1) {
            isOne = true;
         } else {
            isOne = false;
         }

         boolean isFour;
         if (selected == 4) {
            isFour = true;
         } else {
            isFour = false;
         }

         if (optionDirty != 0L) {
            if (isThree) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (isSeven) {
               dirtyFlags |= 2048L;
            } else {
               dirtyFlags |= 1024L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (isTwo) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (isSix) {
               dirtyFlags |= 8192L;
            } else {
               dirtyFlags |= 4096L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (isFive) {
               dirtyFlags |= 32768L;
            } else {
               dirtyFlags |= 16384L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (isOne) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (isFour) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }

         // Only the label of the selected option gets the window background attribute
         if (isThree) {
            threeBackground = R.attr.themeWindowBackground;
         } else {
            threeBackground = -1;
         }

         if (isSeven) {
            sevenBackground = R.attr.themeWindowBackground;
         } else {
            sevenBackground = -1;
         }

         if (isFive) {
            fiveBackground = R.attr.themeWindowBackground;
         } else {
            fiveBackground = -1;
         }

         if (isOne) {
            oneBackground = R.attr.themeWindowBackground;
         } else {
            oneBackground = -1;
         }

         if (isFour) {
            fourBackground = R.attr.themeWindowBackground;
         } else {
            fourBackground = -1;
         }

         if (isTwo) {
            twoBackground = R.attr.themeWindowBackground;
         } else {
            twoBackground = -1;
         }

         if (isSix) {
            sixBackground = R.attr.themeWindowBackground;
         } else {
            sixBackground = -1;
         }
      } else {
         fourBackground = 0;
         sixBackground = 0;
         threeBackground = 0;
         sevenBackground = 0;
         fiveBackground = 0;
         oneBackground = 0;
         twoBackground = 0;
      }

      // This is the same mask as the check above, so the zero placeholders from the else branch
      // are never applied. Labels and values are not paired in order: option 6 lights mLabel1, 2
      // lights mLabel2, 7 mLabel3, 1 mLabel4, 5 mLabel5, 3 mLabel6 and 4 mLabel7.
      if ((dirtyFlags & 3L) != 0L) {
         ViewAdapters.setBackgroundAttr(this.mLabel1, sixBackground);
         ViewAdapters.setBackgroundAttr(this.mLabel2, twoBackground);
         ViewAdapters.setBackgroundAttr(this.mLabel3, sevenBackground);
         ViewAdapters.setBackgroundAttr(this.mLabel4, oneBackground);
         ViewAdapters.setBackgroundAttr(this.mLabel5, fiveBackground);
         ViewAdapters.setBackgroundAttr(this.mLabel6, threeBackground);
         ViewAdapters.setBackgroundAttr(this.mLabel7, fourBackground);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This overwrites rather than ORs. Bit 2 alone still falls inside the 3 mask, so a
         // pending option change is bound anyway.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setOption(Integer option) {
      this.mOption = option;
      synchronized (this) {
         // Setting the bit under the lock pairs with the read-and-clear in executeBindings.
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // These slot numbers must match the casts in the constructor. Views with no entry here are
      // found by tag instead.
      ids.put(R.id.tv_set_repeat_task, 8);
      ids.put(R.id.radio_group, 9);
      ids.put(R.id.option_no, 10);
      ids.put(R.id.option_daily, 11);
      ids.put(R.id.option_weekly, 12);
      ids.put(R.id.option_monthly, 13);
      ids.put(R.id.ic_premium_scenery_checkbox, 14);
      ids.put(R.id.layout_repeat_modification, 15);
      ids.put(R.id.tv_repeat_on, 16);
      ids.put(R.id.flow_days, 17);
      ids.put(R.id.spinner_month_days, 18);
      ids.put(R.id.ic_premium_scenery, 19);
      ids.put(R.id.btn_cancel, 20);
   }
}
