/*
 * Puts a fresh XYRadioPlayer into the playing state over a two-channel list, calls stop, and
 * checks the outcome through the player's state and its FloatPlayListener. After stop the state
 * must be CURRENT_STATE_NORMAL, the latest listener call must report not playing with the first
 * channel's title, and hasNext must still be true, so the channel list survives the stop. onWifi
 * runs first so the player finds an active, connected Wi-Fi network.
 */
package com.dravator.basic.core.widget.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stopping the radio (a voice starts) shows the float view a stopped radio on the same channel list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XYRadioPlayerStopTest {

    private static RTFLiveBean channel(String name) {
        RTFLiveBean bean = new RTFLiveBean();
        bean.setChannelName(name);
        return bean;
    }

    /** The players read the network's type name (a device always has one; Robolectric's has none). */
    private static void onWifi() {
        // newInstance builds a connected Wi-Fi NetworkInfo, but its type name is left unset, which
        // is why the next line writes it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // mTypeName backs getTypeName, and NetworkInfo has no public setter for it, so reflection
        // sets it.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on the shadow returns this object from getActiveNetworkInfo.
        shadowOf(manager).setActiveNetworkInfo(wifi);
    }

    @Test
    public void aStoppedRadioKeepsItsChannelsAndTheFloatViewShowsItStopped() {
        onWifi();
        XYRadioPlayer player = new XYRadioPlayer(RuntimeEnvironment.getApplication());
        List<Boolean> playing = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        player.setFloatPlayListener(new XYRadioPlayer.FloatPlayListener() {
            @Override
            public void onStateChanged(boolean isInPlayingState, boolean currHasPrev, boolean currHasNext, String currTitle, String currSectionName) {
                // Every call is recorded but only the last one is checked, so calls made while the
                // list is set up do not matter.
                playing.add(isInPlayingState);
                titles.add(currTitle);
            }

            @Override
            public void onRelease() {
            }
        });
        // Two channels, so that hasNext has somewhere to go from the first.
        player.setRadioPlayList(Arrays.asList(channel("新闻广播"), channel("交通广播")));
        // The state field is written directly instead of starting real playback, which would need
        // media.
        player.mCurrentState = XYRadioPlayer.CURRENT_STATE_PLAYING;

        player.stop();

        assertEquals(XYRadioPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
        assertFalse(playing.get(playing.size() - 1));
        // The title is still the first channel's, so stop kept the current position on it.
        assertEquals("新闻广播", titles.get(titles.size() - 1));
        // A second channel still follows the first, so the list was kept.
        assertTrue(player.hasNext());
    }
}
