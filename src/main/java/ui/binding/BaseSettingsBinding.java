/*
 * Declares the to-do settings screen for a concrete binding to fill: an included toolbar and ten
 * included row bindings, two of which, cloud sync and language, use the variant with a subtitle.
 * Its one value, versionName, is read through a getter. The abstract setVersionName takes no
 * argument, so a subclass has to produce the value itself before storing it.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_settings_todo: the toolbar and the settings rows; the concrete binding fills them.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
   public final NavToolbarTodoBinding navToolbar;
   public final ItemSettingsTodoBinding appVersionItem;
   public final ItemSettingsWithSubtitleBinding cloudSyncItem;
   public final ItemSettingsTodoBinding feedbackItem;
   public final ItemSettingsWithSubtitleBinding languageItem;
   public final ItemSettingsTodoBinding notificationsItem;
   public final ItemSettingsTodoBinding privacyItem;
   public final ItemSettingsTodoBinding rateUsItem;
   public final ItemSettingsTodoBinding shareAppItem;
   public final ItemSettingsTodoBinding themeItem;
   public final ItemSettingsTodoBinding widgetItem;

   protected BaseSettingsBinding(DataBindingComponent component, View root, NavToolbarTodoBinding navToolbar, ItemSettingsTodoBinding appVersionItem, ItemSettingsWithSubtitleBinding cloudSyncItem, ItemSettingsTodoBinding feedbackItem, ItemSettingsWithSubtitleBinding languageItem, ItemSettingsTodoBinding notificationsItem, ItemSettingsTodoBinding privacyItem, ItemSettingsTodoBinding rateUsItem, ItemSettingsTodoBinding shareAppItem, ItemSettingsTodoBinding themeItem, ItemSettingsTodoBinding widgetItem) {
      // Zero local fields: the row bindings are held as finals, and none of them is observed for
      // changes here.
      super(component, root, 0);
      this.navToolbar = navToolbar;
      this.appVersionItem = appVersionItem;
      this.cloudSyncItem = cloudSyncItem;
      this.feedbackItem = feedbackItem;
      this.languageItem = languageItem;
      this.notificationsItem = notificationsItem;
      this.privacyItem = privacyItem;
      this.rateUsItem = rateUsItem;
      this.shareAppItem = shareAppItem;
      this.themeItem = themeItem;
      this.widgetItem = widgetItem;
   }

   /**
    * Null until a value is assigned, so getVersionName can return null before setVersionName runs.
    */
   protected String versionName;

   public String getVersionName() {
      return this.versionName;
   }

   public abstract void setVersionName();

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
