package com.dravator.basic.dao.model.events;

/**
 * Posted when a web page reports a new points score for the user.
 */
public class UpdateIntegralEvent {

    private int score;

    public UpdateIntegralEvent(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
