/*
 * Turns a date picked in the search filter dialog into a start and end day, both written as
 * yyyy-MM-dd. It posts them, together with the picked year, month and day, as a SearchEvent on the
 * default EventBus, so subscribers act on the choice rather than the fragment held here.
 */
package com.dravator.basic.main.search.fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.dravator.basic.dao.model.events.SearchEvent;

import ui.picker.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SearchMainFragment$DateSelectListener implements DatePickerDialog.OnDateSelectedListener {

    public final SearchMainFragment fragment;

    public SearchMainFragment$DateSelectListener(SearchMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String date, long dateMills, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        String startDate;
        String endDate;
        // A month of 0 selects the whole year and a day of 0 selects the whole month. The month is
        // 1-based, which is why it is compared with currentMonth + 1 and handed to Calendar as
        // month - 1.
        if (month == 0 && day == 0) {
            Date startDateData = TimeUtils.string2Date("" + year, "yyyy");
            startDate = TimeUtils.date2String(startDateData, "yyyy-MM-dd");
            // A whole-year range in the current year ends today rather than on the last day of the
            // year; the month branch does the same for the current month.
            endDate = year == currentYear ? TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) :
                    TimeUtils.date2String(TimeUtils.string2Date(year + "-12-31", "yyyy-MM-dd"), "yyyy-MM-dd");
        } else if (day == 0) {
            Date startDateData = TimeUtils.string2Date(year + "-" + month, "yyyy-MM");
            startDate = TimeUtils.date2String(startDateData, "yyyy-MM-dd");
            endDate = year == currentYear && month == currentMonth + 1 ? TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) :
                    TimeUtils.date2String(TimeUtils.string2Date(year + "-" + month + "-" + DatePickerDialog.getDaysInMonth(year, month), "yyyy-MM-dd"), "yyyy-MM-dd");
        } else {
            Calendar startDateData = Calendar.getInstance();
            startDateData.set(year, month - 1, day);
            startDate = TimeUtils.date2String(startDateData.getTime(), "yyyy-MM-dd");
            endDate = TimeUtils.date2String(startDateData.getTime(), "yyyy-MM-dd");
        }
        SearchEvent event = new SearchEvent(startDate, endDate);
        event.setYear(year);
        event.setMonth(month);
        event.setDay(day);
        EventBus.getDefault().post(event);
    }
}
