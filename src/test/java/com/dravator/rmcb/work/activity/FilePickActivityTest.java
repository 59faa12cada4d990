/*
 * Checks the picker with external storage reported as unmounted: building it shows the toast
 * 内存不可用, and pressing back then leaves it finishing.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import testing.Toasts;

/** 文件选择 (FilePickActivity), the attachment picker of 稿件信息. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FilePickActivityTest {

    @Test
    public void withoutStorageItSaysSoAndBackClosesIt() {
        // The storage state is set before the activity is built, since the message is expected
        // right after setup.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        FilePickActivity picker = Robolectric.buildActivity(FilePickActivity.class).setup().get();
        assertTrue(Toasts.showed("内存不可用"));
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }
}
