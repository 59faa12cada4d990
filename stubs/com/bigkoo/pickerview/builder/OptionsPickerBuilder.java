// Stands in for PickerView's com.bigkoo.pickerview.builder.OptionsPickerBuilder (not served): sets up and builds
// an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final OptionsPickerView<Object> picker;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        picker = new OptionsPickerView<>(context, listener);
    }

    public OptionsPickerBuilder setTitleText(String text) { picker.titleText = text == null ? "" : text; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { picker.titleColor = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { picker.submitColor = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { picker.cancelColor = color; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { picker.dividerColor = color; return this; }
    public OptionsPickerBuilder setCenterTextColor(int color) { picker.textColorCenter = color; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { picker.contentTextSize = size; return this; }
    public OptionsPickerBuilder setTextSize(int size) { return setContentTextSize(size); }
    public OptionsPickerBuilder setBgColor(int color) { picker.bgColor = color; return this; }
    public OptionsPickerBuilder setBackgroundColor(int color) { return setBgColor(color); }
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { picker.decorView = decorView; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { picker.outSideCancelable = cancelable; return this; }
    public OptionsPickerBuilder setCancelText(String text) { picker.cancelText = text; return this; }
    public OptionsPickerBuilder setSubmitText(String text) { picker.submitText = text; return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { picker.titleBgColor = color; return this; }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        picker.layoutRes = res;
        picker.customListener = listener;
        return this;
    }

    /**
     * Returns the one picker this builder made, so every build call gives the same instance and
     * setters called later still change it, unlike PickerView, whose build creates a new picker
     * from the options.
     */
    @SuppressWarnings("unchecked")
    public <T> OptionsPickerView<T> build() {
        return (OptionsPickerView<T>) (OptionsPickerView<?>) picker;
    }
}
