/*
 * Declares the share menu for a concrete binding to fill: three included row bindings, for PDF,
 * locked PDF and photo, and a title text view. There are no variables, so the base refuses every
 * variable id and observes no fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of fragment_group_share_menu: the PDF, locked PDF and image rows and the title; the concrete binding fills them.
 */
public abstract class BaseShareBinding extends ViewDataBinding {
   public final ItemSettingsBinding pdf;
   public final ItemSettingsBinding pdfLocked;
   public final ItemSettingsBinding photo;
   public final MaterialTextView tvShare;

   /**
    * Each row arrives as an already created included binding, so this class only keeps references
    * to them.
    */
   protected BaseShareBinding(DataBindingComponent component, View root, ItemSettingsBinding pdf, ItemSettingsBinding pdfLocked, ItemSettingsBinding photo, MaterialTextView tvShare) {
      super(component, root, 0);
      this.pdf = pdf;
      this.pdfLocked = pdfLocked;
      this.photo = photo;
      this.tvShare = tvShare;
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
