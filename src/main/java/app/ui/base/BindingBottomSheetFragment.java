package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.m_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cq.q_2;

/**
 * The binding is valid only from onCreateView until onDestroyView and is null after that.
 * navController is set on every onViewCreated.
 */
public abstract class BindingBottomSheetFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    public final q_2<LayoutInflater, ViewGroup, Boolean, T> inflateMethod;
    public T binding;
    public s1.l_2 navController;

    public BindingBottomSheetFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflateMethod) {
        super();
        this.inflateMethod = (q_2<LayoutInflater, ViewGroup, Boolean, T>) (q_2) inflateMethod;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Passing false means the inflater does not attach the view. The fragment adds the
        // returned root itself.
        binding = inflateMethod.f(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties data-binding observers to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        navController = m_2.x(this);
        // Runs after binding and navController are ready. onViewInitialized always follows it.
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
