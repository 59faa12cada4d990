/*
 * Offers a back press to the fragments, newest first, then to the fragment back stack. A true
 * result means the press was consumed and the activity should skip its own handling.
 */
package ui.backpress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class BackPressHelper {

    /**
     * 处理activity的返回事件，将事件先交给fragment处理，
     * fragment不处理才由activity自己处理
     */
    public static boolean handleActivityBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (null == fragments) {
            return false;
        }

        // Walks backwards so the most recently added fragment is asked first. The first fragment
        // that consumes the press stops the walk.
        for (int i = fragments.size() - 1; i >= 0; --i) {
            if (dispatchBackPress(fragments.get(i))) {
                return true;
            }
        }

        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }

        return false;
    }

    public static boolean dispatchBackPress(Fragment fragment) {
        // Only a non-null, visible fragment with the user-visible hint set that implements
        // BackPressHandler is asked.
        return null != fragment && fragment.isVisible() && fragment.getUserVisibleHint()
                && fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed();
    }
}
