/*
 * Builds the file list adapter over one picture entry, creates and binds its holder, then clicks
 * the item and checks that the check box turns on and that the picture's path is the only selected
 * path.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.others.FileBean;

import java.util.Collections;
import java.util.List;

import mediaholder.VideoViewHolder;

/** The upload screen's picture grid (fileType 3): a tap selects the picture for the submit count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FileListAdapterTest {

    @Test
    public void tappingAPictureSelectsIt() {
        FileBean picture = new FileBean();
        picture.fileType = 3;
        picture.filePath = "/sdcard/DCIM/a.jpg";
        FileListAdapter adapter = new FileListAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(picture));
        // The view type passed is 3, the same as the entry's fileType, and the holder made for it
        // is cast to VideoViewHolder, so the test relies on that type producing that holder class.
        VideoViewHolder holder = (VideoViewHolder) adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 3);
        adapter.bindViewHolder(holder, 0);

        holder.itemView.performClick();
        assertTrue(holder.checkBox.isChecked());
        assertEquals(List.of("/sdcard/DCIM/a.jpg"), adapter.getSelectedPaths());
    }
}
