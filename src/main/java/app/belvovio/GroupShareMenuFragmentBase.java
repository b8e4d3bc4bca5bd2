/*
 * Gives a data-binding bottom sheet, which must be a GroupShareMenuFragment, its Hilt setup. The
 * first onAttach wraps the host context, creates a single FragmentComponentManager behind
 * componentLock, and injects the fragment through the GroupShareMenuInjector entry point, guarded
 * by the injected flag. The wrapped context is then what getContext returns and what the layout
 * inflater is cloned with, and view models come from Hilt's default factory.
 */
package app.belvovio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupShareMenuFragment;

import app.ui.base.BindingBottomSheetFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class GroupShareMenuFragmentBase<T extends ViewDataBinding> extends BindingBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Built at most once per fragment by generatedComponent; kept volatile because that method
     * reads it before taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix flag result; a true value lets getContext keep returning
     * componentContext when super.getContext() is null.
     */
    public boolean contextAvailable;
    /**
     * Both onAttach overloads test and set this flag, so the entry point injects the fragment only
     * once.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public GroupShareMenuFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
        this.injected = false;
    }

    public final void initComponentContext() {
        // Only the first call creates the wrapper, from the context super.getContext() returns at
        // that moment, so callers run it after super.onAttach.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when the fragment has no host context and the flag is false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's own default factory, so view models can be created
        // with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GroupShareMenuInjector injector = (GroupShareMenuInjector) generatedComponent();
            // the cast checks that this base is only used by GroupShareMenuFragment
            GroupShareMenuFragment fragment = (GroupShareMenuFragment) this;
            injector.inject(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through the wrapped context so inflated views can find the fragment
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A re-attach to another activity fails here, because the stored wrapper would still point
        // at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GroupShareMenuInjector injector = (GroupShareMenuInjector) generatedComponent();
            // the cast checks that this base is only used by GroupShareMenuFragment
            GroupShareMenuFragment fragment = (GroupShareMenuFragment) this;
            injector.inject(fragment);
        }
    }
}
