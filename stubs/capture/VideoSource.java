// Stands in for GSYVideoPlayer's GSYVideoShotListener (not served): told the picture a render view shot.
package capture;

import android.graphics.Bitmap;

public interface VideoSource {
    void getBitmap(Bitmap bitmap);
}
