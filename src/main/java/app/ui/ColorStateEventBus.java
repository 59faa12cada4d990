/*
 * Keeps a static list of carousel color-state listeners. replaceListener empties the list and adds
 * the new one, so afterwards it holds just that listener. dispatch invokes each listener
 * synchronously on the caller's thread and does nothing while the list is null.
 */
package app.ui;

import com.dravator.basic.dao.model.events.CarouselColorStateEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class ColorStateEventBus {
    public static List<Function1<CarouselColorStateEvent, Unit>> listeners;


    public static void dispatch(CarouselColorStateEvent event) {
        if (listeners != null) {
            for (Function1<CarouselColorStateEvent, Unit> listener : listeners) {
                listener.invoke(event);
            }
        }
    }

    public static void replaceListener(Function1<CarouselColorStateEvent, Unit> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        } else {
            listeners.clear();
        }
        listeners.add(listener);
    }
}
