/*
 * Lets the user crop and rotate a picture inside an IMGView and returns the clipped bitmap through
 * an EditCallback. onCreateView reads freeStyleCropEnabled and a fixed ratio under USE_RATION,
 * then loads the picture from the argument URI. After 500 ms it configures the view for clipping,
 * and save stays disabled for the first second. With ratio 0 the user may pick a ratio from a
 * bottom dialog, and reset and rotate use the free methods. A nonzero ratio hides that button and
 * routes reset and rotate to the ratio variants. Save clips, takes the view's bitmap, hides the
 * fragment and calls back.
 */
package pictureedit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.view.IMGView;

import callback.EditCallback;
import loader.BitmapLoader;

public class CropFragment extends Fragment implements View.OnClickListener {
    public IMGView cropView;
    public ImageButton saveButton,cancelButton;
    public TextView titleView;
    public TextView reduceButton;
    public ImageView rotateButton,ratioButton;

    public Bitmap bitmap;
    public EditCallback callback;
    public boolean freeStyleEnabled = true;
    /**
     * Set from the arguments. 0 means no fixed ratio, which is also what getFloat returns when the
     * key is missing.
     */
    public float ratio = 0;

    private void closeFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    private void loadImage() {
        Bundle arguments = getArguments();
        Uri pictureUri = arguments.getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (pictureUri != null) {
            Bitmap pictureBitmap = BitmapLoader.load(getContext(), pictureUri);
            if (pictureBitmap != null) {
                bitmap = pictureBitmap;
                cropView.setImageBitmap(pictureBitmap);
            }
        }
    }

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    //底部弹出的裁剪比例选择框
    public final void showRatioDialog() {
        // Each option calls changeRatio with the label's second number over its first, for example
        // 3/4 = 0.75 for ratio_4_3 and 9/16 = 0.5625 for ratio_16_9, and then closes the dialog.
        // The ratio field is left at 0, so reset and rotate keep using the free-crop methods.
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog, null);
        dialog.setContentView(contentView);

        contentView.findViewById(R.id.ratio_1_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropView.changeRatio(1f);
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.ratio_4_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropView.changeRatio(0.75f);
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.ratio_16_9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropView.changeRatio(0.5625f);
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.ratio_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Read after setContentView, which attaches the view and gives it layout params. The width
        // is set to the screen width so the sheet spans the bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            // The clip has to be applied before saveBitmap so that the returned bitmap holds the
            // cropped area.
            cropView.doClip();      //保存剪切
            Bitmap cropBitmap = cropView.saveBitmap();
            closeFragment();
            callback.bitmapEditFinish(cropBitmap);
        } else if (v == cancelButton) {
            closeFragment();
            callback.bitmapEditCancel();
        } else if (v == reduceButton) {
            if(ratio == 0) {
                cropView.resetClip();   //还原
            }else {
                cropView.resetRatioClip();
            }
        } else if (v == rotateButton) {
            if(ratio == 0) {
                cropView.doRotate();
            }else {
                cropView.doRatioRotate();
            }


        } else if (v == ratioButton) {
            showRatioDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        freeStyleEnabled = getArguments().getBoolean("freeStyleCropEnabled", true);
        // Missing arguments would fail here, because getArguments is used without a null check.
        ratio = getArguments().getFloat("USE_RATION");

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_crop, container, false);
        cropView = (IMGView) view.findViewById(R.id.image_canvas);
        saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        reduceButton = (TextView) view.findViewById(R.id.ib_picture_crop_bottom_reduce);
        rotateButton = (ImageView) view.findViewById(R.id.ib_picture_crop_bottom_rotate);
        ratioButton = (ImageView) view.findViewById(R.id.ib_picture_crop_bottom_ratio);


        titleView.setText(R.string.crop_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        ratioButton.setOnClickListener(this);

        saveButton.setEnabled(false);//图片加载到界面前不允许点击
        loadImage();
       if(ratio != 0) {
           ratioButton.setVisibility(View.GONE);
       }
        // The comparisons are exact float matches, so only the three dialog values reach
        // setRation. An argument such as 0.6 hides the ratio button, yet setRation is never called
        // with it.
        cropView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(ratio == 1 || ratio == 0.5625f || ratio == 0.75f) {
                    cropView.setRation(ratio);
                }
                cropView.setFreeStyleCropEnabled(freeStyleEnabled);
                cropView.setMode(IMGMode.CLIP);
            }
        }, 500);
        // Save is re-enabled 1000 ms after creation, after the 500 ms clip setup has been
        // scheduled to run.
        saveButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveButton.setEnabled(true);
            }
        }, 1000);
        return view;
    }
    @Override
    public void onDestroy() {
        if (bitmap != null && !bitmap.isRecycled()) {//界面退出时候清除
            bitmap.recycle();
        }

        // Dropping the view reference means any later click or delayed call that reaches cropView
        // would fail, so the fragment must not be used after this.
        cropView = null;
        super.onDestroy();
    }
}
