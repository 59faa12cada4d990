package com.dravator.basic.dao.model.events;

/**
 * EventBus event: filter program by date.
 */
public class FilterProgramByDateEvent {

    private String period;

    public FilterProgramByDateEvent(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

}
