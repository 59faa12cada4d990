package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * SearchEvent: event posted on the EventBus, with the members its callers use.
 */
public class SearchEvent implements Serializable {

    private String year;
    private int month;
    private int day;
    private String startDate;
    private String endDate;

    public SearchEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

}
