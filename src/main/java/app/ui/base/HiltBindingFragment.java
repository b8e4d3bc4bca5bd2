/*
 * A base for data-bound fragments that plugs into Hilt dependency injection. It lazily builds one
 * FragmentComponentManager and wraps the host context in a FragmentContextWrapper, which
 * getContext and the layout inflater both hand out. The default ViewModel factory is routed
 * through Hilt as well. On first attach it casts the component to FaxFragmentInjector and injects
 * itself, with the injected flag making sure that happens once per instance.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalrorio.bizcardreader.fax.presentation.ui.fragments.FaxFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True only when the Hilt getContext fix is disabled; it lets getContext keep returning the
     * old wrapper after detach.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked locking in generatedComponent never exposes a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * A single attach runs both onAttach overloads, so without this flag injection would happen
     * twice.
     */
    public boolean injected = false;

    public HiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the fix is active. If
        // super.getContext() is null but contextReady is true, ensureContext must already have
        // run, so the existing wrapper is returned instead.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used, with the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // On a host with an activity, super.onAttach(context) calls the onAttach(Activity)
        // overload below, which wraps the context and injects. The two steps that follow then find
        // the wrapper built and injected set, so they do nothing.
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FaxFragmentInjector injector = (FaxFragmentInjector) generatedComponent();
            // throws ClassCastException for any subclass other than FaxFragment
            FaxFragment fragment = (FaxFragment) this;
            injector.injectFaxFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives views a Hilt-aware context bound to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the wrapper only once. Later calls, including ones made after detach, keep the first
     * wrapper.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a fragment that already has a wrapper is attached to a
        // different activity, as happens with retained fragments.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            FaxFragmentInjector injector = (FaxFragmentInjector) generatedComponent();
            // throws ClassCastException for any subclass other than FaxFragment
            FaxFragment fragment = (FaxFragment) this;
            injector.injectFaxFragment(fragment);
        }
    }
}
