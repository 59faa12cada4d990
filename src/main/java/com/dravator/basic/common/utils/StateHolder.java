/*
 * Lazily created, process-wide holder of one int that is -1 until setState runs. getInstance takes
 * no lock, unlike AppStatisticUtils.
 */
package com.dravator.basic.common.utils;

public class StateHolder {

    public static StateHolder instance;
    public int state = -1;

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
