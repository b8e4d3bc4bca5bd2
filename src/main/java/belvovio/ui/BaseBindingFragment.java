/*
 * Gives a data-binding fragment Hilt field injection and a component-aware context. A
 * FragmentComponentManager is built lazily on the first call to generatedComponent. On attach, the
 * base context is wrapped once and the component injects this instance, cast to
 * GroupDocumentFragment, a single time. getContext and onGetLayoutInflater then hand out the
 * wrapped context, so views inflated by the fragment see the component context too.
 */
package belvovio.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BindingFragment;

import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.GroupDocumentFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first read in generatedComponent never sees a manager that
     * another thread has only partly constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so that when both onAttach overloads run for one attach, the second
     * one skips injection.
     */
    public boolean injectedFlag = false;

    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test keeps the common path free of the lock, and the
        // inner test stops two racing threads from each building a manager.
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
        // Before attach, unless disableGetContextFix is set, this returns null like a detached
        // Fragment. Otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when
        // initComponentContext wraps it.
        super.onAttach(context);
        initComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            // Both casts throw ClassCastException on first attach unless this instance is a
            // GroupDocumentFragment and the component implements GroupDocumentFragmentComponent.
            GroupDocumentFragmentComponent component = (GroupDocumentFragmentComponent) generatedComponent();
            GroupDocumentFragment fragment = (GroupDocumentFragment) this;
            component.inject(fragment);
        }
    }

    /**
     * Builds the wrapper and reads the flag only on the first call; later calls do nothing, so
     * both values stay fixed for the fragment's life.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity instance;
        // reattaching to a different activity fails this check with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            GroupDocumentFragmentComponent component = (GroupDocumentFragmentComponent) generatedComponent();
            GroupDocumentFragment fragment = (GroupDocumentFragment) this;
            component.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));

    }
}
