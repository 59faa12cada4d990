package app.ui;

import com.dravator.basic.dao.model.events.CarouselColorStateEvent;

import java.util.ArrayList;
import java.util.List;

import ju.l_2;
import vt.f_2;

public class ColorStateEventBus {
    /**
     * Holds at most one listener after replaceListener.
     */
    public static List<l_2<CarouselColorStateEvent, f_2>> listeners;


    public static void dispatch(CarouselColorStateEvent event) {
        if (listeners != null) {
            for (l_2<CarouselColorStateEvent, f_2> listener : listeners) {
                listener.invoke(event);
            }
        }
    }

    /**
     * Drops any previous listeners, so only the latest one receives events.
     */
    public static void replaceListener(l_2<CarouselColorStateEvent, f_2> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        } else {
            listeners.clear();
        }
        listeners.add(listener);
    }
}
