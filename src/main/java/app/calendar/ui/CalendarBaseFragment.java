/*
 * Supplies Hilt wiring for the calendar fragment's binding base class: it lazily builds one
 * fragment component manager, hands out a context and a layout inflater wrapped around that
 * component, and injects the fragment once on attach. generatedComponent() is the single path to
 * the component. Both onAttach overloads call ensureContextWrapper() before injecting, so the
 * wrapper exists before injected code can ask for getContext(). The contextAttached and injected
 * flags are the state shared across these calls.
 */
package app.calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;

import app.ui.base.BindingFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Uses the same component and context wiring as HiltViewBindingFragment, but the one-time hook on
 * attach is CalendarFragmentInjector.inject().
 */
public abstract class CalendarBaseFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built by ensureContextWrapper() on first need, reused by getContext(), and never replaced
     * once set.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the get-context fix is disabled, which lets getContext() keep returning the
     * wrapper after the framework context is gone.
     */
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CalendarBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
        super(inflater);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure at most one manager per fragment, even with
        // concurrent generatedComponent() calls. After the manager exists, the unlocked read avoids the lock.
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
        // Null only when there is no framework context and the fix flag was not recorded; in every
        // other case the wrapper is created if needed and returned.
        if ((super.getContext() == null) && (!contextAttached)) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models can be built through
        // the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag prevents a second inject() when both onAttach overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            ((CalendarFragmentInjector) this.generatedComponent()).inject((CalendarFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapperAtTheTime = contextWrapper;
        boolean valid;
        // If a wrapper already exists, its activity must be the one now attaching; a different
        // activity fails the check below with an IllegalStateException.
        if (wrapperAtTheTime != null && FragmentComponentManager.findActivity(wrapperAtTheTime) != activity) {
            valid = false;
        } else {
            valid = true;
        }

        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CalendarFragmentInjector) this.generatedComponent()).inject((CalendarFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps whatever context the framework holds at the first call; later calls keep this
            // wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
