/*
 * Shows one indicator icon per carousel item, giving the row at selectedPosition the selected icon
 * and tint and every other row the unselected pair. The icon, tint and position setters store the
 * new value and call notifyDataSetChanged, so every bound indicator is redrawn at once.
 * setItemCount only stores the count, so the list shows the new size only after a later notify.
 */
package com.dravator.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public class CarouselIndicatorAdapter extends RecyclerView.Adapter<CarouselIndicatorAdapter.IndicatorViewHolder> {

    public int itemCount;
    public int unselectedIcon;
    public int selectedIcon;
    public int unselectedTint;
    public int selectedTint;

    /**
     * Starts at 0, so the first indicator shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    public CarouselIndicatorAdapter(int itemCount, int unselectedIcon, int selectedIcon, int unselectedTint, int selectedTint) {
        this.itemCount = itemCount;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
        this.unselectedTint = unselectedTint;
        this.selectedTint = selectedTint;
    }

    @NonNull
    @Override
    public CarouselIndicatorAdapter.IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carousel_indicators, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        // The bound result depends only on whether position equals selectedPosition, so moving the
        // selection needs a rebind of both the old and new rows.
        ImageView icon = holder.icon;
        icon.clearColorFilter();
        if (position == selectedPosition) {
            icon.setImageResource(selectedIcon);
            // A tint of 0 means no tint, so a fully transparent color can never be set this way. A
            // filter set earlier on a recycled view is cleared before binding.
            if (selectedTint != 0) icon.setColorFilter(selectedTint);
        } else {
            icon.setImageResource(unselectedIcon);
            if (unselectedTint != 0) icon.setColorFilter(unselectedTint);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setTintColors(@ColorInt int unSelectedColor, @ColorInt int selectedColor) {
        this.unselectedTint = unSelectedColor;
        this.selectedTint = selectedColor;
        // A full rebind is used because the colors affect every row, not just one.
        notifyDataSetChanged();
    }

    public void setIcons(@DrawableRes int unSelectedIcon, @DrawableRes int selectedIcon) {
        this.unselectedIcon = unSelectedIcon;
        this.selectedIcon = selectedIcon;
        notifyDataSetChanged();
    }

    /**
     * No notify here, so RecyclerView keeps its old count until something calls
     * notifyDataSetChanged.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setSelectedPosition(int selectedPosition) {
        // A negative position is dropped and the current selection stays unchanged.
        if (selectedPosition < 0) {
            return;
        }
        if (selectedPosition > itemCount) {
            return;
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public IndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout must hold this id; if it does not, icon is null and
            // onBindViewHolder fails on clearColorFilter.
            icon = itemView.findViewById(R.id.iv_carousel_indicator);
        }
    }
}
