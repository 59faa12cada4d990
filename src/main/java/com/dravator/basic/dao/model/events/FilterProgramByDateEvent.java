package com.dravator.basic.dao.model.events;

/**
 * FilterProgramByDateEvent: event posted on the EventBus, with the members its callers use.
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
