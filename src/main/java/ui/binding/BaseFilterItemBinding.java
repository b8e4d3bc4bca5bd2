/*
 * Declares the views and two variables of a color filter item, a title and a checked flag, for a
 * concrete binding to fill. The getters read the protected fields. The abstract setters leave each
 * subclass to store a value and decide how it reaches the card, image and title views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of item_color_filter: card, filter image and title; the concrete binding fills them.
 */
public abstract class BaseFilterItemBinding extends ViewDataBinding {
   public final MaterialCardView card;
   public final ImageView ivFilterImg;
   public final MaterialTextView titleView;
   protected String mTitle;
   /**
    * Boxed, so it holds null until setChecked first assigns it.
    */
   protected Boolean mChecked;

   protected BaseFilterItemBinding(DataBindingComponent component, View root, MaterialCardView card, ImageView ivFilterImg, MaterialTextView titleView) {
      super(component, root, 0);
      this.card = card;
      this.ivFilterImg = ivFilterImg;
      this.titleView = titleView;
   }

   public String getTitle() {
      return this.mTitle;
   }

   public abstract void setTitle(String title);

   public Boolean getChecked() {
      return this.mChecked;
   }

   public abstract void setChecked(Boolean checked);

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
