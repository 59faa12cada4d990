package com.lantavel.picture_edit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lantavel.picture_edit.core.IMGMode;

import java.util.ArrayList;
import java.util.List;

import callback.TextEditListener;
import model.TextStyle;

/**
 * Shows the picture being edited fitted into the view and edits it by mode: pen strokes (DOODLE),
 * strokes that reveal a pixelated copy of the picture (MOSAIC), a crop box (CLIP), and texts and
 * images laid on top that are dragged in NONE. Everything is kept in the picture's own pixels, so
 * saveBitmap draws the result at the picture's size.
 */
public class IMGView extends View {

    /** Pen and mosaic widths and the crop handles' reach, in view pixels. */
    private static final float PEN_WIDTH = 12f;
    private static final float MOSAIC_WIDTH = 48f;
    private static final float HANDLE_REACH = 48f;
    /** The mosaic has this many cells across the picture's longer side. */
    private static final int MOSAIC_CELLS = 40;

    private static final int HANDLE_NONE = -1;
    private static final int HANDLE_MOVE = 4;

    private Bitmap image;
    private Bitmap mosaicImage;
    private IMGMode mode = IMGMode.NONE;
    private int penColor = Color.RED;

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker editing;
    private TextEditListener textEditListener;

    /** The crop box in picture pixels; ratio is its height / width, 0 for any shape. */
    private final RectF clipRect = new RectF();
    private Bitmap clipSource;
    private float ratio;
    private boolean freeStyleCropEnabled = true;

    /** Maps picture pixels to view pixels. */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();

