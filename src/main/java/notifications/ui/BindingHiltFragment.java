/*
 * Gives a data-binding fragment Hilt field injection by carrying out the component-manager
 * contract directly. A FragmentComponentManager is created lazily, and the fragment's context,
 * layout inflater and default view model factory are wrapped so Hilt can resolve this fragment's
 * bindings. Injection runs once, on the first attach. Each onAttach overload lets the superclass
 * set the base context first and then builds the wrapper that getContext later returns. Injection
 * casts the component to FragmentEntryPoint and this object to NotificationsFragment, so any other
 * subclass fails with ClassCastException.
 */
package notifications.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications.NotificationsFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BindingHiltFragment<T extends ViewDataBinding>
        extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the double-checked locking in generatedComponent() publish only a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so whichever onAttach overload runs first does the injection
     * and any later attach skips it.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;
    /**
     * Built once from the first base context and handed out by getContext; it carries this
     * fragment for Hilt lookups.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public BindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check stops a thread that waited on the lock from replacing a manager
                // another thread has just built.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the get-context fix is on; otherwise it
        // always returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models through the component and passes other view
        // models to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX this superclass call also invokes onAttach(Activity) when the host is an
        // activity, so the override below usually injects first and the flag makes this pass skip
        // it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            NotificationsFragment notfrg = (NotificationsFragment) this;
            entryPoint.inject(notfrg);

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper cParent = this.contextWrapper;
        // cParent is null on the first attach; after that the wrapper must point at the same
        // activity, or checkState throws.
        Preconditions.checkState(cParent == null || FragmentComponentManager.findActivity(cParent) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            NotificationsFragment notfrg = (NotificationsFragment) this;
            entryPoint.inject(notfrg);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper tied to it, so they can reach its
        // component.
        return inf.cloneInContext(FragmentComponentManager.createContextWrapper(inf, this));
    }

    /**
     * Runs only once, so the wrapper and disableGetContextFix stay tied to the first base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parent, this);
            // Read from the same base context; getContext uses it to decide whether to return
            // null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

}
