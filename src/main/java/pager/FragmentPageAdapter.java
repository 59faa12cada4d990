package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Fragment pages for a ViewPager2. Subclasses give each page either by overriding
 * {@link #createFragment(int)} or, in the older style, {@link #getItem(int)}.
 */
public abstract class FragmentPageAdapter extends FragmentStateAdapter {

    public FragmentPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public FragmentPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragmentPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** The page at position; subclasses that do not override {@link #createFragment(int)} give it here. */
    @NonNull
    public Fragment getItem(int position) {
        throw new IllegalStateException(getClass().getName() + " gives no page for position " + position
                + ": override createFragment or getItem");
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }
}
