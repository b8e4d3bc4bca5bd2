/*
 * Base bottom-sheet dialog that inflates a data-binding layout through a supplied inflate function
 * and then runs subclass setup. onCreateView stores the binding. onViewCreated attaches it to the
 * view lifecycle, looks up the NavController, and calls initViews and then onViewInitialized.
 * onDestroyView drops the binding, so subclasses may use it only between those two callbacks.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function3;

public abstract class BindingBottomSheetFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    public final Function3<LayoutInflater, ViewGroup, Boolean, T> inflateMethod;
    public T binding;
    public NavController navController;

    public BindingBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflateMethod) {
        super();
        // The double cast drops the wildcards so invoke takes concrete argument types; it is
        // unchecked, so the function must really return a T.
        this.inflateMethod = (Function3<LayoutInflater, ViewGroup, Boolean, T>) (Function3) inflateMethod;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Passing false for attachToParent leaves attaching the root to the fragment framework,
        // which adds the returned view itself.
        binding = inflateMethod.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the old view hierarchy be collected while the fragment instance
        // itself lives on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle owner rather than the fragment keeps LiveData bindings from
        // updating a destroyed view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Set before initViews runs, so subclass setup can navigate.
        navController = NavHostFragment.findNavController(this);
        initViews();
        onViewInitialized();
    }

    /**
     * Optional hook after initViews. Default no-op.
     */
    public void onViewInitialized() {
    }

    /**
     * Initialize your views here (called in onViewCreated)
     */
    public abstract void initViews();
}
