/*
 * Sends a back press through an activity's fragments from newest to oldest, letting the first
 * visible BackPressHandler consume it. If none does, it pops the back stack. It returns false only
 * when nothing handled the press and the stack was empty.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentBackHandler {

    /**
     * 把返回键分发给 activity 中的 fragment
     */
    public static boolean dispatchActivityBackPress(FragmentActivity activity) {
        return dispatchBackPress(activity.getSupportFragmentManager());
    }

    /**
     * 从栈中最后一个 fragment 往前交给用户处理，都没有处理时弹出回退栈；回退栈为空则返回 false 交给 activity。
     */
    public static boolean dispatchBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null) {
            return false;
        }
        // Walking from the end of getFragments() gives the most recently added fragment the first
        // chance.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (handleFragmentBackPress(fragments.get(i))) {
                return true;
            }
        }
        // Popping the stack also counts as handled, so the activity's default behaviour runs only
        // when the stack is already empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * The && chain short-circuits, so onBackPressed is called only on a non-null, visible fragment
     * with its user-visible hint set that implements the interface.
     */
    private static boolean handleFragmentBackPress(Fragment fragment) {
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && (fragment instanceof BackPressHandler)
                && ((BackPressHandler) fragment).onBackPressed();
    }
}
