/*
 * Shows one picture and lets the user change its brightness, saturation or contrast with a single
 * shared SeekBar, then hands the result to an EditCallback. onCreateView binds the views, loads
 * the picture from the URI in the arguments and calls setMode(0). That call greys all three tabs,
 * hides the slider, resets the three stored values and points the ImageAdjuster at the current
 * bitmap. Tapping a tab switches to mode 1, 2 or 3 and puts that tab's stored value back on the
 * slider. Each progress change renders through the adjuster and replaces bitmap, and lifting the
 * finger records the value for the active mode. Save and cancel hide the fragment and report to
 * the callback.
 */
package pictureedit;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;

import callback.EditCallback;
import image.filter.ImageAdjuster;
import loader.BitmapLoader;

/**
 * 调节界面：亮度、饱和度、对比度
 */
public class AdjustFragment extends Fragment implements View.OnClickListener {

    public ImageView pictureView;//需要编辑的图片
    public ImageButton saveButton, cancelButton;
    public TextView titleView, brightnessText, contrastText, saturationText;
    public LinearLayout seekBarContainer;
    public SeekBar seekBar;

    public Bitmap bitmap;//需要编辑的图像bitmap
    public ImageAdjuster adjuster;

    /**
     * Filled on the first updateMode call: index 0 is the grey colour for inactive tabs and index
     * 1 the colour for the active tab, as styleTab reads them.
     */
    public int[] textColors;

    /**
     * Starting slider position given to all three adjustments whenever setMode(0) resets them.
     */
    public final int defaultProgress = 127;
    /**
     * The last slider value for each adjustment is written in onStopTrackingTouch and put back on
     * the slider when its tab is tapped again, so switching tabs does not lose a setting.
     */
    public int brightnessValue;//亮度值
    public int saturationValue;//饱和度值
    public int contrastValue;//对比度值
    /**
     * Selects which adjuster setter the slider drives: 1 brightness, 2 saturation, 3 contrast. It
     * is -1 before onCreateView and 0 after a reset, and in both of those cases slider changes
     * only redisplay bitmap.
     */
    public int mode = -1;//调节模式，0为初始状态

    public EditCallback callback;

    /**
     * Lets onDestroy tell the bitmap passed to bitmapEditFinish apart from a preview that was
     * never saved.
     */
    private Bitmap savedBitmap;//已交给回调的图像

    //调整模式
    public final void setMode(int mode) {
        // The mode is stored before updateMode runs because updateMode(0) calls setProgress, and
        // the listener must already see mode 0 so that it renders nothing.
        this.mode = mode;
        updateMode(mode);
    }

    private void closeFragment() {
        // Hides rather than removes the fragment, so its views and fields stay alive and onDestroy
        // does not run at this point.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    private void loadImage() {
        // The fragment must be created with arguments, because they are read without a null check.
        // If the URI is absent or loading fails, bitmap and the view are left unchanged.
        Bundle arguments = getArguments();
        Uri pictureUri = arguments.getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (pictureUri != null) {
            Bitmap pictureBitmap = BitmapLoader.load(getContext(), pictureUri);
            if (pictureBitmap != null) {
                bitmap = pictureBitmap;
                pictureView.setImageBitmap(pictureBitmap);
            }
        }
    }

