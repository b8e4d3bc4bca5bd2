/*
 * Pager adapter that serves pages from a caller-supplied list of fragments, one page per element,
 * using the host fragment's child fragment manager and lifecycle.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentPagerListAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public FragmentPagerListAdapter(Fragment fragment, ArrayList fragments) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        // The list is stored, not copied, so later changes to it change the page count.
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new fragment.
        return fragments.get(position);
    }
}
