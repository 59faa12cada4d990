/*
 * A BasePopupWindow that shows a text description with an arrow image pointing at the anchor. The
 * constructor installs the popup_arrow layout, and onViewCreated then finds the arrow and text
 * views. On each layout pass, onPopupLayout asks the library which side the popup took and moves
 * and rotates the arrow to match. setOffset fixes the arrow's horizontal shift for the below case,
 * and setDesc fills the text.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

public class ArrowPopup extends BasePopupWindow {
    public ImageView arrowView;
    public TextView descView;
    /**
     * Horizontal arrow shift in pixels for when the popup sits below the anchor; zero or negative
     * lets onPopupLayout compute it.
     */
    public int offset;

    public ArrowPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        offset = 0;
    }

    @Override
    public void onPopupLayout(Rect anchorViewRect, Rect popupViewRect) {
        // Place and rotate the arrow depending on which side the popup ended up
        int gravity = computeGravity(anchorViewRect, popupViewRect) & Gravity.VERTICAL_GRAVITY_MASK;
        // Only the vertical bits of the gravity are switched on, so any side other than TOP or
        // BOTTOM leaves the arrow unchanged.
        switch (gravity) {
            case Gravity.TOP:
                arrowView.setVisibility(View.VISIBLE);
                // Centers the arrow: an anchor 100 px wide and an arrow 20 px wide give (100 - 20)
                // >> 1 = 40.
                arrowView.setTranslationX(((anchorViewRect.width() - arrowView.getWidth()) >> 1));
                arrowView.setTranslationY(anchorViewRect.height() - arrowView.getHeight());
                arrowView.setRotation(0);
                break;
            case Gravity.BOTTOM:
                arrowView.setVisibility(View.VISIBLE);
                if (offset > 0) {
                    arrowView.setTranslationY(0);
                    arrowView.setTranslationX(offset);
                } else {
                    int width = descView.getWidth();
                    arrowView.setTranslationY(0);
                    int boundsX = (anchorViewRect.right - popupViewRect.right) * 2;
                    // The arrow is centered when twice the gap between the anchor's and the
                    // popup's right edges exceeds the text width.
                    if (boundsX > width) {
                        arrowView.setTranslationX((anchorViewRect.width() - arrowView.getWidth()) >> 1);
                    } else {
                        int offsetX = popupViewRect.right - popupViewRect.width();
                        // The shift is popup left minus (anchor right - text width - 32dp). With
                        // left 50, right 300, width 200 and 32dp as 64 px, that is 50 - 36 = 14.
                        offsetX -= anchorViewRect.right - width - (int) dipToPx(32);
                        arrowView.setTranslationX(offsetX);
                    }
                }
                arrowView.setRotation(180);
                break;
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setDesc(String desc) {
        // descView is null until onViewCreated runs, so text set before that is dropped.
        if (descView != null) {
            descView.setText(desc);
        }
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_arrow);
    }

    @Override
    public void onViewCreated(View contentView) {
        arrowView = findViewById(R.id.iv_arrow);
        descView = findViewById(R.id.tv_desc);
    }
}
