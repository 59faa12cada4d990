/*
 * Lets the user draw on a picture in an IMGView and returns the drawn result through an
 * EditCallback. onCreateView binds the views, loads the picture from the argument URI and posts
 * the switch to doodle mode onto the view's message queue, so it runs after onCreateView returns.
 * Choosing a colour in the radio group sets the pen colour, and undo and redo go straight to the
 * view. Save takes the view's bitmap, hides the fragment and calls back; cancel hides it and
 * reports the cancellation.
 */
package pictureedit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.view.IMGView;
import com.lantavel.picture_edit.view.XyColorRadioGroup;

import callback.EditCallback;
import loader.BitmapLoader;

public class DoodleFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public IMGView doodleView;
    public ImageButton saveButton,cancelButton;
    public TextView titleView;
    public LinearLayout bottomContainer;
    public ImageButton undoButton, redoButton;

    public XyColorRadioGroup colorGroup;
    public Bitmap bitmap;
    public EditCallback callback;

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
                doodleView.setImageBitmap(pictureBitmap);
            }
        }
    }

    /**
     * Forwards to the view, so it works only between onCreateView and onDestroy, while doodleView
     * is set.
     */
    public void setPenColor(int newColor) {
        doodleView.setPenColor(newColor);
    }
    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The colour is read from the group itself; checkedId is not used.
        setPenColor(colorGroup.getCheckColor());
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            Bitmap saveBitmap = doodleView.saveBitmap();//得到最终涂鸦的bitmap
            closeFragment();
            callback.bitmapEditFinish(saveBitmap);
        } else if (v == cancelButton) {
            closeFragment();
            callback.bitmapEditCancel();
        } else if (v == undoButton) {
            doodleView.undo();
        } else if (v == redoButton) {
        doodleView.redo();
    }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_doodle, container, false);
        bottomContainer = (LinearLayout) view.findViewById(R.id.bottom_container_save_cancel_ll);
        doodleView = (IMGView) view.findViewById(R.id.image_canvas);
        saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) view.findViewById(R.id.tv_title);

        titleView.setText(R.string.doodle_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        colorGroup = (XyColorRadioGroup) view.findViewById(R.id.cg_colors);
        colorGroup.setOnCheckedChangeListener(this);
        // The undo and redo buttons use the mosaic_back and mosaic_forward ids from the layout.
        undoButton = (ImageButton) view.findViewById(R.id.mosaic_back);
        undoButton.setOnClickListener(this);
        redoButton = (ImageButton) view.findViewById(R.id.mosaic_forward);
        redoButton.setOnClickListener(this);

        // Requires arguments, like the other editors, since they are read without a null check.
        loadImage();

        doodleView.post(new Runnable() {
            @Override
            public void run() {
                doodleView.setMode(IMGMode.DOODLE);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        if (bitmap != null && ! bitmap.isRecycled()) {//界面退出时候清除
            bitmap.recycle();
        }
        doodleView = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
