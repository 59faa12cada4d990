/*
 * Hosts a single-screen picture editor: the image named by the launching intent is compressed,
 * loaded as the first history entry and shown, and each tool button opens an editing fragment over
 * the preview while the top and bottom toolbars are hidden. Every tool receives the current bitmap
 * as a freshly saved temporary URI and reports back through the EditCallback methods, which append
 * the result to an undo/redo history held in bitmapList and indexed by currentStep. Undo and redo
 * only move currentStep and redisplay that entry. Save writes the current bitmap as a PNG and
 * returns its path to the caller. On destroy every history bitmap is recycled and every temporary
 * URI recorded in uriList is deleted.
 */
package com.lantavel.picture_edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import loader.BitmapLoader;
import callback.EditCallback;
import image.compress.CompressListener;
import image.compress.ImageCompressor;

import pictureedit.AdjustFragment;
import pictureedit.CropFragment;
import pictureedit.DoodleFragment;
import pictureedit.FilterFragment;
import pictureedit.MosaicFragment;
import pictureedit.TextEditFragment;
import pictureedit.WatermarkEditFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

///编辑图片界面
public class PictureEditActivity extends FragmentActivity implements View.OnClickListener, EditCallback {

    /**
     * Result-intent extra key under which the absolute path of the saved PNG is returned.
     */
    public static final String PICTURE_EDIT_PATH = "XY_PICTURE_EDIT_RESULT";
    public static final int PICTURE_EDIT_REQUEST = 0x184;
    public static final int PICTURE_EDIT_RESULT = 0x184;
    /**
     * Key used both for the string extra holding the source image and for the URI argument handed
     * to each tool fragment.
     */
    public static final String EXTRA_IMAGE_URI = "EXTRA_PIC_EDIT_IMAGE_URI";

    /**
     * Boolean intent extras that switch the matching tool buttons on; each defaults to false in
     * updateToolVisibility, so a tool stays hidden unless the caller sets it.
     */
    public static final String PICTURE_EDIT_ADJUST = "PICTURE_EDIT_ADJUST";
    public static final String PICTURE_EDIT_WATERMARK = "PICTURE_EDIT_WATERMARK";
    public static final String PICTURE_EDIT_MOSAIC = "PICTURE_EDIT_MOSAIC";
    public static final String PICTURE_EDIT_ADDTEXT = "PICTURE_EDIT_ADDTEXT";
    public static final String PICTURE_EDIT_CROP = "PICTURE_EDIT_CROP";
    public static final String PICTURE_EDIT_FILTER = "PICTURE_EDIT_FILTER";
    public static final String PICTURE_EDIT_DOODLE = "PICTURE_EDIT_DOODLE";


    public Context context;
    /**
     * Index into bitmapList of the bitmap on screen; -1 until the first image is loaded, then 0
     * for the original.
     */
    public int currentStep = -1;

    public Fragment currentFragment;
    public AdjustFragment adjustFragment;
    public WatermarkEditFragment watermarkFragment;
    public MosaicFragment mosaicFragment;
    public TextEditFragment textFragment;
    public CropFragment cropFragment;
    public FilterFragment filterFragment;
    public DoodleFragment doodleFragment;


    /**
     * Edit history in order; entries after currentStep are the redo steps and are discarded when a
     * new edit arrives.
     */
    public List<Bitmap> bitmapList;
    /**
     * Every URI this activity created or loaded, kept only so onDestroy can delete them; it is not
     * index-aligned with bitmapList.
     */
    public List<Uri> uriList;
    public FragmentManager fragmentManager;

    public View statusBarView;
    public RelativeLayout topContainer;
    public LinearLayout bottomContainer;
    public FrameLayout frameLayout;
    public ImageView imageView;
    public ImageButton cancelButton;
    public ImageButton saveButton;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton adjustButton;
    public ImageButton watermarkButton;
    public ImageButton mosaicButton;
    public ImageButton textButton;
    public ImageButton cropButton;
    public ImageButton filterButton;
    public ImageButton doodleButton;

