package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One danmaku entry: what it shows (text, icon, avatar, background), how it is laid out in its slot and where it
 * currently is while it scrolls. Type 1 scrolls from right to left, type 2 from left to right.
 */
public class PageItem {

    // --------------------------- 内容 --------------------------- //
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textMarginLeft;

    public CharSequence iconText;
    public float iconTextSize;
    public int iconTextColor;
    public Bitmap iconBitmap;
    public int iconWidth;
    public int iconHeight;
    public int iconMarginLeft;

    public Bitmap avatarBitmap;
    public int avatarWidth;
    public int avatarHeight;
    public boolean showAvatarBorder;

    public Drawable backgroundDrawable;
    public int backgroundPaddingLeft;
    public int backgroundPaddingTop;
    public int backgroundPaddingRight;
    public int backgroundPaddingBottom;

    public int paddingLeft;
    public int marginEnd;
    public int verticalSpace;// 上下间隙

    // --------------------------- 状态 --------------------------- //
    private int type = 1;
    private float speed;
    private int lines;
    private int displayTime;// 展示时间，秒；0 表示直到滚出
    private boolean loop;
    private boolean alive = true;
    private boolean visible;
    private boolean layouted;
    private boolean attached;
    private boolean locked;
    private boolean skipped;
    private long attachedAt;
    private int slotIndex;
    private int alignMode;
    private int offsetX;
    private int bgColor;
    private float x;
    private float y;
    private int width;
    private int height;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isAlive() {
        return alive;
    }

    /**
     * A looping item that scrolled out is put back to the start of its slot instead of dying.
     */
    public void setAlive(boolean alive) {
        if (!alive && loop && attached && speed != 0) {
            this.attached = false;
            return;
        }
        this.alive = alive;
    }

    /**
     * Valid while it is alive and its display time (if any) since it entered its slot has not run out.
     */
    public boolean isValid() {
        if (!alive) {
            return false;
        }
        return displayTime <= 0 || attachedAt == 0
                || System.currentTimeMillis() - attachedAt < displayTime * 1000L;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLayouted(boolean layouted) {
        this.layouted = layouted;
        // A laid-out item keeps its slot and size when it passes the layout strategy again.
        this.locked = layouted;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
        if (attached && attachedAt == 0) {
            attachedAt = System.currentTimeMillis();
        }
    }

    /**
     * With a line count set, the item stays within the first lines slots.
     */
    public int getSlotIndex() {
        return lines > 0 ? slotIndex % lines : slotIndex;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public int getAlignMode() {
        return alignMode;
    }

    public void setAlignMode(int alignMode) {
        this.alignMode = alignMode;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getPaddingStart() {
        return paddingLeft;
    }

    /**
     * Height added to the measured content: the vertical space around the item.
     */
    public int getBaseHeight() {
        return verticalSpace;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
