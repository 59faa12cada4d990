// Stands in for GSYVideoPlayer's GSYVideoShotSaveListener (not served): told whether a render view saved its
// current picture to the file.
package capture;

import java.io.File;

public interface FrameSaveListener {
    void result(boolean success, File file);
}
