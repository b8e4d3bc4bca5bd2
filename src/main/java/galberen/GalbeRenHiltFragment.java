/*
 * Adds Hilt dependency injection to BindingFragment for GalbeRenFragment. On attach it wraps the
 * context in a fragment context wrapper, builds the fragment component lazily and injects the
 * fragment once through GalbeRenInjector. getContext, the layout inflater and the default
 * ViewModel factory all route through Hilt. Views and ViewModels made by the fragment therefore
 * see its component.
 */
package galberen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class GalbeRenHiltFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper from the base context of the first attach, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean alwaysWrapContext;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run during one attach, so this flag keeps injection to a single
     * call.
     */
    public boolean injected = false;

    public GalbeRenHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflateMethod) {
        super(inflateMethod);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after the first call, and the
        // inner one stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null; the wrapper is returned then
        // only when the get-context fix is disabled.
        if (super.getContext() == null && !alwaysWrapContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply injected ViewModels and fall back to the
        // default one otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast holds because GalbeRenInjector is an entry point installed in the fragment
            // component.
            GalbeRenInjector injector = (GalbeRenInjector) generatedComponent();
            // Any subclass other than GalbeRenFragment throws ClassCastException here.
            GalbeRenFragment fragment = (GalbeRenFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so a later attach keeps the original one.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            alwaysWrapContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A later attach must be to the activity the wrapper was built for; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Whichever of the two overloads reaches this check first does the injection.
        if (!injected) {
            injected = true;
            GalbeRenInjector injector = (GalbeRenInjector) generatedComponent();
            GalbeRenFragment fragment = (GalbeRenFragment) this;
            injector.inject(fragment);
        }
    }
}
