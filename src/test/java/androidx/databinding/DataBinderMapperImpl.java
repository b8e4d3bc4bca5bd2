package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;
import ui.binding.*;

/**
 * Test-only mapper for the to-do (and to-do settings) screens while the app's mapper
 * (com.zalrorio.bizcardreader.DataBinderMapperImpl) stays out of the build for bindings of other
 * features; delete this file when that mapper comes into the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new TodoMapper());
    }

    static final class TodoMapper extends DataBinderMapper {
        final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings = new HashMap<>();
        final Map<String, Integer> tags = new HashMap<>();

        TodoMapper() {
            put("nav_toolbar_todo", R.layout.nav_toolbar_todo, NavToolbarTodoBinding::new);
            put("fragment_settings_todo", R.layout.fragment_settings_todo, FragmentSettingsTodoBinding::new);
            put("item_settings_todo", R.layout.item_settings_todo, ItemSettingsTodoBinding::new);
            put("item_settings_with_subtitle", R.layout.item_settings_with_subtitle, ItemSettingsWithSubtitleBinding::new);
            put("fragment_theme", R.layout.fragment_theme, FragmentThemeBinding::new);
            put("fragment_apply_theme", R.layout.fragment_apply_theme, FragmentApplyThemeBinding::new);
            put("fragment_widget", R.layout.fragment_widget, FragmentWidgetBinding::new);
            put("fragment_cloud_sync", R.layout.fragment_cloud_sync, FragmentCloudSyncBinding::new);
            put("nav_toolbar", R.layout.nav_toolbar, NavToolbarBinding::new);
        }

        void put(String name, int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> create) {
            bindings.put(layoutId, create);
            tags.put("layout/" + name + "_0", layoutId);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            BiFunction<DataBindingComponent, View, ViewDataBinding> create = bindings.get(layoutId);
            return create == null ? null : create.apply(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            Integer id = tags.get(tag);
            return id == null ? 0 : id;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
