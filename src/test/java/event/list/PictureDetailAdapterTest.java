/*
 * Opens the picture viewer on a single GIF at a local address where nothing answers, so its size
 * cannot be read. The test then checks which of the viewer's three display views ends up shown.
 */
package event.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.politics.gy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import net.dravator.priralor.ui.activity.PriraLorPictureDetailActivity;

/** The picture viewer's pages: a GIF is shown by the shape of its size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PictureDetailAdapterTest {

    @Test
    public void aGifWhoseSizeCannotBeReadIsShownInTheZoomView() {
        HandShootPictureData gif = new HandShootPictureData();
        gif.setRegionUrl("http://127.0.0.1:9/a.gif"); // nothing answers there
        ArrayList<HandShootPictureData> pictures = new ArrayList<>();
        pictures.add(gif);
        // The picture list reaches the activity as a parcelable array list extra under
        // "imageUrls".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriraLorPictureDetailActivity.class)
                .putParcelableArrayListExtra("imageUrls", pictures);
        PriraLorPictureDetailActivity viewer =
                Robolectric.buildActivity(PriraLorPictureDetailActivity.class, intent).setup().get();

        View player = viewer.findViewById(R.id.video_player);
        // This polls the main looper instead of checking once, because the failed size lookup
        // settles only after setup. The other two views are checked only after the player has
        // gone.
        assertTrue(waitFor(() -> player.getVisibility() == View.GONE));
        // With no readable size, the plain zoom view shows and the long-GIF view stays hidden.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.preview_image).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.sv_longgif).getVisibility());
    }
}