    /**
     * Read from the intent in onCreate and forwarded unchanged to CropFragment under the same
     * keys.
     */
    public boolean freeStyleCropEnabled = true;
    public float ratio = 0.0f;

    public Bitmap currentBitmap;
    public String imageUri;

    private void initWidget(){
        statusBarView = findViewById(R.id.bg_status_bar);
        topContainer = (RelativeLayout)findViewById(R.id.top_container);
        bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        imageView = (ImageView) findViewById(R.id.iv_picture_edit);
        cancelButton = (ImageButton) findViewById(R.id.ib_picture_edit_cancel);
        saveButton = (ImageButton) findViewById(R.id.ib_picture_edit_save);
        backButton = (ImageButton) findViewById(R.id.ib_picture_edit_back);
        forwardButton = (ImageButton) findViewById(R.id.ib_picture_edit_forward);
        // No history exists yet, so undo and redo start disabled; updateUndoRedoState enables them
        // after the first edit.
        backButton.setEnabled(false);
        forwardButton.setEnabled(false);
        adjustButton = (ImageButton) findViewById(R.id.ib_picture_edit_adjust);
        watermarkButton= (ImageButton) findViewById(R.id.ib_picture_edit_watermark);
        mosaicButton = (ImageButton) findViewById(R.id.ib_picture_edit_mosaic);
        textButton= (ImageButton) findViewById(R.id.ib_picture_edit_text);
        cropButton = (ImageButton) findViewById(R.id.ib_picture_edit_crop);
        filterButton= (ImageButton) findViewById(R.id.ib_picture_edit_filter);
        doodleButton = (ImageButton) findViewById(R.id.ib_picture_edit_doodle);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        adjustButton.setOnClickListener(this);
        watermarkButton.setOnClickListener(this);
        mosaicButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        doodleButton.setOnClickListener(this);

        // The window is made translucent in onCreate, so this placeholder view is sized to the
        // system status bar to keep the toolbar below it.
        statusBarView.getLayoutParams().height = getStatusBarHeight();

    }

