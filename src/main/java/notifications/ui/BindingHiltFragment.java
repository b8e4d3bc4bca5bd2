package notifications.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1_2;

import app.ui.base.BindingFragment;

import com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications.NotificationsFragment;

import cq.q_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import ap.b_2;

/**
 * Binding fragment holding its own Hilt component; it wraps its context so that views and lookups
 * go through that component.
 */
public abstract class BindingHiltFragment<T extends ViewDataBinding>
        extends BindingFragment<T> implements b_2 {
    /**
     * volatile lets the double-checked locking in c() publish only a fully built manager.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean injectionEnabled;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public BindingHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }


    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and injection is off; otherwise it
        // always returns the wrapper.
        if (super.getContext() == null && !injectionEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final h1_2.b_2 getDefaultViewModelProviderFactory() {
        return xo.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag limits inject() to one call even if both onAttach overloads run.
        if (!injected) {
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) c();
            // This cast throws for any subclass that is not NotificationsFragment.
            NotificationsFragment notfrg = (NotificationsFragment) this;
            entryPoint.inject();

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper cParent = this.contextWrapper;
        // cParent is null on the first attach; after that it must match the activity passed in.
        x7.a_2.d(cParent == null || f_2.b(cParent) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) c();
            NotificationsFragment notfrg = (NotificationsFragment) this;
            entryPoint.inject();

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment the fragment's context.
        return inf.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inf, this));
    }

    /**
     * Runs only once, so the wrapper and injectionEnabled stay tied to the first base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(parent, this);
            injectionEnabled = vo.a_2.a(super.getContext());

        }
    }

}
