/*
 * Places an item into a randomly chosen slot, then measures its text with a single shared
 * TextPaint to set the item's width and height. Finally it applies the slot's horizontal offset,
 * sets the item visible, copies the slot's color to its background and marks it laid out. apply is
 * synchronized because the paint is changed for each item.
 */
package app.textlayout;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

import app.item.PageItem;
import app.slot.PageSlot;
import app.paint.TextPaintProvider;

public class RandomTextLayouter implements LayoutStrategy {

    public Context context;

    public Random mRandom = new Random();
    /**
     * Reused for every measurement. layoutText sets its size from each item before measuring.
     */
    public TextPaint textPaint;

    public RandomTextLayouter(Context context) {
        this.context = context;
        this.textPaint = TextPaintProvider.create();
    }


    @Override
    public synchronized void apply(PageItem pageItem, PageSlot[] pageSlots) {
        // Locked items keep their current slot and size.
        if (pageItem.isLocked()) {
            return;
        }
        if (pageSlots == null) {
            return;
        }

        //随机选取一个位置
        int index = pickRandomIndex(pageSlots);
        // The index is recorded before the null check, so an item can point at an empty slot even
        // when no layout happens.
        pageItem.setSlotIndex(index);

        PageSlot pageSlot = pageSlots[index];
        if (pageSlot == null) {
            return;
        }

        layoutText(pageItem, pageSlot);
    }

    public final void layoutText(PageItem pageItem, PageSlot pageSlot){
        // Skipped items are left entirely untouched: no size, offset, visibility or color change.
        if(pageItem.isSkipped()){
            return;
        }
        CharSequence charSequence = pageItem.text;
        if(!TextUtils.isEmpty(charSequence)){
            textPaint.setTextSize(pageItem.textSize);
            // The layout width is the text's natural width, rounded up, so the text is measured
            // without wrapping beyond its own lines.
            StaticLayout layout = new StaticLayout(charSequence, textPaint, (int) Math.ceil(Layout.getDesiredWidth(charSequence, textPaint)),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

            // Width is the text width plus every padding, margin, avatar and icon width. For
            // example, a 100px text with 40px of extras gives 140px.
            int itemWidth  = pageItem.getPaddingStart()
                                        + pageItem.avatarWidth
                                        + pageItem.backgroundPaddingRight
                                        + pageItem.iconMarginLeft
                                        + pageItem.textMarginLeft
                                        + pageItem.iconWidth
                                        + layout.getWidth()
                                        + pageItem.marginEnd;

            pageItem.setWidth(itemWidth);

            float h =  layout.getHeight() + pageItem.backgroundPaddingTop + pageItem.backgroundPaddingBottom;

            // The taller of icon and text wins. For example, with iconHeight 40 and h 30, the
            // height is base + 40; without an icon bitmap it is base + h, truncated to an int.
            if(pageItem.iconBitmap !=null && pageItem.iconHeight > h){
                pageItem.setHeight(pageItem.getBaseHeight() + pageItem.iconHeight);

            }else {
                pageItem.setHeight((int) (pageItem.getBaseHeight() + h));
            }

        }

        // Mode 1 takes the slot's offset; mode 2 takes the slot's offset with its sign flipped;
        // other modes keep it.
        if(pageItem.getAlignMode() == 1){
            pageItem.setOffsetX(pageSlot.offsetX);

        }else if(pageItem.getAlignMode() == 2){
            pageItem.setOffsetX(-pageSlot.offsetX);
        }

        // Runs even for empty text, so such an item is shown with the slot color but keeps its
        // previous size.
        pageItem.setVisible(true);
        pageItem.setBgColor(pageSlot.color);
        pageItem.setLayouted(true);

    }

    /**
     * Only drops the context. The paint and random generator stay usable.
     */
    public void release() {
        context = null;
    }


    public final int pickRandomIndex(PageSlot[] pageSlots) {
        return mRandom.nextInt(pageSlots.length);
    }
}
