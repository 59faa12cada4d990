/*
 * Shows a picture with a horizontal list of four filter effects and returns the chosen filtered
 * bitmap through an EditCallback. onCreateView loads the original from the argument URI, then
 * builds the list by pairing each effect from createFilters with a name string by index, and gives
 * both to a FilterAdapter along with the original. When the adapter reports a selection,
 * onFilterSelected shows that bitmap and keeps it as filteredBitmap. Holding the original button
 * shows the unfiltered picture until release. Save passes filteredBitmap to the callback and drops
 * the reference, and onDestroy releases the adapter and recycles what the fragment still owns.
 */
package pictureedit;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;

import java.util.ArrayList;
import java.util.List;

import adapter.FilterAdapter;
import adapter.FilterItem;
import callback.EditCallback;
import loader.BitmapLoader;
import effect.FilterEffect;
import effect.GrainFilter;
import effect.SketchFilter;
import effect.TintFilter;
import effect.VignetteFilter;

/**
 * 滤镜Fragment 使用控件：bottomContainer(底部图标父容器) + saveButton(保存) + cancelButton(退出)
 * + pictureView(滤镜处理对象) + filterList(滤镜列表) + adapter (列表适配器)
 */
public class FilterFragment extends Fragment implements View.OnClickListener, FilterAdapter.FilterListener {
    public ImageView pictureView;//处理对象
    public ImageView originalView;//按下时显示原图
    public RecyclerView filterList;//滤镜操作列表
    public LinearLayout bottomContainer;//底部图标父容器
    public ImageButton saveButton,cancelButton;
    public TextView titleView;

    public Bitmap originalBitmap;//需要编辑的图像bitmap
    /**
     * Null until a filter is selected and again after save. While set, it is a preview that this
     * fragment recycles in onDestroy.
     */
    public Bitmap filteredBitmap;//应用后的图像
    public FilterAdapter adapter;
    public EditCallback callback;

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    /**
     * Needs onCreateView to have run, since pictureView and adapter are both used. A null bitmap
     * still reaches the adapter, while the view keeps its current image.
     */
    public void setBitmap(Bitmap newBitmap) {
        this.originalBitmap = newBitmap;
        if (originalBitmap != null) {
            pictureView.setImageBitmap(originalBitmap);
        }
        adapter.setBitmap(newBitmap);//加载所有ItemView的Bitmap
    }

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
                originalBitmap = pictureBitmap;
                pictureView.setImageBitmap(pictureBitmap);
            }
        }
    }

    private void setupFilterList() {
        filterList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        filterList.addItemDecoration(dividerItemDecoration);
        List<FilterItem> filters = new ArrayList<>();

        List<FilterEffect> filtersEffect = createFilters();
        // Names are matched to effects by index, so this array must have at least as many entries
        // as createFilters returns (four here), because the loop bound comes from the effects
        // list.
        int[] filtersName = {
                R.string.filter_chongyin,
                R.string.filter_quxian,//曲线
                R.string.filter_zongjing,
                R.string.filter_danse//单色
        };

        for (int i = 0; i < filtersEffect.size(); i++) {
            FilterItem item = new FilterItem(getResources().getString(filtersName[i]), filtersEffect.get(i));
            filters.add(item);
        }
        adapter = new FilterAdapter(getActivity(), filters, originalBitmap);
        adapter.setFilterListener(this);
        filterList.setAdapter(adapter);
    }

    /**
     * Builds fresh effect instances on each call, in the order the name array in setupFilterList
     * expects: vignette, grain, tint, then sketch.
     */
    public final List<FilterEffect> createFilters() {
        List<FilterEffect> filters = new ArrayList<>();
        // create filter chongyin
        FilterEffect filterEffect1 = new VignetteFilter(new PointF(0.5f, 0.5f), new float[] { 0.0f, 0.0f, 0.0f }, 0.3f, 0.75f);
        filters.add(filterEffect1);

        // create filter quxian
        FilterEffect filterEffect2 = new GrainFilter(0.15f);
        filters.add(filterEffect2);

        // create filter zongjing
        FilterEffect filterEffect3 = new TintFilter(1.0f, new float[] { 0.6f, 0.45f, 0.3f, 1.0f });
        filters.add(filterEffect3);

        FilterEffect filterEffect4 = new SketchFilter();
        filters.add(filterEffect4);

        return filters;
    }

    @Override
    public void onFilterSelected(int position, Bitmap bitmap) {
        // A null result is ignored, which leaves the current preview and filteredBitmap untouched.
        if (null == bitmap) {
            return;
        }
        filteredBitmap = bitmap;
        pictureView.setImageBitmap(filteredBitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_picture_edit_bottom_cancel) {
            closeFragment();
            callback.bitmapEditCancel();
        } else if(v.getId() == R.id.ib_picture_edit_bottom_save) {
            closeFragment();//Disappear
            callback.bitmapEditFinish(filteredBitmap);
            filteredBitmap = null;//已交给回调，不再由本界面回收
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_filter, container, false);
        pictureView = (ImageView) view.findViewById(R.id.iv_filter_big_picture);
        originalView = (ImageView) view.findViewById(R.id.iv_original);
        filterList = (RecyclerView) view.findViewById(R.id.recycler_view);
        bottomContainer = (LinearLayout) view.findViewById(R.id.bottom_container_save_cancel_ll);
        saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) view.findViewById(R.id.tv_title);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        originalView.setOnClickListener(this);
        //原图快照
        originalView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the view's own handling, so the click
                // listener set above still receives the tap.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pictureView.setImageBitmap(originalBitmap);
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release the preview falls back to the original when no filter has
                        // been chosen yet.
                        Bitmap displayBitmap = filteredBitmap != null ? filteredBitmap : originalBitmap;
                        pictureView.setImageBitmap(displayBitmap);
                        break;
                }
                return false;
            }
        });

        // The original must load before setupFilterList, which hands originalBitmap to the
        // adapter.
        loadImage();
        setupFilterList();
        return view;
    }

    @Override
    public void onDestroy() {
        // The adapter and bitmaps are null-checked because onDestroy can run without onCreateView
        // having built them.
        if (adapter != null) {
            adapter.release();
        }
        if (originalBitmap != null && ! originalBitmap.isRecycled()) {//界面退出时候清除
            originalBitmap.recycle();
        }
        // filteredBitmap is cleared once handed to the callback on save, so only an unsaved preview is recycled.
        if (filteredBitmap != null && !filteredBitmap.isRecycled()) {
            filteredBitmap.recycle();
        }
        super.onDestroy();
    }
}
