/*
 * Handles a list pick for one of two screens, chosen by the type code. Code 0 applies a color
 * effect in the editor, and every other code applies a font family in the diary screen. target
 * must be the class its case expects, or the cast throws ClassCastException.
 */
package app.editor;

import androidx.databinding.ViewDataBinding;

import adapter.ColorEffectAdapter;

import app.fonts.FontFamily;
import app.ui.base.ItemUpdateListener;

import com.zalrorio.bizcardreader.feature_camera.domain.utils.ColorEffectUtil;
import com.zalrorio.bizcardreader.feature_camera.presentation.edit.EditorFragment;
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary.CreateDiaryActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentEditorBinding;

public final class SelectionListener implements ItemUpdateListener {
    public final int type;
    public final Object target;

    public SelectionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // app.ui.base.ItemUpdateListener
    public final void onItemUpdated(int i, Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                EditorFragment editorFragment = (EditorFragment) target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                // The picked String itself goes unused; only its position selects the effect.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                ViewDataBinding viewDataBinding = editorFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                ((FragmentEditorBinding) viewDataBinding).photoEditorView.getSource().setColorFilter(ColorEffectUtil.INSTANCE.getColorEffect()[i]);
                ColorEffectAdapter colorEffectAdapter = editorFragment.colorEffectAdapter;
                if (colorEffectAdapter != null) {
                    // The selection is updated after the filter is set. An adapter not yet created
                    // throws UninitializedPropertyAccessException, but only after the image has
                    // already changed.
                    colorEffectAdapter.selectPosition(i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorEffectAdapter");
                    throw null;
                }
            default:
                CreateDiaryActivity createDiaryActivity = (CreateDiaryActivity) target;
                FontFamily fontFamily = (FontFamily) obj;
                Intrinsics.checkNotNullParameter(createDiaryActivity, "this$0");
                Intrinsics.checkNotNullParameter(fontFamily, "item");
                // Font picks pass the FontFamily item to the activity and ignore the position.
                createDiaryActivity.applyFontFamily(fontFamily);
                return;
        }
    }
}
