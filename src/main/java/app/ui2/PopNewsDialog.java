/*
 * A centered dialog fragment that shows a popup news item: an image sized from the item's aspect
 * ratio, an optional title bar and a close button. newInstance stores the item in the arguments,
 * and onViewCreated reads it back, styles the window and sizes the card. Tapping the image opens
 * the item through the route navigator and then closes the dialog.
 */
package app.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.SessionManager;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import app.ui.RouteNavigator;

public class PopNewsDialog extends DialogFragment {

    public PopDataBean popData;
    public ImageView imageView;

    /**
     * The item is passed as a Parcelable argument under "data", so it comes back with the
     * fragment's arguments when the fragment is recreated.
     */
    public static PopNewsDialog newInstance(PopDataBean popData) {
        PopNewsDialog popNewsDialog = new PopNewsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", popData);
        popNewsDialog.setArguments(bundle);
        return popNewsDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_pop_news, null, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            app.ui.StatusBarHelper.applyTransparentStatusBar(getDialog().getWindow());
            // ORs the light status bar flag into the existing flags, so the status bar icons are
            // drawn dark.
            getDialog().getWindow().getDecorView().setSystemUiVisibility(getDialog().getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        // Without arguments, the window setup and card sizing below are skipped and the layout
        // stays as inflated.
        if (getArguments() == null) {
            return;
        }

        popData = getArguments().getParcelable("data");
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        String ratio = popData.getRatio();
        // A missing ratio, or one without a colon, falls back to 9:16, read as width:height.
        if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
            ratio = "9:16";
        }
        String[] ratios = ratio.split(":");

        int mWidth = DisplayUtils.getScreenWidth(view.getContext()) - DisplayUtils.dp2px(120.0F);
        int mHeight = DisplayUtils.getScreenHeight(view.getContext());
        // Width is the screen width minus 120dp, and height follows the ratio; above 80% of the
        // screen height, height is capped there and width recomputed. On a 1080x1920 screen at 3x
        // density, width is 720. A 9:16 ratio gives height 1280, under 1536, so it is kept. A 9:32
        // ratio gives 2560, capped to 1536 with width 432.
        int height = mWidth * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        if (height > mHeight * 0.8f) {
            height = (int) (mHeight * 0.8f);
            mWidth = height * Integer.parseInt(ratios[0]) / Integer.parseInt(ratios[1]);
        }
        View cardView = view.findViewById(R.id.card_pop);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = height;
        cardView.setLayoutParams(layoutParams);

        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        ((TextView) view.findViewById(R.id.group_tv_title)).setText(popData.getTitle());
        if (TextUtils.isEmpty(popData.getTitle()) || popData.getShowType() == 1) {
            view.findViewById(R.id.grid_view).setVisibility(View.GONE);
        }

        imageView = view.findViewById(R.id.iv_pic);
        ImageLoader2.loadImageWithSize(1, view.getContext(), imageView, popData.getEjectUrl(), 0, R.drawable.vc_image_loading_pop);
        imageView.setOnClickListener(this::onImageClick);
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // After the host's state is saved, showing would commit a fragment transaction that
        // throws. The call is dropped instead, and no dialog appears.
        if (manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onImageClick(View view) {
        RouteNavigator.openPopData(getContext(), popData);
        dismiss();
    }
}
