/*
 * Full-screen counterpart of the bottom-sheet base. It inflates a data-binding layout with a
 * supplied function, then in onViewCreated sets the binding's lifecycle owner and the
 * NavController. After that it calls initViews, onPostViewCreated and onViewCreatedHook in that
 * order. The binding field is non-null from onCreateView until onDestroyView. Here onDestroyView
 * may be overridden, and getNavController fails fast when navController has not been set yet.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;

public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {

    public final Function3<LayoutInflater, ViewGroup, Boolean, T> inflateMethod;

    public NavController navController;

    public T binding;

    public BindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflateMethod) {
        this.inflateMethod = (Function3<LayoutInflater, ViewGroup, Boolean, T>) (Function3) inflateMethod;
    }

    public final NavController getNavController() {
        // navController stays null until onViewCreated, so calling this earlier, for example from
        // onCreate, throws instead of returning null.
        if (navController == null) {
            // throws for the uninitialized property
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
            // Not reached, since the call above always throws; it tells the compiler this branch
            // ends.
            throw null;
        }
        return navController;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = inflateMethod.invoke(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * An override must call through to this method, or binding keeps a reference to the destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner stops bound LiveData from updating once the view is gone.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        navController = NavHostFragment.findNavController(this);
        initViews();
        // Both hooks do nothing by default and run only after initViews, onPostViewCreated first.
        onPostViewCreated();
        onViewCreatedHook();
    }

    public void onViewCreatedHook() {
        // no-op
    }

    /**
     * Called immediately after initViews().
     */
    public void onPostViewCreated() {
        // no-op
    }

    /**
     * Initialize your views here (called in onViewCreated)
     */
    public abstract void initViews();
}
