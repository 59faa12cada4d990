/*
 * Binds one row holder twice, first to user "a" and then to "b", as RecyclerView does when it
 * recycles a row, and checks that the camera container then holds only b's surface. The adapter is
 * given only the id, and the test fills RtcManager's shared user map under those ids. The test
 * clears that map before and after its run.
 */
package com.ixbero.rtc.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixbero.rtc.R;
import com.ixbero.rtc.manager.RtcManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.sdk.SophonSurfaceView;

import java.util.Map;

/** A row bound to another user shows that user's camera alone, not beside the previous user's. */
@RunWith(RobolectricTestRunner.class)
public class ChartUserAdapterTest {

    @Test
    public void aRecycledRowShowsOnlyTheNewUsersCamera() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, ChatUser> users = RtcManager.getInstance().getUserMap();
        users.clear();
        // Keys match the ids later passed to convert.
        users.put("a", user(context, "a"));
        users.put("b", user(context, "b"));
        ChartUserAdapter adapter = new ChartUserAdapter(2);
        new RecyclerView(context).setAdapter(adapter);
        BaseViewHolder row = new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.rtc_list_item_user, null));
        adapter.convert(row, "a");
        adapter.convert(row, "b");
        FrameLayout camera = row.getView(R.id.fl_camera_stream_container);
        // One child means a's surface was taken out when the row was rebound.
        assertEquals(1, camera.getChildCount());
        // assertSame tells the two users apart, since each has its own surface view.
        assertSame(users.get("b").getCameraSurface(), camera.getChildAt(0));
        users.clear();
    }

    /**
     * Each user has video on and a new SophonSurfaceView, so binding puts that surface into the
     * camera container.
     */
    private static ChatUser user(Context context, String id) {
        ChatUser user = new ChatUser();
        user.setUserId(id);
        user.setOpenVideoStream(true);
        user.setCameraSurface(new SophonSurfaceView(context));
        return user;
    }
}
