/*
 * Static map from a class key to its ViewBinderFactory, kept in insertion order by LinkedHashMap.
 */
package recyclerbinding;

import androidx.recyclerview.widget.RecyclerView;

import hf.d_2;
import hf.j_2;

import java.util.LinkedHashMap;

public final class BinderRegistry {
    public static final LinkedHashMap<Class<? extends d_2<? extends j_2<? extends RecyclerView.ViewHolder>>>, ViewBinderFactory<?>> binders = new LinkedHashMap<>();
}
