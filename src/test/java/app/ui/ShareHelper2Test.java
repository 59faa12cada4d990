/*
 * Tests ShareHelper2. buildShareItemList fills shareItems from an activity, three boolean flags
 * and a ShareInfo, and the tests compare the entry titles in order. onShareItemClick takes an
 * index into that same list, so the list is always built before a click. showShareSheetWithMode
 * builds and shows sheetDialog, whose shareRecycler is read after the main looper has been idled.
 * Tests that check the day/night entry set day mode through NightModePrefs first, because that
 * entry's title follows the stored mode.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nightmode.NightModePrefs;
import testing.Host;

/**
 * The share panel: platforms whose app id the build lacks are left out, the poster, delete and report entries
 * follow the caller and the content, the sheet shows them with the font size bar, and the night-mode entry switches
 * the mode. A platform's share goes to the share SDK, which answers that the platform's app is not installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShareHelper2Test {

    /**
     * Titles in list order; indexOf on this list gives the positions passed to onShareItemClick.
     */
    private static List<String> titles(ShareHelper2 helper) {
        List<String> titles = new ArrayList<>();
        for (ShareHelper2.ShareItem item : helper.shareItems) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    /**
     * Only the id is set, so a null id can be tested separately from hideReport.
     */
    private static ShareInfo content(String id) {
        ShareInfo info = new ShareInfo();
        info.id = id;
        return info;
    }

    @Test
    public void panelEntriesFollowTheCallerAndTheContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With day mode stored, the mode entry reads "夜间模式"; after switching to night mode it
        // reads "日间模式".
        NightModePrefs.setNightMode(activity, false);
        ShareHelper2 helper = new ShareHelper2();

        // The manifest names WeChat, QQ and Weibo app ids: their entries show.
        helper.buildShareItemList(activity, true, false, false, content("42"));
        assertEquals(Arrays.asList("微信", "朋友圈", "复制链接", "QQ", "QQ空间", "微博", "微信收藏", "夜间模式", "举报"), titles(helper));

        // With the first flag false and the other two true, "微信收藏" drops out, "分享海报" comes after
        // "朋友圈" and "删除" comes before "举报".
        helper.buildShareItemList(activity, false, true, true, content("42"));
        assertEquals(Arrays.asList("微信", "朋友圈", "分享海报", "复制链接", "QQ", "QQ空间", "微博", "夜间模式", "删除", "举报"), titles(helper));

        // Content without an id, or marked so, can't be reported.
        ShareInfo hidden = content("42");
        // hideReport removes "举报" even though the content has an id.
        hidden.hideReport = true;
        helper.buildShareItemList(activity, false, false, false, hidden);
        assertEquals(Arrays.asList("微信", "朋友圈", "复制链接", "QQ", "QQ空间", "微博", "夜间模式"), titles(helper));
        // A null id removes "举报" in the same way.
        helper.buildShareItemList(activity, false, false, false, content(null));
        assertEquals(Arrays.asList("微信", "朋友圈", "复制链接", "QQ", "QQ空间", "微博", "夜间模式"), titles(helper));
    }

    @Test
    public void sharingToWeChatEndsInNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareHelper2 helper = new ShareHelper2();
        List<String> errors = new ArrayList<>();
        helper.setShareListener(new UMShareListener() {
            public void onStart(SHARE_MEDIA media) {
            }

            public void onResult(SHARE_MEDIA media) {
            }

            // Only errors are recorded, each one as the media name and the message.
            public void onError(SHARE_MEDIA media, Throwable error) {
                errors.add(media + ": " + error.getMessage());
            }

            public void onCancel(SHARE_MEDIA media) {
            }
        });
        ShareInfo info = content("42");
        info.shareUrl = "https://example.invalid/news/42";
        helper.buildShareItemList(activity, false, false, false, info);

        // The position is looked up by title in the list just built, so it stays right if the
        // entry order changes.
        helper.onShareItemClick(info, true, activity, null, false, titles(helper).indexOf("微信"), null, null);
        // Runs the SDK's callbacks queued on the main looper, so the error has reached the
        // listener before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one error is expected, from WEIXIN, with the not-installed message.
        assertEquals(List.of("WEIXIN: share to WEIXIN failed: the platform client is not installed"), errors);
    }

    @Test
    public void sheetShowsTheEntriesAndTheFontSizeBar() {
        Activity activity = Robolectric.buildActivity(Host.class).setup().get();
        NightModePrefs.setNightMode(activity, false);
        ShareHelper2 helper = new ShareHelper2();
        helper.showShareSheetWithMode(activity, content("42"), true);
        shadowOf(Looper.getMainLooper()).idle();

        // sheetDialog and shareRecycler are fields that showShareSheetWithMode sets.
        assertTrue(helper.sheetDialog.isShowing());
        RecyclerView list = helper.shareRecycler;
        // At least three entries have been laid out as children of the sideways list.
        assertTrue(list.getChildCount() >= 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View entry = list.getChildAt(i);
            // Each entry must be on screen and laid out with a height above zero, not merely
            // present in the adapter.
            assertTrue(entry.isShown() && entry.getHeight() > 0);
            shown.add(((TextView) entry.findViewById(R.id.share_name)).getText().toString());
        }
        // the sheet scrolls sideways: the entries in view are the first of the list, WeChat first
        assertEquals(titles(helper).subList(0, shown.size()), shown);
        assertEquals("微信", shown.get(0));
        // The font size bar and the cancel button are looked up from the root view of the dialog's
        // window, not from the list.
        View sheet = list.getRootView();
        assertTrue(sheet.findViewById(R.id.rangeBar).isShown());
        assertEquals("取消", ((TextView) sheet.findViewById(R.id.share_cancel)).getText().toString());
    }

    @Test
    public void nightModeEntrySwitchesTheMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NightModePrefs.setNightMode(activity, false);
        ShareHelper2 helper = new ShareHelper2();
        ShareInfo info = content("42");
        helper.buildShareItemList(activity, false, false, false, info);

        int position = titles(helper).indexOf("夜间模式");
        // Clicking the night-mode entry switches the mode through NightModePrefs and adds a tagged
        // overlay view to the decor view.
        helper.onShareItemClick(info, true, activity, null, false, position, null, null);

        assertTrue(NightModePrefs.isNightMode(activity));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertNotNull(decor.findViewWithTag("TAG_NIGHT_MODE"));
        // Rebuilding after the switch shows "日间模式" instead, and "举报" stays because the content
        // keeps id "42".
        helper.buildShareItemList(activity, false, false, false, info);
        assertEquals(Arrays.asList("微信", "朋友圈", "复制链接", "QQ", "QQ空间", "微博", "日间模式", "举报"), titles(helper));
    }
}
