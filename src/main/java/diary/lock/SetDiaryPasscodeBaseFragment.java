/*
 * Provides Hilt plumbing for the set-diary-passcode fragment: an on-demand fragment component, a
 * wrapped context, a wrapped inflater and a view-model factory. The onAttach overloads build the
 * cached wrapper through initializeComponentContext, then inject gets the component from
 * generatedComponent, casts it to SetDiaryPasscodeComponent and injects the concrete
 * SetDiaryPasscodeFragment. getContext and onGetLayoutInflater both hand out that wrapper. Every
 * subclass must be SetDiaryPasscodeFragment, since inject casts this to that type.
 */
package diary.lock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.SetDiaryPasscodeFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SetDiaryPasscodeBaseFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach or first getContext call and reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the cached wrapper while detached instead of null.
     */
    public boolean disableGetContext;
    /**
     * Flipped once and never reset, so injection is limited to one run per instance.
     */
    public boolean injected;
    public final Object componentLock;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public SetDiaryPasscodeBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
        // The lock is created once per instance and never replaced, so every thread in generatedComponent() locks
        // the same object.
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Null comes back only when the base context is missing and the flag is false. A true flag is
     * set only after the wrapper exists, so the wrapper is returned.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's view-model bindings with the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the fragment wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once from the base context, together with the wrapper.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Reattaching to another activity with a wrapper already cached fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void inject() {
        if (!this.injected) {
            // Set before calling the component, so a second onAttach or a nested call does not
            // inject again.
            this.injected = true;
            SetDiaryPasscodeComponent component = (SetDiaryPasscodeComponent) this.generatedComponent();
            SetDiaryPasscodeFragment fragment = (SetDiaryPasscodeFragment) this;
            component.inject(fragment);
        }
    }
}
