// Stands in for LINE's APNG drawable com.linecorp.apng.ApngDrawable (not served): decodes an animated PNG
// (acTL/fcTL/fdAT chunks) into full-size frames with BitmapFactory, composing each frame by its blend and
// dispose ops, and plays them as an Animatable drawable for the loop count (0 = forever). A plain PNG gives
// one still frame.
package com.linecorp.apng;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public class ApngDrawable extends Drawable implements Animatable {

    public static final Companion Companion = new Companion();

    /** The static decode and check helpers. */
    public static final class Companion {

        public ApngDrawable decode(AssetManager assetManager, String path, Integer width, Integer height) throws IOException {
            try (InputStream in = assetManager.open(path)) {
                return decode(in, width, height);
            }
        }

        public ApngDrawable decode(Resources res, int id, Integer width, Integer height) throws IOException {
            try (InputStream in = res.openRawResource(id)) {
                return decode(in, width, height);
            }
        }

        public ApngDrawable decode(String filePath, Integer width, Integer height) throws IOException {
            try (InputStream in = new FileInputStream(filePath)) {
                return decode(in, width, height);
            }
        }

        public ApngDrawable decode(InputStream in, Integer width, Integer height) throws IOException {
            ApngDrawable drawable = new ApngDrawable(readAll(in));
            if (width != null && height != null) {
                drawable.setBounds(0, 0, width, height);
                drawable.width = width;
                drawable.height = height;
            }
            return drawable;
        }

        public boolean isApng(Resources res, int id) {
            try (InputStream in = res.openRawResource(id)) {
                return hasAnimationControl(readAll(in));
            } catch (IOException | Resources.NotFoundException e) {
                return false;
            }
        }

        public boolean isApng(String path) {
            try (InputStream in = new FileInputStream(path)) {
                return hasAnimationControl(readAll(in));
            } catch (IOException e) {
                return false;
            }
        }
    }

    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int width;
    private int height;
    private int loopCount;
    private int currentFrame;
    private int playedLoops;
    private boolean running;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            currentFrame++;
            if (currentFrame >= frames.size()) {
                playedLoops++;
                if (loopCount > 0 && playedLoops >= loopCount) {
                    currentFrame = frames.size() - 1;
                    running = false;
                    invalidateSelf();
                    return;
                }
                currentFrame = 0;
            }
            invalidateSelf();
            scheduleNext();
        }
    };

    private ApngDrawable(byte[] data) throws IOException {
        decodeFrames(data);
        if (frames.isEmpty()) {
            throw new IOException("not a PNG image");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int readInt(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    private static int readShort(byte[] b, int off) {
        return ((b[off] & 0xff) << 8) | (b[off + 1] & 0xff);
    }

    static boolean hasAnimationControl(byte[] data) {
        if (data.length < 8) {
            return false;
        }
        for (int i = 0; i < 8; i++) {
            if (data[i] != SIGNATURE[i]) {
                return false;
            }
        }
        int off = 8;
        while (off + 8 <= data.length) {
            int len = readInt(data, off);
            String type = new String(data, off + 4, 4);
            if ("acTL".equals(type)) {
                return true;
            }
            if ("IDAT".equals(type)) {
                return false;
            }
            off += 12 + len;
        }
        return false;
    }

    private static void writeChunk(ByteArrayOutputStream out, String type, byte[] data, int off, int len) {
        byte[] t = type.getBytes();
        out.write(len >>> 24);
        out.write(len >>> 16);
        out.write(len >>> 8);
        out.write(len);
        out.write(t, 0, 4);
        out.write(data, off, len);
        CRC32 crc = new CRC32();
        crc.update(t, 0, 4);
        crc.update(data, off, len);
        long c = crc.getValue();
        out.write((int) (c >>> 24));
        out.write((int) (c >>> 16));
        out.write((int) (c >>> 8));
        out.write((int) c);
    }

    /** One frame's control (fcTL) and its image data. */
    private static final class Frame {
        int w;
        int h;
        int x;
        int y;
        int delayMs;
        int dispose;
        int blend;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    private void decodeFrames(byte[] data) throws IOException {
        if (!hasAnimationControl(data)) {
            Bitmap still = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (still != null) {
                frames.add(still);
                delays.add(0);
                width = still.getWidth();
                height = still.getHeight();
            }
            return;
        }
        byte[] ihdr = null;
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        List<Frame> controls = new ArrayList<>();
        Frame current = null;
        int off = 8;
        while (off + 8 <= data.length) {
            int len = readInt(data, off);
            String type = new String(data, off + 4, 4);
            int body = off + 8;
            if (body + len > data.length) {
                break;
            }
            switch (type) {
                case "IHDR":
                    ihdr = new byte[len];
                    System.arraycopy(data, body, ihdr, 0, len);
                    break;
                case "acTL":
                    loopCount = readInt(data, body + 4);
                    break;
                case "fcTL":
                    current = new Frame();
                    current.w = readInt(data, body + 4);
                    current.h = readInt(data, body + 8);
                    current.x = readInt(data, body + 12);
                    current.y = readInt(data, body + 16);
                    int num = readShort(data, body + 20);
                    int den = readShort(data, body + 22);
                    current.delayMs = (int) (num * 1000L / (den == 0 ? 100 : den));
                    current.dispose = data[body + 24];
                    current.blend = data[body + 25];
                    controls.add(current);
                    break;
                case "IDAT":
                    if (current != null) {
                        writeChunk(current.data, "IDAT", data, body, len);
                    }
                    break;
                case "fdAT":
                    if (current != null) {
                        writeChunk(current.data, "IDAT", data, body + 4, len - 4);
                    }
                    break;
                case "IEND":
                    break;
                default:
                    if (current == null) {
                        writeChunk(shared, type, data, body, len);
                    }
                    break;
            }
            off += 12 + len;
        }
        if (ihdr == null) {
            throw new IOException("PNG without IHDR");
        }
        width = readInt(ihdr, 0);
        height = readInt(ihdr, 4);
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint clear = new Paint();
        clear.setXfermode(new android.graphics.PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (Frame f : controls) {
            if (f.data.size() == 0) {
                continue;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(SIGNATURE, 0, 8);
            byte[] frameHeader = ihdr.clone();
            frameHeader[0] = (byte) (f.w >>> 24);
            frameHeader[1] = (byte) (f.w >>> 16);
            frameHeader[2] = (byte) (f.w >>> 8);
            frameHeader[3] = (byte) f.w;
            frameHeader[4] = (byte) (f.h >>> 24);
            frameHeader[5] = (byte) (f.h >>> 16);
            frameHeader[6] = (byte) (f.h >>> 8);
            frameHeader[7] = (byte) f.h;
            writeChunk(png, "IHDR", frameHeader, 0, frameHeader.length);
            byte[] sharedBytes = shared.toByteArray();
            png.write(sharedBytes, 0, sharedBytes.length);
            byte[] idat = f.data.toByteArray();
            png.write(idat, 0, idat.length);
            writeChunk(png, "IEND", new byte[0], 0, 0);
            byte[] bytes = png.toByteArray();
            Bitmap part = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (part == null) {
                continue;
            }
            Bitmap previous = f.dispose == 2 ? canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
            Rect region = new Rect(f.x, f.y, f.x + f.w, f.y + f.h);
            if (f.blend == 0) {
                canvas.drawRect(region, clear);
            }
            canvas.drawBitmap(part, f.x, f.y, null);
            frames.add(canvasBitmap.copy(Bitmap.Config.ARGB_8888, false));
            delays.add(Math.max(f.delayMs, 10));
            if (f.dispose == 1) {
                canvas.drawRect(region, clear);
            } else if (f.dispose == 2 && previous != null) {
                canvas.drawRect(0, 0, width, height, clear);
                canvas.drawBitmap(previous, 0, 0, null);
            }
        }
    }

    private void scheduleNext() {
        if (running && frames.size() > 1) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + delays.get(currentFrame));
        }
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getFrameCount() {
        return frames.size();
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        playedLoops = 0;
        currentFrame = 0;
        invalidateSelf();
        scheduleNext();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frames.isEmpty()) {
            return;
        }
        canvas.drawBitmap(frames.get(Math.min(currentFrame, frames.size() - 1)), null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
