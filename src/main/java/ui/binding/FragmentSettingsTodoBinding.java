package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for the settings screen: a toolbar, ten included rows, three text views and a
 * version-name variable.
 */
public final class FragmentSettingsTodoBinding extends BaseSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots. 0 is the root, 1 the inner ConstraintLayout, 2 the toolbar included on
        // the root, 3 to 12 the rows included in slot 1, and 13 to 15 the text views from the id
        // map.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"nav_toolbar_todo"}, new int[]{2}, new int[]{R.layout.nav_toolbar_todo});
        // Slots 6 and 7 use item_settings_with_subtitle. The constructor casts exactly those slots
        // to ItemSettingsWithSubtitleBinding, so the layouts and the casts must change together.
        sIncludes.setIncludes(1, new String[]{"item_settings_todo", "item_settings_todo", "item_settings_todo", "item_settings_with_subtitle", "item_settings_with_subtitle", "item_settings_todo", "item_settings_todo", "item_settings_todo", "item_settings_todo", "item_settings_todo"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_settings_todo, R.layout.item_settings_todo, R.layout.item_settings_todo, R.layout.item_settings_with_subtitle, R.layout.item_settings_with_subtitle, R.layout.item_settings_todo, R.layout.item_settings_todo, R.layout.item_settings_todo, R.layout.item_settings_todo, R.layout.item_settings_todo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customize, 13);
        sViewsWithIds.put(R.id.tv_document, 14);
        sViewsWithIds.put(R.id.tv_about, 15);
    }


    /**
     * Flag bits: 0x800 marks a new version name and 0x1000 a full refresh.
     */
    public long mDirtyFlags;

    public FragmentSettingsTodoBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsTodoBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Arguments do not follow slot order; for example, slot 12 comes second and slot 3 last.
        // The base constructor's parameter order decides which field gets which slot.
        super(bindingComponent, root, (NavToolbarTodoBinding) bindings[2],
            (ItemSettingsTodoBinding) bindings[12], (ItemSettingsWithSubtitleBinding) bindings[6],
            (ItemSettingsTodoBinding) bindings[10], (ItemSettingsWithSubtitleBinding) bindings[7], (ItemSettingsTodoBinding) bindings[5],
            (ItemSettingsTodoBinding) bindings[11], (ItemSettingsTodoBinding) bindings[8], (ItemSettingsTodoBinding) bindings[9],
            (ItemSettingsTodoBinding) bindings[4], (ItemSettingsTodoBinding) bindings[3]);
        this.mDirtyFlags = -1;
        // Link the included bindings back to this binding
        if (this.navToolbar != null) {
            setContainedBinding(this.navToolbar);
        }
        if (this.widgetItem != null) {
            setContainedBinding(this.widgetItem);
        }
        if (this.themeItem != null) {
            setContainedBinding(this.themeItem);
        }
        if (this.notificationsItem != null) {
            setContainedBinding(this.notificationsItem);
        }
        if (this.cloudSyncItem != null) {
            setContainedBinding(this.cloudSyncItem);
        }
        if (this.languageItem != null) {
            setContainedBinding(this.languageItem);
        }
        if (this.rateUsItem != null) {
            setContainedBinding(this.rateUsItem);
        }
        if (this.shareAppItem != null) {
            setContainedBinding(this.shareAppItem);
        }
        if (this.feedbackItem != null) {
            setContainedBinding(this.feedbackItem);
        }
        if (this.privacyItem != null) {
            setContainedBinding(this.privacyItem);
        }
        if (this.appVersionItem != null) {
            setContainedBinding(this.appVersionItem);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, so a pending 0x800 is replaced. The version title still updates because
            // it checks 0x1800, which 0x1000 also matches.
            mDirtyFlags = 0x1000L;
        }
        navToolbar.invalidateAll();
        widgetItem.invalidateAll();
        themeItem.invalidateAll();
        notificationsItem.invalidateAll();
        cloudSyncItem.invalidateAll();
        languageItem.invalidateAll();
        rateUsItem.invalidateAll();
        shareAppItem.invalidateAll();
        feedbackItem.invalidateAll();
        privacyItem.invalidateAll();
        appVersionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as this binding or any included binding has pending flags. This
        // binding's own flags are checked first, under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navToolbar.hasPendingBindings()) {
            return true;
        }
        if (widgetItem.hasPendingBindings()) {
            return true;
        }
        if (themeItem.hasPendingBindings()) {
            return true;
        }
        if (notificationsItem.hasPendingBindings()) {
            return true;
        }
        if (cloudSyncItem.hasPendingBindings()) {
            return true;
        }
        if (languageItem.hasPendingBindings()) {
            return true;
        }
        if (rateUsItem.hasPendingBindings()) {
            return true;
        }
        if (shareAppItem.hasPendingBindings()) {
            return true;
        }
        if (feedbackItem.hasPendingBindings()) {
            return true;
        }
        if (privacyItem.hasPendingBindings()) {
            return true;
        }
        if (appVersionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setVersionName() {
        this.versionName = "2.1.1";
        synchronized (this) {
            // Bit 0x800 makes the next executeBindings() rebuild only the version row's title.
            mDirtyFlags |= 0x800L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String appVersionItemTitle = null;
        // Copy and clear under one lock, so a setter that runs after this keeps its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String versionName = this.versionName;
        // 0x1800 = 0x1000 | 0x800, so the title is formatted on a full refresh or after
        // setVersionName. The setTitle below uses the same mask, so its null default is never
        // applied.
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x1800L) != 0) {
                // If versionName is still null, app_version is formatted with a null argument,
                // which String.format renders as "null".
                appVersionItemTitle = getRoot().getResources().getString(R.string.app_version, versionName);
            }
        }
        // These icons and titles are resource constants, applied only when invalidateAll() has set 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
            navToolbar.setTitle(R.string.title_settings);
            this.appVersionItem.setIcon(R.drawable.ic_app_version);
            this.cloudSyncItem.setIcon(R.drawable.ic_cloud_upload);
            this.cloudSyncItem.setTitle(getRoot().getResources().getString(R.string.upload_cloud_storage));
            this.cloudSyncItem.setSubtitle(getRoot().getResources().getString(R.string.title_cloud_sync));
            this.feedbackItem.setIcon(R.drawable.ic_feedback);
            this.feedbackItem.setTitle(getRoot().getResources().getString(R.string.feedback));
            this.languageItem.setIcon(R.drawable.ic_language_todo);
            this.languageItem.setTitle(getRoot().getResources().getString(R.string.english));
            this.languageItem.setSubtitle(getRoot().getResources().getString(R.string.language));
            this.notificationsItem.setIcon(R.drawable.ic_notifications);
            this.notificationsItem.setTitle(getRoot().getResources().getString(R.string.title_notifications));
            this.privacyItem.setIcon(R.drawable.ic_privacy);
            this.privacyItem.setTitle(getRoot().getResources().getString(R.string.privacy_policy));
            this.rateUsItem.setIcon(R.drawable.ic_review_todo);
            this.rateUsItem.setTitle(getRoot().getResources().getString(R.string.rate_us));
            this.shareAppItem.setIcon(R.drawable.ic_share_todo);
            this.shareAppItem.setTitle(getRoot().getResources().getString(R.string.share_app));
            this.themeItem.setIcon(R.drawable.ic_theme);
            this.themeItem.setTitle(getRoot().getResources().getString(R.string.title_theme));
            this.widgetItem.setIcon(R.drawable.ic_widget);
            this.widgetItem.setTitle(getRoot().getResources().getString(R.string.title_widget));
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.appVersionItem.setTitle(appVersionItemTitle);
        }
        // Every included binding gets executeBindingsOn() on each pass, whatever the flags. A new row must be
        // added here and also in invalidateAll(), hasPendingBindings() and setLifecycleOwner().
        executeBindingsOn(navToolbar);
        executeBindingsOn(widgetItem);
        executeBindingsOn(themeItem);
        executeBindingsOn(notificationsItem);
        executeBindingsOn(cloudSyncItem);
        executeBindingsOn(languageItem);
        executeBindingsOn(rateUsItem);
        executeBindingsOn(shareAppItem);
        executeBindingsOn(feedbackItem);
        executeBindingsOn(privacyItem);
        executeBindingsOn(appVersionItem);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navToolbar.setLifecycleOwner(lifecycleOwner);
        widgetItem.setLifecycleOwner(lifecycleOwner);
        themeItem.setLifecycleOwner(lifecycleOwner);
        notificationsItem.setLifecycleOwner(lifecycleOwner);
        cloudSyncItem.setLifecycleOwner(lifecycleOwner);
        languageItem.setLifecycleOwner(lifecycleOwner);
        rateUsItem.setLifecycleOwner(lifecycleOwner);
        shareAppItem.setLifecycleOwner(lifecycleOwner);
        feedbackItem.setLifecycleOwner(lifecycleOwner);
        privacyItem.setLifecycleOwner(lifecycleOwner);
        appVersionItem.setLifecycleOwner(lifecycleOwner);
    }
}
