/*
 * Builds an e_2 binder for a given hf.b_2 adapter; BinderRegistry stores these factories by class.
 */
package recyclerbinding;

import androidx.recyclerview.widget.RecyclerView;

import hf.d_2;
import hf.j_2;

import nf.e_2;

public interface ViewBinderFactory<T extends d_2<? extends j_2<? extends RecyclerView.ViewHolder>>> {
    e_2 createBinder(hf.b_2 adapter);
}