    public final void updateMode(int mode) {
        // Resolved lazily here, because resources need an attached context.
        if (textColors == null) {
            textColors = new int[]{
                    getContext().getResources().getColor(R.color.picture_edit_adjust_text_gray),
                    getContext().getResources().getColor(R.color.picture_edit_adjust_text)
            };
        }
        switch (mode) {
            case 0://如果是初始化则把所有图标置灰
                styleTab(brightnessText, R.drawable.icon_picture_edit_adjust_gray_brightness, true);
                styleTab(saturationText, R.drawable.icon_picture_edit_adjust_gray_saturation, true);
                styleTab(contrastText, R.drawable.icon_picture_edit_adjust_gray_contrast, true);
                seekBarContainer.setVisibility(View.GONE);

                // setProgress fires onProgressChanged, but mode is already 0, so nothing is
                // rendered.
                seekBar.setProgress(defaultProgress);
                saturationValue = defaultProgress;
                contrastValue = defaultProgress;
                brightnessValue = defaultProgress;
                // The adjuster is created once and afterwards only given a new source, so a
                // resetImage call restarts the adjustments from the new bitmap.
                if (adjuster == null) {
                    adjuster = new ImageAdjuster(bitmap);
                } else {
                    adjuster.setSource(bitmap);
                }
                break;
            case 1://当调节的是亮度时，图标变色,seekbar的进度和亮度密切关联
                styleTab(brightnessText, R.drawable.icon_picture_edit_adjust_brightness, false);
                styleTab(saturationText, R.drawable.icon_picture_edit_adjust_gray_saturation, true);
                styleTab(contrastText, R.drawable.icon_picture_edit_adjust_gray_contrast, true);
                seekBarContainer.setVisibility(View.VISIBLE);
                break;
            case 2://当调节饱和度时
                styleTab(brightnessText, R.drawable.icon_picture_edit_adjust_gray_brightness, true);
                styleTab(saturationText, R.drawable.icon_picture_edit_adjust_saturation, false);
                styleTab(contrastText, R.drawable.icon_picture_edit_adjust_gray_contrast, true);
                seekBarContainer.setVisibility(View.VISIBLE);
                break;
            case 3://当调节对比度时
                styleTab(brightnessText, R.drawable.icon_picture_edit_adjust_gray_brightness, true);
                styleTab(saturationText, R.drawable.icon_picture_edit_adjust_gray_saturation, true);
                styleTab(contrastText, R.drawable.icon_picture_edit_adjust_contrast, false);
                seekBarContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("ResourceAsColor")
    public final void styleTab(TextView textView, int icon, boolean isNormal) {
        Drawable drawable;
        //noinspection deprecation
        drawable = getActivity().getResources().getDrawable(icon);
        // setCompoundDrawables draws nothing for a drawable without bounds, hence the explicit
        // setBounds to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        // isNormal picks the grey colour. textColors must already be filled, which updateMode does
        // before it calls this method.
        textView.setTextColor(isNormal ? textColors[0] : textColors[1]);
    }

    /**
     * Replaces the picture being edited and resets to mode 0, which restores all three values to
     * defaultProgress and hands the new bitmap to the adjuster. A null bitmap is ignored.
     */
    public void resetImage(Bitmap bitmap) {
        if (bitmap != null) {
            pictureView.setImageBitmap(bitmap);
            this.bitmap = bitmap;
            setMode(0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_brightness) {
            // The mode is set before setProgress so the listener applies the restored value to the
            // right adjustment. For example, with brightnessValue 200 and the slider elsewhere,
            // this branch renders brightness 200 at once.
            setMode(1);
            seekBar.setProgress(brightnessValue);

        } else if (id == R.id.tv_saturation) {
            setMode(2);
            seekBar.setProgress(saturationValue);
        } else if (id == R.id.tv_contrast) {
            setMode(3);
            seekBar.setProgress(contrastValue);
        } else if (id == R.id.ib_picture_edit_bottom_save) {//底部保存按钮
            closeFragment();
            // Recorded before the callback, so onDestroy will not recycle the bitmap the host now
            // holds.
            savedBitmap = bitmap;
            callback.bitmapEditFinish(bitmap);
        } else if (id == R.id.ib_picture_edit_bottom_cancel) {//底部取消按钮
            closeFragment();
            callback.bitmapEditCancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_adjust, container, false);
        pictureView = (ImageView) view.findViewById(R.id.iv_pic);
        saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) view.findViewById(R.id.tv_title);

        seekBarContainer = (LinearLayout) view.findViewById(R.id.ll_seekbar);
        seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        brightnessText = (TextView) view.findViewById(R.id.tv_brightness);//亮度文本
        contrastText = (TextView) view.findViewById(R.id.tv_contrast);
        saturationText = (TextView) view.findViewById(R.id.tv_saturation);

        brightnessText.setOnClickListener(this);
        contrastText.setOnClickListener(this);
        saturationText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (mode) {
                    case 1: {//调节亮度
                        // The render result replaces bitmap, so the last preview shown is what
                        // save passes to the callback.
                        adjuster.setBrightness(progress);
                        bitmap = adjuster.render(1);
                        break;
                    }
                    case 2: {//调节饱和度
                        adjuster.setSaturation(progress);
                        bitmap = adjuster.render(0);
                        break;
                    }
                    case 3: {//调节对比度
                        adjuster.setContrast(progress);
                        bitmap = adjuster.render(2);
                        break;
                    }
                }

                if (bitmap != null) {
                    pictureView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Values are stored only when the finger lifts, so the programmatic setProgress
                // calls from a reset or a tab tap never overwrite them.
                switch (mode) {
                    case 1:
                        brightnessValue = seekBar.getProgress();
                        break;
                    case 2:
                        saturationValue = seekBar.getProgress();
                        break;
                    case 3:
                        contrastValue = seekBar.getProgress();
                        break;
                }
            }
        });

        // The picture must be loaded before setMode(0), which hands bitmap to the adjuster.
        loadImage();
        titleView.setText(R.string.adjust_name);
        setMode(0);
        return view;
    }

    @Override
    public void onDestroy() {
        // The field may by now hold a render result handed to the callback; that one is left
        // to the host.
        if (bitmap != null && bitmap != savedBitmap && ! bitmap.isRecycled()) {
            bitmap.recycle();
        }
        super.onDestroy();
    }
}
