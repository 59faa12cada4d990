// Stands in for PickerView's com.contrarywind.adapter.WheelAdapter (not served): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
