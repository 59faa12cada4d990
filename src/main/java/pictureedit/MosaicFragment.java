package pictureedit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.view.IMGView;

import callback.EditCallback;
import loader.BitmapLoader;

/**
 * Mosaic screen: strokes on the picture pixelate it, with undo and redo on the image view.
 */
public class MosaicFragment extends Fragment implements View.OnClickListener {

    public IMGView mosaicView;
    public ImageButton saveButton, cancelButton;
    public TextView titleView;
    public ImageButton undoButton, redoButton;

    public Bitmap bitmap;
    public EditCallback callback;

    private void closeFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    private void loadImage() {
        Uri pictureUri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (pictureUri != null) {
            Bitmap pictureBitmap = BitmapLoader.load(getContext(), pictureUri);
            if (pictureBitmap != null) {
                bitmap = pictureBitmap;
                mosaicView.setImageBitmap(pictureBitmap);
            }
        }
    }

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            Bitmap saveBitmap = mosaicView.saveBitmap();
            closeFragment();
            callback.bitmapEditFinish(saveBitmap);
        } else if (v == cancelButton) {
            closeFragment();
            callback.bitmapEditCancel();
        } else if (v == undoButton) {
            mosaicView.undo();
        } else if (v == redoButton) {
            mosaicView.redo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mosaic, container, false);
        mosaicView = (IMGView) view.findViewById(R.id.image_canvas);
        saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        undoButton = (ImageButton) view.findViewById(R.id.mosaic_back);
        redoButton = (ImageButton) view.findViewById(R.id.mosaic_forward);

        titleView.setText(R.string.mosaic_name);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        loadImage();
        mosaicView.setMode(IMGMode.MOSAIC);
        return view;
    }

    @Override
    public void onDestroy() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        mosaicView = null;
        super.onDestroy();
    }
}
