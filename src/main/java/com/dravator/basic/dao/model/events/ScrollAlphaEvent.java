package com.dravator.basic.dao.model.events;

/**
 * ScrollAlphaEvent: event posted on the EventBus, with the members its callers use.
 */
public class ScrollAlphaEvent {

    private String alpha;
    private float progress;

    public ScrollAlphaEvent(String alpha) {
        this.alpha = alpha;
    }

    public ScrollAlphaEvent(float progress) {
        this.progress = progress;
    }

    public String getAlpha() {
        return alpha;
    }

    public float getProgress() {
        return progress;
    }

}
