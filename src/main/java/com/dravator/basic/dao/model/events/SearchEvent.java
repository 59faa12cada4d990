package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * The date range a search is limited to: the start and end dates, and the year, month and day
 * last picked in the date picker (month and day 0 when not picked).
 */
public class SearchEvent implements Serializable {

    private int year;
    private int month;
    private int day;
    private String startDate;
    private String endDate;

    public SearchEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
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
