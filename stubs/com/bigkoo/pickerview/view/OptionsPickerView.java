// Stands in for PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served): up to three linked wheels
// (e.g. province, city, county); submit reports the three chosen indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    /**
     * PickerView builds this view from a PickerOptions through its builder. This stub takes the
     * context and listener directly instead.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? new ArrayList<>() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        if (wheel1 != null) {
            fillWheels();
        }
    }

    @Override
    protected void initWheels(View root, LinearLayout container) {
        if (container == null) {
            View w1 = findByName(root, "options1");
            View w2 = findByName(root, "options2");
            View w3 = findByName(root, "options3");
            wheel1 = w1 instanceof WheelView ? (WheelView) w1 : null;
            wheel2 = w2 instanceof WheelView ? (WheelView) w2 : null;
            wheel3 = w3 instanceof WheelView ? (WheelView) w3 : null;
            if (wheel1 == null && root instanceof LinearLayout) {
                container = (LinearLayout) root;
            }
        }
        if (container != null) {
            wheel1 = newWheel(container);
            wheel2 = newWheel(container);
            wheel3 = newWheel(container);
        } else {
            for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
                if (w != null) {
                    styleWheel(w);
                }
            }
        }
        fillWheels();
    }

    private void fillWheels() {
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        wheel1.setOnItemSelectedListener(index -> {
            fillSecond(index);
            fillThird(index, 0);
        });
        fillSecond(0);
        fillThird(0, 0);
    }

    private void fillSecond(int index1) {
        if (wheel2 == null) {
            return;
        }
        List<T> items = options2 != null && index1 < options2.size() ? options2.get(index1) : null;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel2.setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<T>() : items));
        wheel2.setOnItemSelectedListener(index2 -> fillThird(wheel1.getCurrentItem(), index2));
    }

    private void fillThird(int index1, int index2) {
        if (wheel3 == null) {
            return;
        }
        List<T> items = null;
        if (options3 != null && index1 < options3.size() && options3.get(index1) != null
                && index2 < options3.get(index1).size()) {
            items = options3.get(index1).get(index2);
        }
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wheel3.setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<T>() : items));
    }

    @Override
    protected void returnData(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem(),
                    wheel3 == null ? 0 : wheel3.getCurrentItem(), v);
        }
    }
}
