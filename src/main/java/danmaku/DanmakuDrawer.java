/*
 * Draws one danmaku item per call into its slot. draw first advances the item through
 * updatePosition if it is still alive. It then paints the background, avatar, avatar ring, icon,
 * icon text and main text from left to right, each centered vertically on the slot's middle.
 * Subclasses supply movement by overriding updatePosition, and the base version leaves the item
 * still. The rectangle and text paint are static and shared by every drawer instance, so each step
 * sets the paint properties it needs before use.
 */
package danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.item.PageItem;
import app.slot.PageSlot;
import app.paint.TextPaintProvider;

public class DanmakuDrawer extends BaseDanmakuDrawer {

    public static RectF tempRect = new RectF();
    public static TextPaint textPaint = TextPaintProvider.create();
    public boolean paused = false;
    public boolean disabled = false;


    public DanmakuDrawer() {
        super();
    }


    /**
     * 绘制可绘制对象
     */
    public void drawItem(Canvas canvas, PageItem item, PageSlot slot) {
        // The background is drawn first so everything else paints over it, and the ring follows
        // the avatar so it outlines the bitmap.
        if (item.backgroundDrawable != null) {
            drawDrawable(item, canvas, slot);
        }
        if (item.avatarBitmap != null) {
            drawAvatar(item, canvas, slot);
        }
        if (item.showAvatarBorder) {
            drawRing(item, canvas, slot);
        }
        if (item.iconBitmap != null) {
            drawIcon(item, canvas, slot);
        }
        if (!TextUtils.isEmpty(item.iconText)) {
            drawText(item, canvas, slot);
        }
        if (!TextUtils.isEmpty(item.text)) {
            drawSubtitle(item, canvas, slot);
        }
    }

    public void drawAvatar(PageItem item, Canvas canvas, PageSlot slot) {
        // Top is the slot's middle minus half the avatar height: y 100, slot height 60 and avatar
        // height 40 give a top of 110.
        float top = (int) item.getY() + (slot.height / 2) - item.avatarHeight / 2;
        float left = item.getX() + item.paddingLeft;
        tempRect.set((int) left, top, (int) (left + item.avatarWidth), top + item.avatarHeight);
        // Only alpha is set here, so the bitmap is drawn with whatever other state the shared
        // paint last had.
        textPaint.setAlpha(255);
        canvas.drawBitmap(item.avatarBitmap, null, tempRect, textPaint);
    }

