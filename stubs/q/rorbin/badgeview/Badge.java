// Stands in for QBadgeView's q.rorbin.badgeview.Badge (not served): a number badge on a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** n > 0 shows n, 0 hides the badge, a negative number shows a dot. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge bindTarget(View targetView);

    View getTargetView();

    void hide(boolean animate);
}
