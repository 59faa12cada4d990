// Stands in for PickerView's com.bigkoo.pickerview.builder.TimePickerBuilder (not served): sets up and builds a
// TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final TimePickerView picker;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        picker = new TimePickerView(context, listener);
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) { picker.type = type; return this; }
    public TimePickerBuilder setCancelText(String text) { picker.cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { picker.submitText = text; return this; }
    public TimePickerBuilder setTitleText(String text) { picker.titleText = text == null ? "" : text; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { picker.outSideCancelable = cancelable; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { picker.titleBgColor = color; return this; }
    public TimePickerBuilder setBgColor(int color) { picker.bgColor = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { picker.submitColor = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { picker.cancelColor = color; return this; }
    public TimePickerBuilder setCenterTextColor(int color) { picker.textColorCenter = color; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { picker.decorView = decorView; return this; }
    public TimePickerBuilder setDate(Calendar date) { picker.setDate(date); return this; }

    /**
     * Gives back the same picker on every call, and setters used after build still change it,
     * unlike PickerView, where build makes a new view.
     */
    public TimePickerView build() {
        return picker;
    }
}
