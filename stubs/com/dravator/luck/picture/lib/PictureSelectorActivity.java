// Stand-in for PictureSelector 2.x's PictureSelectorActivity (the app's copy under com.dravator.luck): with
// the options of the last PictureSelectionModel it opens the system's document picker (or the camera),
// turns the picked files into LocalMedia (kind, MIME type, size, duration), crops and compresses pictures
// as asked, and returns them with the earlier selection (PictureSelector.obtainMultipleResult reads them).
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike PictureSelector 2.x, which lists the device's media in an album grid of its own, this
 * activity shows nothing but a Toast. It takes its options from the static
 * PictureSelectionModel.config and lets a system app do the picking or shooting. onActivityResult
 * then builds the LocalMedia list on a background thread and posts setResult and finish back to
 * the main thread. Only the camera output Uri survives recreation, and a recreated instance waits
 * for the pending result rather than launching again.
 */
public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String STATE_CAMERA_URI = "camera_uri";

    private PictureSelectionModel.Config config;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = PictureSelectionModel.config;
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            return;
        }
        if (config.camera) openCamera();
        else openPicker();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = config.mimeTypeConditions;
        if (types == null || types.length == 0) {
            if (config.mimeType == PictureMimeType.ofImage()) types = new String[]{"image/*"};
            else if (config.mimeType == PictureMimeType.ofVideo()) types = new String[]{"video/*"};
            else if (config.mimeType == PictureMimeType.ofAudio()) types = new String[]{"audio/*"};
            else types = new String[]{"image/*", "video/*"};
        }
        intent.setType(types.length == 1 ? types[0] : "*/*");
        if (types.length > 1) intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        int room = config.maxSelectNum - config.selectionMedias.size();
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.selectionMode == PictureSelectionModel.MULTIPLE && room > 1);
        start(intent, REQUEST_PICK);
    }

    private void openCamera() {
        boolean video = config.mimeType == PictureMimeType.ofVideo();
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "VID_" : "IMG_") + System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        try {
            cameraUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        if (video && config.recordVideoSecond > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoSecond);
        }
        start(intent, REQUEST_CAMERA);
    }

    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open this media", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (cameraUri != null) getContentResolver().delete(cameraUri, null, null);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        Bitmap thumbnail = null;
        if (requestCode == REQUEST_CAMERA) {
            if (cameraUri != null) uris.add(cameraUri);
            else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                thumbnail = (Bitmap) data.getExtras().get("data");
            }
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (requestCode == REQUEST_PICK && uris.size() + config.selectionMedias.size() < config.minSelectNum) {
            Toast.makeText(this, "Select at least " + config.minSelectNum, Toast.LENGTH_SHORT).show();
            openPicker();
            return;
        }
        final Bitmap cameraThumbnail = thumbnail;
        new Thread(() -> {
            List<LocalMedia> result = new ArrayList<>(config.selectionMedias);
            if (cameraThumbnail != null) {
                File file = saveJpeg(cameraThumbnail, "IMG_", 90);
                if (file != null) uris.add(Uri.fromFile(file));
            }
            for (Uri uri : uris) {
                // The system picker sets no count limit, so files past maxSelectNum are dropped
                // here in the order they came back, with no message. PictureSelector 2.x instead
                // refuses further ticks in its own grid once the limit is reached.
                if (result.size() >= config.maxSelectNum) break;
                LocalMedia media = toLocalMedia(uri);
                if (media != null) result.add(media);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                setResult(RESULT_OK, PictureSelector.putIntentResult(result));
                finish();
            });
        }).start();
    }

    private LocalMedia toLocalMedia(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null && uri.getPath() != null) {
            type = com.dravator.luck.picture.lib.tools.PictureScanFileUtil.getMimeType(new File(uri.getPath()));
        }
        int kind = PictureMimeType.pictureToVideo(type);
        if (!config.isGif && PictureMimeType.isGif(type)) return null;
        LocalMedia media = new LocalMedia();
        media.setPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        media.setPictureType(type);
        media.setMimeType(kind);
        if (kind == PictureMimeType.ofImage()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(uri, bounds);
            media.setWidth(bounds.outWidth);
            media.setHeight(bounds.outHeight);
            Uri source = uri;
            if (config.enableCrop && !PictureMimeType.isGif(type)) {
                File cropped = crop(uri, bounds.outWidth, bounds.outHeight);
                if (cropped != null) {
                    media.setCut(true);
                    media.setCutPath(cropped.getAbsolutePath());
                    source = Uri.fromFile(cropped);
                }
            }
            if (config.compress && !PictureMimeType.isGif(type)) {
                String compressed = compress(source);
                if (compressed != null) {
                    media.setCompressed(true);
                    media.setCompressPath(compressed);
                }
            }
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, uri);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                media.setDuration(duration == null ? 0 : Long.parseLong(duration));
                String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                if (w != null && h != null) {
                    media.setWidth(Integer.parseInt(w));
                    media.setHeight(Integer.parseInt(h));
                }
            } catch (RuntimeException e) {
                // unreadable metadata: the file is returned without it
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
            if (kind == PictureMimeType.ofVideo()) {
                long seconds = media.getDuration() / 1000;
                if (config.videoMaxSecond > 0 && seconds > config.videoMaxSecond) return null;
                if (config.videoMinSecond > 0 && seconds < config.videoMinSecond) return null;
            }
        }
        return media;
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    /** A centre crop to the asked aspect ratio, scaled to cropWH when given. */
    private File crop(Uri uri, int width, int height) {
        // The crop needs no user input: the centred region at the target ratio is cut out
        // automatically, where PictureSelector 2.x opens a crop screen in which the user frames
        // the picture. Example: a 4000x3000 picture stays unsampled, since 4000 / 2 = 2000 is
        // below 2048. With a 1:1 ratio, ch = 4000 exceeds 3000, so the crop becomes 3000x3000
        // starting at x = (4000 - 3000) / 2 = 500, y = 0.
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = decode(uri, sampled(width, height, 2048));
        if (bitmap == null) return null;
        float ratio = config.aspectRatioX > 0 && config.aspectRatioY > 0
                ? config.aspectRatioX / config.aspectRatioY
                : config.cropWidth > 0 && config.cropHeight > 0 ? (float) config.cropWidth / config.cropHeight
                : (float) bitmap.getWidth() / bitmap.getHeight();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (config.cropWidth > 0 && config.cropHeight > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, config.cropWidth, config.cropHeight, true);
        }
        return saveJpeg(cropped, "CROP_", 95);
    }

    /** Pictures over minimumCompressSize KB are scaled to at most 1920 pixels a side and saved as JPEG. */
    private String compress(Uri uri) {
        String path = com.dravator.luck.picture.lib.tools.PictureFileUtils.getPath(this, uri);
        if (path == null) return null;
        File file = new File(path);
        if (file.length() <= config.minimumCompressSize * 1024L) return path;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        Bitmap bitmap = BitmapFactory.decodeFile(path, sampled(bounds.outWidth, bounds.outHeight, 1920));
        if (bitmap == null) return path;
        File out = saveJpeg(bitmap, "COMPRESS_", 80);
        return out == null ? path : out.getAbsolutePath();
    }

    private static BitmapFactory.Options sampled(int width, int height, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(width, height) / (sample * 2) >= maxSide) sample *= 2;
        options.inSampleSize = sample;
        return options;
    }

    private File saveJpeg(Bitmap bitmap, String prefix, int quality) {
        File dir = new File(getCacheDir(), "picture_selector");
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, prefix + System.nanoTime() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
