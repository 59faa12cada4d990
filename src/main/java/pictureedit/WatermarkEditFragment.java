/*
 * Lets the user stamp watermark images onto a picture and returns the edited bitmap through
 * EditCallback. onCreateView loads the source image from the Uri in the arguments into the canvas.
 * It then fills a horizontal list with eight watermark bitmaps decoded from drawables. Picking an
 * entry in the list calls onWatermarkPicked(), which adds that bitmap to the canvas. Save renders
 * the canvas and cancel discards it; both hide the fragment before calling the callback. onDestroy
 * recycles the source bitmap and every decoded watermark.
 */
package pictureedit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.view.IMGView;

import java.util.ArrayList;
import java.util.List;

import adapter.WatermarkAdapter;
import callback.EditCallback;
import loader.BitmapLoader;

/**
 * 水印设置
 */

public class WatermarkEditFragment extends Fragment implements View.OnClickListener,WatermarkAdapter.WatermarkListener{

    /**
     * Must be set before the save or cancel buttons are tapped; onClick calls it without a null
     * check.
     */
    public EditCallback callback;

    private static final String EXTRA_PIC_EDIT_IMAGE_URI = "EXTRA_PIC_EDIT_IMAGE_URI";
    public LinearLayout bottomContainer;
    public IMGView imageCanvas;
    public ImageButton saveButton;
    public ImageButton cancelButton;
    public TextView titleView;

    public Bitmap sourceBitmap;
    public RecyclerView recyclerView;
    public WatermarkAdapter watermarkAdapter;
    /**
     * Owned by this fragment: filled in setupWatermarkList(), recycled and cleared in onDestroy().
     */
    public List<Bitmap> watermarkBitmaps;

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }
    /**
     * Hides rather than removes the fragment, so it stays in the fragment manager. This needs an
     * attached activity.
     */
    public final void closeFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    @Override
    public void onWatermarkPicked(int position, Bitmap bitmap) {
        imageCanvas.addImage(bitmap);
    }

    /**
     * Throws if the fragment has no arguments. A missing Uri or a failed load leaves the canvas
     * empty.
     */
    private void loadSourceImage(){
        Bundle bundle = getArguments();
        Uri uri = bundle.getParcelable(EXTRA_PIC_EDIT_IMAGE_URI);
        if(uri!= null){
            Bitmap bitmap = BitmapLoader.load(getContext(),uri);
            if(bitmap!=null){
                sourceBitmap = bitmap;
                imageCanvas.setImageBitmap(sourceBitmap);
            }
        }
    }

    private void setupWatermarkList(){
        // The list scrolls horizontally in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        watermarkBitmaps = new ArrayList<>();
        // The array order sets the order of the bitmaps in the list, so the adapter position maps
        // to this order; for example, position 0 is the watermark_4 drawable.
        int[] resids = {
                R.drawable.icon_picture_edit_watermark_4,
                R.drawable.icon_picture_edit_watermark_8,
                R.drawable.icon_picture_edit_watermark_1,
                R.drawable.icon_picture_edit_watermark_5,
                R.drawable.icon_picture_edit_watermark_6,
                R.drawable.icon_picture_edit_watermark_2,
                R.drawable.icon_picture_edit_watermark_7,
                R.drawable.icon_picture_edit_watermark_3
        };
        for(int i = 0; i < resids.length; i++){
            // Decoding runs on the calling thread, once per drawable, eight in all. Any null
            // result is still added, and the null check in onDestroy tolerates it.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resids[i]);
            watermarkBitmaps.add(bitmap);
        }
        watermarkAdapter = new WatermarkAdapter(getActivity(),watermarkBitmaps);
        watermarkAdapter.setWatermarkListener(this);
        recyclerView.setAdapter(watermarkAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_add_image, container, false);
        bottomContainer = (LinearLayout) rootView.findViewById(R.id.bottom_container_save_cancel_ll);
        imageCanvas = (IMGView) rootView.findViewById(R.id.image_canvas);
        saveButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        titleView.setText(R.string.watermark_name);
        // recyclerView has to be assigned before setupWatermarkList() runs, because that method
        // uses it directly.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        loadSourceImage();
        setupWatermarkList();

        return rootView;
    }


    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            // Renders the canvas before hiding the fragment, then passes the bitmap on.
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
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        // Recycles each decoded watermark and drops the list, so the bitmaps are not reachable
        // after destroy. Null entries and already recycled entries are skipped.
        if(watermarkBitmaps!=null){
            for(Bitmap bitmap : watermarkBitmaps){
                if(bitmap!=null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
            watermarkBitmaps = null;
        }
        imageCanvas = null;
        super.onDestroy();
    }
}
