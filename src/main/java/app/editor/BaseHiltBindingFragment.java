/*
 * Plugs a data-binding fragment into Hilt. It wraps the host context in a component-aware wrapper,
 * builds the fragment component lazily, and injects members once on attach. The context wrapper is
 * created on first need by getContext or onAttach, and onGetLayoutInflater clones the inflater
 * around a wrapper so inflated views reach the same component. Injection casts this to
 * EditorFragment, so a subclass of any other type fails with ClassCastException on attach.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.zalrorio.bizcardreader.feature_camera.presentation.edit.EditorFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltBindingFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper and then reused. onAttach(Activity) compares the
     * wrapper's activity with a new host to reject attaching to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the platform flag disabling the fragment getContext fix is set. In that case
     * getContext keeps returning the wrapper even when the fragment has no host context.
     */
    public boolean contextWrapperReady;
    /**
     * Volatile so that a manager built under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen once, even though both onAttach overloads inject.
     */
    public boolean injected = false;

    public BaseHiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no host context and the fix flag was not found
        // disabled. Otherwise it makes sure the wrapper exists and returns it in place of the raw
        // context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EditorFragmentInjector injector = (EditorFragmentInjector) generatedComponent();
            EditorFragment editorFragment = (EditorFragment) this;
            injector.inject(editorFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A missing wrapper means this is the first attach, which passes. Otherwise the new
        // activity must be the one the wrapper was built over, and checkState throws
        // IllegalStateException if it is not.
        boolean isSameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EditorFragmentInjector injector = (EditorFragmentInjector) generatedComponent();
            EditorFragment editorFragment = (EditorFragment) this;
            injector.inject(editorFragment);
        }
    }
}
