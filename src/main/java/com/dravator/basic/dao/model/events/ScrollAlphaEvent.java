package com.dravator.basic.dao.model.events;

/**
 * How far the first page has scrolled under the title bar, as the bar's alpha from 0 to 1.
 */
public class ScrollAlphaEvent {

    private float alpha;

    public ScrollAlphaEvent(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}