    public void drawRing(PageItem item, Canvas canvas, PageSlot slot) {
        // The circle is centered on the avatar and its radius is half the avatar height; it is
        // drawn as an unfilled white stroke.
        float cx = item.getX() + item.paddingLeft + item.avatarWidth / 2;
        float cy = item.getY() + (slot.height / 2);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) cx, (int) cy, item.avatarHeight / 2, textPaint);
    }

    public void drawIcon(PageItem item, Canvas canvas, PageSlot slot) {
        // 在槽位内垂直居中
        float top = (int) item.getY() + (slot.height / 2) - item.iconHeight / 2;
        // Horizontal order is paddingLeft, avatar, iconMarginLeft, icon; drawText, drawSubtitle
        // and drawDrawable build on the same offsets.
        float left = item.getX() + item.paddingLeft + item.avatarWidth + item.iconMarginLeft;
        tempRect.set((int) left, top, (int) (left + item.iconWidth), top + item.iconHeight);
        textPaint.setAlpha(255);
        canvas.drawBitmap(item.iconBitmap, null, tempRect, textPaint);
    }

    public void drawText(PageItem item, Canvas canvas, PageSlot slot) {
        if (TextUtils.isEmpty(item.iconText)) {
            return;
        }
        textPaint.setTextSize(item.iconTextSize);
        textPaint.setColor(item.iconTextColor);
        textPaint.setStyle(Paint.Style.FILL);
        // Shifting the baseline by minus half of ascent plus descent centers the glyphs: ascent
        // -30 and descent 8 put the baseline 11 below the slot middle.
        float top = (int) item.getY() + (slot.height / 2) - textPaint.ascent() / 2 - textPaint.descent() / 2;
        // x is the icon's horizontal midpoint; where the text lands relative to it depends on the
        // shared paint's alignment.
        float left = item.getX() + item.paddingLeft + item.avatarWidth + item.iconMarginLeft + item.iconWidth / 2;
        canvas.drawText(item.iconText.toString(), (int) left, top, textPaint);
    }

    public void drawSubtitle(PageItem item, Canvas canvas, PageSlot slot) {
        if (TextUtils.isEmpty(item.text)) {
            return;
        }
        textPaint.setTextSize(item.textSize);
        textPaint.setColor(item.textColor);
        textPaint.setStyle(Paint.Style.FILL);
        // Using the measured width as the layout width keeps the text on one line unless it
        // contains line breaks. The layout is rebuilt on every call.
        Layout layout = new StaticLayout(item.text, textPaint, (int) Math.ceil(Layout.getDesiredWidth(item.text, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);
        float left = item.getX() + item.paddingLeft + item.avatarWidth + item.iconMarginLeft + item.iconWidth + item.textMarginLeft;
        // Places the layout's top half its height above the slot's middle.
        float top = (int) item.getY() + (slot.height / 2) - layout.getHeight() / 2;
        // save and restore keep the translation from affecting later draws on the canvas.
        canvas.save();
        canvas.translate((int) left, top);
        layout.draw(canvas);
        canvas.restore();
    }

    public void drawDrawable(PageItem item, Canvas canvas, PageSlot slot) {
        // Measured with this item's subtitle size, so the background fits the text drawn later.
        textPaint.setTextSize(item.textSize);
        CharSequence text = item.text != null ? item.text : "";
        // A null text is measured as empty, so the background still spans the icon area and
        // paddings.
        Layout layout = new StaticLayout(text, textPaint, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);
        // 背景覆盖头像之后的全部内容，并加上四周内边距
        int height = layout.getHeight() + item.backgroundPaddingTop + item.backgroundPaddingBottom;

        // Centered like the text: a slot height of 60 and a content height of 40 put the top 10
        // below y.
        float top = item.getY() + (slot.height - height) / 2;
        // Starts backgroundPaddingLeft before the avatar's right edge. The width then adds the
        // icon margin, icon, text margin, both side paddings and the text width, e.g.
        // 4+20+6+8+100+8 = 146.
        float left = item.getX() + item.paddingLeft + item.avatarWidth - item.backgroundPaddingLeft;
        Rect bounds = new Rect((int) left, (int) top, (int) (left + item.iconMarginLeft + item.iconWidth + item.textMarginLeft + item.backgroundPaddingLeft + layout.getWidth() + item.backgroundPaddingRight), (int) (top + height));
        item.backgroundDrawable.setBounds(bounds);
        item.backgroundDrawable.draw(canvas);
    }


    public void draw(Canvas canvas, PageItem item, PageSlot slot) {
        // Speed is truncated before the test, so any speed strictly between -1 and 1 kills the
        // item, and its position stops changing from this frame on while it is still drawn.
        if ((int) item.getSpeed() == 0) {
            item.setAlive(false);
        }
        updateIfActive(item, slot);
        // Position has already advanced at this point, so items keep moving and expire even while
        // drawing is disabled or paused.
        if (disabled) {
            return;
        }
        // Pausing hides only items of type 50; other items keep drawing.
        if (item.getType() == 50 && paused) {
            return;
        }
        drawItem(canvas, item, slot);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * The base drawer does not move items; subclasses override this, and it is called only for
     * alive items.
     */
    public void updatePosition(PageItem item, PageSlot slot) {

    }

    /**
     * Final, so subclasses cannot bypass the alive check.
     */
    public final void updateIfActive(PageItem item, PageSlot slot) {
        if (item.isAlive()) {
            updatePosition(item, slot);
        }
    }
}