    private Stroke stroke;
    private Sticker dragged;
    private int handle = HANDLE_NONE;
    private float lastX, lastY;
    private float downX, downY;

    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IMGView(Context context) {
        super(context);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        mosaicImage = null;
        updateMatrix();
        invalidate();
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        if (mode == IMGMode.CLIP && image != null) {
            // the crop works on the picture as shown, with what was drawn on it
            if (!strokes.isEmpty() || !stickers.isEmpty()) {
                setImageBitmap(saveBitmap());
                strokes.clear();
                undone.clear();
                stickers.clear();
            }
            clipSource = image;
            fitClip();
        }
        invalidate();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /**
     * Lays the text in the middle of the picture, or, after a tap asked for a text to be typed
     * again, gives that text the new words and colour.
     */
    public void addText(TextStyle textStyle, TextEditListener listener) {
        textEditListener = listener;
        if (image == null) {
            return;
        }
        if (editing != null) {
            editing.setText(textStyle);
            editing = null;
        } else {
            Sticker sticker = new Sticker(image.getWidth() / 2f, image.getHeight() / 2f);
            sticker.textSize = image.getWidth() / 12f;
            sticker.setText(textStyle);
            stickers.add(sticker);
        }
        invalidate();
    }

    /** Lays the image in the middle of the picture, a quarter of its width wide. */
    public void addImage(Bitmap bitmap) {
        if (image == null || bitmap == null) {
            return;
        }
        Sticker sticker = new Sticker(image.getWidth() / 2f, image.getHeight() / 2f);
        sticker.bitmap = bitmap;
        sticker.scale = image.getWidth() / 4f / bitmap.getWidth();
        stickers.add(sticker);
        invalidate();
    }

    public void setRation(float ratio) {
        this.ratio = ratio;
    }

    /** Takes a new crop shape (height / width) and fits the largest such box in the picture. */
    public void changeRatio(float ratio) {
        this.ratio = ratio;
        fitClip();
        invalidate();
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
        freeStyleCropEnabled = enabled;
    }

    /** Cuts the picture to the crop box. */
    public void doClip() {
        if (mode != IMGMode.CLIP || image == null) {
            return;
        }
        int left = Math.max(0, Math.round(clipRect.left));
        int top = Math.max(0, Math.round(clipRect.top));
        int width = Math.min(image.getWidth() - left, Math.round(clipRect.width()));
        int height = Math.min(image.getHeight() - top, Math.round(clipRect.height()));
        if (width <= 0 || height <= 0) {
            return;
        }
        setImageBitmap(Bitmap.createBitmap(image, left, top, width, height));
        clipRect.set(0, 0, width, height);
    }

    /** Back to the picture as it was when cropping began, the box over all of it, any shape. */
    public void resetClip() {
        ratio = 0;
        resetRatioClip();
    }

    /** Back to the picture as it was when cropping began, the box the largest of the set shape. */
    public void resetRatioClip() {
        if (clipSource == null) {
            return;
        }
        setImageBitmap(clipSource);
        fitClip();
        invalidate();
    }

    /** Turns the picture a quarter clockwise; the crop box turns with it. */
    public void doRotate() {
        if (image == null) {
            return;
        }
        int height = image.getHeight();
        rotateImage();
        clipRect.set(height - clipRect.bottom, clipRect.left, height - clipRect.top, clipRect.right);
        invalidate();
    }

    /** Turns the picture a quarter clockwise and fits the box of the set shape in it again. */
    public void doRatioRotate() {
        if (image == null) {
            return;
        }
        rotateImage();
        fitClip();
        invalidate();
    }

    /** The picture with everything drawn and laid on it, at the picture's size. */
    public Bitmap saveBitmap() {
        if (image == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(result));
        return result;
    }

    private void rotateImage() {
        Matrix rotation = new Matrix();
        rotation.postRotate(90);
        setImageBitmap(Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), rotation, true));
    }

    private void fitClip() {
        if (image == null) {
            return;
        }
        float width = image.getWidth();
        float height = image.getHeight();
        if (ratio > 0) {
            if (height / width > ratio) {
                height = width * ratio;
            } else {
                width = height / ratio;
            }
        }
        float left = (image.getWidth() - width) / 2f;
        float top = (image.getHeight() - height) / 2f;
        clipRect.set(left, top, left + width, top + height);
    }

    private void updateMatrix() {
        matrix.reset();
        if (image != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - image.getWidth() * scale) / 2f, (getHeight() - image.getHeight() * scale) / 2f);
        }
        matrix.invert(inverse);
    }

    /** View pixels per picture pixel. */
    private float scale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private Bitmap mosaic() {
        if (mosaicImage == null) {
            int cell = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / MOSAIC_CELLS);
            Bitmap small = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() / cell), Math.max(1, image.getHeight() / cell), false);
            mosaicImage = Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), false);
        }
        return mosaicImage;
    }

    private void drawContent(Canvas canvas) {
        canvas.drawBitmap(image, 0, 0, imagePaint);
        for (Stroke s : strokes) {
            canvas.drawPath(s.path, s.paint);
        }
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        if (mode == IMGMode.CLIP) {
            // the picture outside the box is dimmed, the box is framed
            clipPaint.setStyle(Paint.Style.FILL);
            clipPaint.setColor(0x99000000);
            canvas.drawRect(0, 0, image.getWidth(), clipRect.top, clipPaint);
            canvas.drawRect(0, clipRect.bottom, image.getWidth(), image.getHeight(), clipPaint);
            canvas.drawRect(0, clipRect.top, clipRect.left, clipRect.bottom, clipPaint);
            canvas.drawRect(clipRect.right, clipRect.top, image.getWidth(), clipRect.bottom, clipPaint);
            clipPaint.setStyle(Paint.Style.STROKE);
            clipPaint.setColor(Color.WHITE);
            clipPaint.setStrokeWidth(2f / scale());
            canvas.drawRect(clipRect, clipPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touchUp(x, y, Math.hypot(event.getX() - downX, event.getY() - downY) < HANDLE_REACH / 4);
                break;
            case MotionEvent.ACTION_CANCEL:
                stroke = null;
                dragged = null;
                handle = HANDLE_NONE;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void touchDown(float x, float y) {
        if (mode == IMGMode.DOODLE || mode == IMGMode.MOSAIC) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            if (mode == IMGMode.DOODLE) {
                paint.setColor(penColor);
                paint.setStrokeWidth(PEN_WIDTH / scale());
            } else {
                paint.setShader(new BitmapShader(mosaic(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                paint.setStrokeWidth(MOSAIC_WIDTH / scale());
            }
            stroke = new Stroke(paint);
            stroke.path.moveTo(x, y);
            strokes.add(stroke);
            undone.clear();
        } else if (mode == IMGMode.CLIP) {
            handle = clipHandle(x, y);
        } else {
            dragged = null;
            for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--) {
                if (stickers.get(i).bounds().contains(x, y)) {
                    dragged = stickers.get(i);
                }
            }
        }
    }

    private void touchMove(float x, float y) {
        if (stroke != null) {
            stroke.path.lineTo(x, y);
        } else if (handle == HANDLE_MOVE) {
            float dx = Math.max(-clipRect.left, Math.min(image.getWidth() - clipRect.right, x - lastX));
            float dy = Math.max(-clipRect.top, Math.min(image.getHeight() - clipRect.bottom, y - lastY));
            clipRect.offset(dx, dy);
        } else if (handle != HANDLE_NONE) {
            dragCorner(x, y);
        } else if (dragged != null) {
            dragged.x += x - lastX;
            dragged.y += y - lastY;
        }
    }

    private void touchUp(float x, float y, boolean tap) {
        if (stroke != null) {
            // a tap leaves a dot
            stroke.path.lineTo(x + 0.1f, y);
            stroke = null;
        } else if (tap && dragged != null && dragged.text != null && textEditListener != null) {
            editing = dragged;
            textEditListener.onTextInputRequested();
        }
        dragged = null;
        handle = HANDLE_NONE;
    }

    /** 0-3 for the corners from the top left clockwise, HANDLE_MOVE inside the box. */
    private int clipHandle(float x, float y) {
        float reach = HANDLE_REACH / scale();
        float[][] corners = {
                {clipRect.left, clipRect.top}, {clipRect.right, clipRect.top},
                {clipRect.right, clipRect.bottom}, {clipRect.left, clipRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) < reach && Math.abs(y - corners[i][1]) < reach) {
                return i;
            }
        }
        return clipRect.contains(x, y) ? HANDLE_MOVE : HANDLE_NONE;
    }

    /**
     * Moves the dragged corner, the opposite one staying put, within the picture. With a set shape,
     * or when free-style cropping is off, the box keeps its shape.
     */
    private void dragCorner(float x, float y) {
        boolean left = handle == 0 || handle == 3;
        boolean top = handle == 0 || handle == 1;
        float fixedX = left ? clipRect.right : clipRect.left;
        float fixedY = top ? clipRect.bottom : clipRect.top;
        float maxWidth = left ? fixedX : image.getWidth() - fixedX;
        float maxHeight = top ? fixedY : image.getHeight() - fixedY;
        float min = HANDLE_REACH / scale();
        float width = Math.max(min, Math.min(maxWidth, left ? fixedX - x : x - fixedX));
        float height = Math.max(min, Math.min(maxHeight, top ? fixedY - y : y - fixedY));
        float shape = ratio > 0 ? ratio : freeStyleCropEnabled ? 0 : clipRect.height() / clipRect.width();
        if (shape > 0) {
            height = width * shape;
            if (height > maxHeight) {
                height = maxHeight;
                width = height / shape;
            }
        }
        clipRect.set(left ? fixedX - width : fixedX, top ? fixedY - height : fixedY,
                left ? fixedX : fixedX + width, top ? fixedY : fixedY + height);
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /** A text or an image laid on the picture, centred on x, y (picture pixels). */
    private static class Sticker {
        float x, y;
        TextStyle text;
        float textSize;
        Bitmap bitmap;
        float scale = 1f;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        Sticker(float x, float y) {
            this.x = x;
            this.y = y;
        }

        void setText(TextStyle text) {
            this.text = text;
            paint.setTextSize(textSize);
            paint.setColor(text.getColor());
        }

        RectF bounds() {
            float width;
            float height;
            if (bitmap != null) {
                width = bitmap.getWidth() * scale;
                height = bitmap.getHeight() * scale;
            } else {
                width = 0;
                String[] lines = text.getText().split("\n");
                for (String line : lines) {
                    width = Math.max(width, paint.measureText(line));
                }
                height = lines.length * paint.getFontSpacing();
            }
            return new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        }

        void draw(Canvas canvas) {
            RectF bounds = bounds();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, paint);
                return;
            }
            float baseline = bounds.top - paint.ascent();
            for (String line : text.getText().split("\n")) {
                canvas.drawText(line, x - paint.measureText(line) / 2, baseline, paint);
                baseline += paint.getFontSpacing();
            }
        }
    }
}
