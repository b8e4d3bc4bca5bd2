/*
 * Click listener for one scenery row that forwards the bound position and theme option to the
 * adapter's clickHandler.
 */
package app.theme.ui;

import android.view.View;

import applytheme.ApplyThemeOption;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final SceneryAdapter adapter;
    public final int position;
    public final ApplyThemeOption item;

    public ItemClickListener(SceneryAdapter adapter, int i, ApplyThemeOption applyThemeOption) {
        this.adapter = adapter;
        this.position = i;
        this.item = applyThemeOption;
    }

    @Override
    public final void onClick(View view) {
        SceneryAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ApplyThemeOption item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // Position and item were captured when the row was bound, not read at click time.
        adapter.clickHandler.onItemUpdated(position, item);
    }
}
