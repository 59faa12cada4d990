/*
 * Puts EmptyLayout in the home loading state and then the network error state, and checks that the
 * error text becomes visible.
 */
package com.dravator.basic.common.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

    @Test
    public void aNetworkErrorAfterTheHomeLoadingShowsItsMessage() {
        EmptyLayout layout = new EmptyLayout(RuntimeEnvironment.getApplication());
        // The loading state comes first because the check is whether the error text still shows
        // after it.
        layout.showState(EmptyLayout.NEW_HOME_LOADING, null);

        layout.showState(EmptyLayout.NETWORK_ERROR, null);

        assertEquals(View.VISIBLE, layout.errorText.getVisibility());
    }
}
