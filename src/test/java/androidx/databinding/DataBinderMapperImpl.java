package androidx.databinding;

import android.view.View;

import java.util.List;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;
import ui.binding.FragmentCameraBinding;
import ui.binding.FragmentGalbeRenBinding;
import ui.binding.LayoutCropImageColorOptionsBinding;
import ui.binding.LayoutCropOptionsBinding;

/**
 * Test helper: the mapper DataBindingUtil loads. The app's mapper (main's
 * androidx.databinding.DataBinderMapperImpl) stays out of the build until all the bindings it names
 * compile; until then this one maps the scan screens' layouts. When the app's mapper is in the
 * build, this file goes (meanwhile it hands on to the app's mapper if that is there).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.zalrorio.bizcardreader.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new ScanLayouts());
            addMapper(new MainAppLayouts());
        }
    }

    static final class ScanLayouts extends DataBinderMapper {
        private static final int[] LAYOUTS = {R.layout.fragment_camera, R.layout.fragment_crop_document,
                R.layout.layout_crop_options, R.layout.layout_crop_image_color_options};
        private static final String[] TAGS = {"layout/fragment_camera_0", "layout/fragment_crop_document_0",
                "layout/layout_crop_options_0", "layout/layout_crop_image_color_options_0"};

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.fragment_camera) return new FragmentCameraBinding(component, view);
            if (layoutId == R.layout.fragment_crop_document) return new FragmentGalbeRenBinding(component, view);
            if (layoutId == R.layout.layout_crop_options) return new LayoutCropOptionsBinding(component, view);
            if (layoutId == R.layout.layout_crop_image_color_options) return new LayoutCropImageColorOptionsBinding(component, view);
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (int i = 0; i < TAGS.length; i++) {
                if (TAGS[i].equals(tag)) return LAYOUTS[i];
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            return java.util.Collections.emptyList();
        }
    }
}