    public final void updateToolVisibility() {
        adjustButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_ADJUST, false) ? View.VISIBLE : View.GONE);
        watermarkButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_WATERMARK, false) ? View.VISIBLE : View.GONE);
        mosaicButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_MOSAIC, false) ? View.VISIBLE : View.GONE);
        textButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_ADDTEXT, false) ? View.VISIBLE : View.GONE);
        cropButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_CROP, false) ? View.VISIBLE : View.GONE);
        filterButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_FILTER, false) ? View.VISIBLE : View.GONE);
        doodleButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_DOODLE, false) ? View.VISIBLE : View.GONE);
    }

    /**
     * A new WatermarkEditFragment is built and added on every call; the earlier instance is
     * dropped from the field but stays in the fragment manager, since removeFragment only hides
     * it.
     */
    public final void showWatermarkFragment() {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (watermarkFragment != null) {
            watermarkFragment = null;
        }
        watermarkFragment = new WatermarkEditFragment();
        watermarkFragment.setCallback(this);
        Bundle arguments = new Bundle();
        // Writes the current bitmap to a temporary URI (recorded in uriList) so the fragment loads
        // the image from its arguments; a null bitmap yields a null URI.
        Uri uri = saveBitmapToUri(currentBitmap);
        arguments.putParcelable(EXTRA_IMAGE_URI, uri);
        watermarkFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, watermarkFragment);
        currentFragment = watermarkFragment;
        transaction.commit();
        // Toolbars stay hidden until the fragment calls bitmapEditCancel or bitmapEditFinish, or
        // back is pressed.
        setEditorVisible(false);
    }

    public final void showTextFragment() {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (textFragment != null) {
            textFragment = null;
        }
        textFragment = new TextEditFragment();
        textFragment.setCallback(this);
        Bundle arguments = new Bundle();
        Uri uri = saveBitmapToUri(currentBitmap);
        arguments.putParcelable(EXTRA_IMAGE_URI, uri);
        textFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, textFragment);
        currentFragment = textFragment;
        transaction.commit();
        setEditorVisible(false);
    }

    /**
     * Unlike most tools, the adjust fragment is created once and later reused: it was only hidden,
     * so it is given the current bitmap via resetImage and shown again instead of being re-added.
     */
    public final void showAdjustFragment() {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (adjustFragment == null) {
            adjustFragment = new AdjustFragment();
            adjustFragment.setCallback(this);
            Bundle arguments = new Bundle();
            Uri uri = saveBitmapToUri(currentBitmap);
            arguments.putParcelable(EXTRA_IMAGE_URI, uri);
            adjustFragment.setArguments(arguments);
            transaction.add(R.id.frameLayout, adjustFragment);
        } else {
            adjustFragment.resetImage(currentBitmap);
            transaction.show(adjustFragment);
        }
        currentFragment = adjustFragment;
        transaction.commit();
        setEditorVisible(false);
    }

    /**
     * Same per-call pattern as the watermark tool, plus the free-style flag and fixed ratio taken
     * from the launching intent.
     */
    public final void showCropFragment() {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (cropFragment != null) {
            cropFragment = null;
        }
        cropFragment = new CropFragment();
        cropFragment.setCallback(this);
        Bundle arguments = new Bundle();
        Uri uri = saveBitmapToUri(currentBitmap);
        arguments.putParcelable(EXTRA_IMAGE_URI, uri);
        arguments.putBoolean("freeStyleCropEnabled", freeStyleCropEnabled);
        arguments.putFloat("USE_RATION", ratio);
        cropFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, cropFragment);
        currentFragment = cropFragment;
        transaction.commit();
        setEditorVisible(false);
    }

    public final void showDoodleFragment() {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (doodleFragment != null) {
            doodleFragment = null;
        }
        doodleFragment = new DoodleFragment();
        doodleFragment.setCallback(this);
        Bundle arguments = new Bundle();
        Uri uri = saveBitmapToUri(currentBitmap);
        arguments.putParcelable(EXTRA_IMAGE_URI, uri);
        doodleFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, doodleFragment);
        currentFragment = doodleFragment;
        transaction.commit();
        setEditorVisible(false);
    }

    /**
     * Reused like the adjust fragment: on later calls it receives the current bitmap through
     * setBitmap and is shown again.
     */
    public final void showFilterFragment() {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (filterFragment == null) {
            filterFragment = new FilterFragment();
            filterFragment.setCallback(this);
            Bundle arguments = new Bundle();
            Uri uri = saveBitmapToUri(currentBitmap);
            arguments.putParcelable(EXTRA_IMAGE_URI, uri);
            filterFragment.setArguments(arguments);
            transaction.add(R.id.frameLayout, filterFragment);
        } else {
            filterFragment.setBitmap(currentBitmap);
            transaction.show(filterFragment);
        }
        currentFragment = filterFragment;
        transaction.commit();
        setEditorVisible(false);
    }

    public final void showMosaicFragment() {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mosaicFragment != null) {
            mosaicFragment = null;
        }
        mosaicFragment = new MosaicFragment();
        mosaicFragment.setCallback(this);
        Bundle arguments = new Bundle();
        Uri uri = saveBitmapToUri(currentBitmap);
        arguments.putParcelable(EXTRA_IMAGE_URI, uri);
        mosaicFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, mosaicFragment);
        currentFragment = mosaicFragment;
        transaction.commit();
        setEditorVisible(false);
    }

    /**
     * True shows both toolbars for the main editor view; false hides them while a tool fragment
     * covers the screen.
     */
    public final void setEditorVisible(boolean isMain){
        if(isMain){
            topContainer.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            topContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Cancelling a tool leaves the history and displayed bitmap untouched and only restores the
     * toolbars.
     */
    @Override
    public void bitmapEditCancel() {
        setEditorVisible(true);
    }

    @Override
    public void bitmapEditFinish(Bitmap bitmap) {
        setEditorVisible(true);
        // A null result or the same bitmap instance means the tool made no change, so no history
        // entry is recorded.
        if(bitmap == null)
            return;
        if(bitmap == currentBitmap) {
            return;
        }

        // Drops any redo entries beyond the current step before appending. Example: history
        // [A,B,C,D] after two undos has currentStep 1; trimming leaves [A,B], currentStep becomes
        // 2 and E is appended, giving [A,B,E] with E shown.
        bitmapList = trimListTo(bitmapList, currentStep);
        currentBitmap = bitmap;
        imageView.setImageBitmap(currentBitmap);
        currentStep++;
        bitmapList.add(currentBitmap);
        // The result is also saved to a temporary URI, which is recorded in uriList (inside
        // saveBitmapToUri and again here) for deletion in onDestroy.
        Uri uri = saveBitmapToUri(currentBitmap);
        uriList.add(uri);
        // After an append currentStep is the last index, so redo is disabled and undo enabled.
        updateUndoRedoState();
        Log.d("yyq","mCurrentStep : "+ currentStep +"           mBitmapListsize : "+bitmapList.size());
    }

    /**
     * Looks up the platform dimension resource for the status bar height by name in the android
     * package and returns it in pixels.
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public void onBackPressed() {
        // While a tool fragment is showing, back hides it and restores the toolbars instead of
        // closing the activity.
        if (currentFragment != null) {
            if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
            removeFragment(currentFragment);
            currentFragment = null;
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_picture_edit_cancel) {
            finish();

        } else if (id == R.id.ib_picture_edit_save) {
            // Nothing to save until an image has loaded; on a failed write the activity stays open
            // without setting a result.
            if(currentBitmap==null)
                return;
            File file = saveImage(currentBitmap);
            if(file==null)
                return;
            Intent data = new Intent();
            data.putExtra(PICTURE_EDIT_PATH, file.getAbsolutePath());
            setResult(Activity.RESULT_OK, data);
            Log.d("picture_edit" ,"file path : "+file.getAbsolutePath());
            finish();

        } else if (id == R.id.ib_picture_edit_back) {
            // Undo and redo index directly into bitmapList; they rely on updateUndoRedoState
            // enabling each button only when a neighbouring entry exists.
            currentBitmap =  bitmapList.get(--currentStep);
            imageView.setImageBitmap(currentBitmap);
            updateUndoRedoState();

        } else if (id == R.id.ib_picture_edit_forward) {
            currentBitmap =  bitmapList.get(++currentStep);
            imageView.setImageBitmap(currentBitmap);
            updateUndoRedoState();

        } else if (id == R.id.ib_picture_edit_adjust) {
            showAdjustFragment();

        } else if (id == R.id.ib_picture_edit_watermark) {
            showWatermarkFragment();

        } else if (id == R.id.ib_picture_edit_mosaic) {
            showMosaicFragment();

        } else if (id == R.id.ib_picture_edit_doodle) {
            showDoodleFragment();

        } else if (id == R.id.ib_picture_edit_text) {
            showTextFragment();

        } else if (id == R.id.ib_picture_edit_crop) {
            showCropFragment();

        } else if (id == R.id.ib_picture_edit_filter) {
            showFilterFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window draws under the status bar from the start;
        // initWidget compensates with statusBarView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picture_edit);

        freeStyleCropEnabled = getIntent().getBooleanExtra("freeStyleCropEnabled", true);
        ratio = getIntent().getFloatExtra("USE_RATION", 0.0f);
        imageUri = getIntent().getStringExtra(EXTRA_IMAGE_URI);

        // The lists must exist before loadImageFromUri, whose asynchronous callback appends to
        // them.
        bitmapList = new ArrayList<>();
        uriList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        context = this;

        initWidget();

        loadImageFromUri();

        // Runs after initWidget because it needs the button references.
        updateToolVisibility();

    }

    @Override
    public void onDestroy() {

        // Recycles the displayed bitmap and every history bitmap; after this none of them may be
        // drawn.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }

        if (bitmapList != null) {
            for (Bitmap bitmap : bitmapList) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }

        // Deletes every temporary URI from uriList, which includes the compressed source file
        // added by loadBitmapFromFile.
        if (uriList != null && !uriList.isEmpty()) {
            deleteUris(uriList, getApplicationContext());
        }
        super.onDestroy();
    }

    public final void updateUndoRedoState(){
        if(bitmapList == null && bitmapList.size()==1)
            return;
        else if(currentStep==bitmapList.size()-1) {
            forwardButton.setEnabled(false);
            backButton.setEnabled(true);
        }
        else if(currentStep==0) {
            forwardButton.setEnabled(true);
            backButton.setEnabled(false);
        }
        else {
            forwardButton.setEnabled(true);
            backButton.setEnabled(true);
        }
        Log.d("yyq","mCurrentStep : "+ currentStep +"           mBitmapListsize : "+bitmapList.size());
    }

    /**
     * Compresses to PNG synchronously on the calling thread, which is the UI thread when reached
     * from onClick.
     */
    @SuppressLint("WrongThread")
    public File saveImage(Bitmap photo) {
        // The millisecond timestamp makes the name unique per save; a file with the same name is
        // deleted first so the stream starts empty.
        String filename = "picture_"+new Date().getTime()+".png";
        // Written to the app-specific external Pictures directory, so the file is removed with the
        // app.
        File dir = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);
        if(dir.exists()) {
            dir.delete();
        }
        boolean written;
        try (FileOutputStream out = new FileOutputStream(dir)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            written = photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            written = false;
        }
        // A failed compress or write removes any partial file and returns null, which the save
        // button treats as nothing saved.
        if (!written) {
            dir.delete();
            return null;
        }
        return dir;
    }

    /**
     * Receives the compressed source file and records it as history entry 0, moving currentStep
     * from -1 to 0.
     */
    public final void loadBitmapFromFile(File imageFile) {
        currentBitmap = BitmapLoader.load(this, Uri.fromFile(imageFile));
        currentStep++;
        bitmapList.add(currentBitmap);
        imageView.setImageBitmap(currentBitmap);
        uriList.add(Uri.fromFile(imageFile));
        Log.d("yyq","mCurrentStep : "+ currentStep +"           mBitmapListsize : "+bitmapList.size());
    }

    /**
     * Removes each recorded URI through BitmapLoader.delete.
     */
    public final void deleteUris(List<Uri> uris, Context context) {
        if (uris != null || uris.size() > 0) {
            for (Uri uri : uris) {
                BitmapLoader.delete(uri, context);
            }
        }
    }

    /**
     * Only hides the fragment, which keeps it attached; this is what lets the adjust and filter
     * tools be shown again instead of recreated.
     */
    public final void removeFragment(Fragment fragment) {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
        setEditorVisible(true);
    }

    /**
     * Returns null without side effects for a null bitmap; otherwise saves through BitmapLoader
     * and, if that yields a URI, records it in uriList, creating the list if needed.
     */
    public final Uri saveBitmapToUri(Bitmap bitmap) {
        Uri uri;
        if (bitmap == null) {
            return null;
        }
        if (uriList == null) {
            uriList = new ArrayList<>();
        }
        uri = BitmapLoader.save(context, bitmap);
        if (uri != null) {
            uriList.add(uri);
        }
        return uri;
    }

    /**
     * With no image extra nothing is loaded and currentStep stays -1.
     */
    public final void loadImageFromUri(){
        if(imageUri==null)
            return;
        // Compression runs through ImageCompressor, and the result arrives later in onCompressed,
        // where the file becomes the first history entry and both toolbars are shown.
        ImageCompressor.INSTANCE.compress(this, imageUri, new CompressListener() {
            @Override
            public void onCompletion() {

            }

            @Override
            public void onCompressed(File bitmap) {
                loadBitmapFromFile(bitmap);
                if(topContainer != null) {
                    topContainer.setVisibility(View.VISIBLE);
                }
                if(bottomContainer != null) {
                    bottomContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Removes every element after index pos, keeping indices 0..pos, and returns the same list. A
     * null list, negative pos, or pos not below the size leaves it unchanged; for example pos -1
     * on [A,B] keeps both.
     */
    public final <T> List<T> trimListTo(List<T> list, int pos) {
        if (list == null) {
            return list;
        }
        if (pos < 0) {
            return list;
        }
        if (list.size() <= pos) {
            return list;
        }
        for (int x = list.size() - 1; x > pos; x--) {
            list.remove(x);
        }
        return list;
    }

}
