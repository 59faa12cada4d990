// Stands in for cn.bluemobi.dylan.photoview.library.PhotoView (a PhotoView fork, not served): the same zoomable
// ImageView as the com.github.chrisbanes.photoview stand-in.
package cn.bluemobi.dylan.photoview.library;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
