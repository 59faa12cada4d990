/*
 * Keeps the player's top bar hidden in every UI state. Each state-change override lets the base
 * player lay out its controls first, then hides the top container. Leaving out the super call
 * would skip the base layout for that state. When the player is inflated from XML, the fullscreen
 * button is also removed.
 */
package net.dravator.priralor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.basic.core.widget.media.BaseVideoPlayer;

public class CarouselVideoPlayer extends BaseVideoPlayer {

    public CarouselVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void changeUiToClear() {
        // INVISIBLE hides the top bar but keeps its space, so the other controls do not shift
        // between states.
        super.changeUiToClear();
        setViewShowState(mTopContainer, View.INVISIBLE);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mTopContainer, View.INVISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mTopContainer, View.INVISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mTopContainer, View.INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mTopContainer, View.INVISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mTopContainer, View.INVISIBLE);
    }

    public CarouselVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor hides the fullscreen button; a player built with the one-argument
        // constructor keeps it.
        if (mFullscreenButton != null) {
            mFullscreenButton.setVisibility(View.GONE);
        }
    }
}
