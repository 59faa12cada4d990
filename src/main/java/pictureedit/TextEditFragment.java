/*
 * Lets the user place styled text on an image and returns the result through EditCallback.
 * onCreateView binds the views and loads the image from the Uri in the arguments. It then opens
 * the text dialog immediately. The dialog reports to this fragment, and applyTextStyle() puts each
 * style on the canvas. Save or cancel hides the fragment first and then calls the callback.
 * onDestroy recycles the source bitmap and closes the dialog.
 */
package pictureedit;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.view.IMGView;
import com.lantavel.picture_edit.view.TextInputDialog;

import callback.EditCallback;
import callback.TextEditListener;
import loader.BitmapLoader;
import model.TextStyle;

/**
 * 文字设置
 */

public class TextEditFragment extends Fragment implements View.OnClickListener, TextInputDialog.TextInputListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener, TextEditListener {
    /**
     * Must be set through setCallback() before the save or cancel buttons are tapped, because
     * onClick dereferences it without a check.
     */
    public EditCallback callback;

    private static final String EXTRA_PIC_EDIT_IMAGE_URI = "EXTRA_PIC_EDIT_IMAGE_URI";
    public LinearLayout bottomContainer;
    public IMGView imageCanvas;
    public ImageButton saveButton;
    public ImageButton cancelButton;
    public TextView titleView;

    public Bitmap sourceBitmap;

    public TextInputDialog textDialog;

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }
    /**
     * Hides the fragment instead of removing it, so it stays attached to the fragment manager.
     * This needs getActivity() to be non-null.
     */
    private void closeFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    /**
     * getArguments() must be non-null or this throws. A missing Uri or a failed load leaves the
     * canvas without an image and sourceBitmap null.
     */
    private void loadSourceImage() {
        Bundle bundle = getArguments();
        Uri uri = bundle.getParcelable(EXTRA_PIC_EDIT_IMAGE_URI);
        if (uri != null) {
            Bitmap bitmap = BitmapLoader.load(getContext(), uri);
            if (bitmap != null) {
                sourceBitmap = bitmap;
                imageCanvas.setImageBitmap(sourceBitmap);
            }
        }
    }

    /**
     * Empty hooks; they are registered on the dialog only to satisfy the listener interfaces.
     */
    @Override
    public void onShow(DialogInterface dialog) {

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onTextInputRequested() {
        showTextDialog();
    }

    @Override
    public void applyTextStyle(TextStyle textStyle) {
        // Passes this fragment to the canvas as its TextEditListener.
        imageCanvas.addText(textStyle, this);
    }

    public final void showTextDialog() {
        // The dialog and its listeners are created once and reused on later requests.
        if (textDialog == null) {
            textDialog = new TextInputDialog(getContext(), this);
            textDialog.setOnShowListener(this);
            textDialog.setOnDismissListener(this);
        }
        textDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_add_text, container, false);
        bottomContainer = (LinearLayout) rootView.findViewById(R.id.bottom_container_save_cancel_ll);
        imageCanvas = (IMGView) rootView.findViewById(R.id.image_canvas);
        saveButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        titleView.setText(R.string.text_name);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        loadSourceImage();

        // The text dialog opens as soon as the view is built, before the user interacts.
        showTextDialog();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            // The canvas is rendered to a bitmap before the fragment is hidden, and that bitmap is
            // then handed to the callback.
            Bitmap mImageSave = imageCanvas.saveBitmap();
            closeFragment();
            callback.bitmapEditFinish(mImageSave);
        } else if (v == cancelButton) {
            closeFragment();
            callback.bitmapEditCancel();
        }
    }

    @Override
    public void onDestroy() {
        // The same bitmap was given to the canvas, so it is recycled only after the screen is
        // gone. The isRecycled check guards against recycling it twice.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        // A dialog left showing after the fragment is destroyed would outlive its window, so it is
        // dismissed here.
        if (textDialog != null && textDialog.isShowing()) {
            textDialog.dismiss();
        }
        imageCanvas = null;
        super.onDestroy();
    }
}
