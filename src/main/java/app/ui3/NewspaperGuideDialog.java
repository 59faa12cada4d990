/*
 * Two-step full-screen guide dialog built on BaseDialogFragment. initWidget sets its background
 * and images by resource name. It wires the next button to swap the first view group for the
 * second, and it lets the ignore text and the know button close the dialog. A bitmap given through
 * setBitmap before the widgets are built is shown as the header, scaled to 36dp tall. show does
 * nothing once the fragment manager has saved its state.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;

import app.dialog.BaseDialogFragment;

public class NewspaperGuideDialog extends BaseDialogFragment {
    public Bitmap bitmap;

    /**
     * Hides group1 and shows group2, moving the guide from its first step to its second.
     */
    public static void switchGroups(Group group1, Group group2, View oke) {
        group1.setVisibility(View.GONE);
        group2.setVisibility(View.VISIBLE);
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_base_top;
    }

    @Override
    public void applyWindowParams(final Window window) {
        // The window background is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getBackgroundAmount();
        // The height is taken from ScreenUtils.getScreenHeight() rather than a layout constant.
        params.height = ScreenUtils.getScreenHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Must be called before initWidget runs; a bitmap set later is not applied to the header.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_main_ckxx;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        ImageResourceUtils.setBackgroundByName(this.rootView, "icon_ckxx_dialog_bg.png");
        ImageView group_iv_line2 = findViewById(R.id.group_iv_line2);
        ImageResourceUtils.setImageByName(group_iv_line2, "icon_ckxx_newspaper2.png");
        ImageView group_iv_next = findViewById(R.id.group_iv_next);
        ImageResourceUtils.setImageByName(group_iv_next, "icon_ckxx_diaolg_next.png");
        Drawable drawable = ColorUtils.getDrawableByName(this.context, "icon_ckxx_newspaper");
        ImageView group_iv_newspaper = findViewById(R.id.group_iv_newspaper);
        Glide.with(this.context).load(drawable).into(group_iv_newspaper);
        ImageView group_ck_iv_main_header = findViewById(R.id.group_ck_iv_main_header);


        TextView group_tv_ignore = findViewById(R.id.group_tv_ignore);
        // This looks up the same view id as group_iv_next above, so the next arrow is what gets
        // the step-switch click.
        ImageView group_iv_next2 = findViewById(R.id.group_iv_next);
        ImageView group_iv_know = findViewById(R.id.group_iv_know);

        Group group2 = findViewById(R.id.group_second);
        Group group1 = findViewById(R.id.group_first);
        group_iv_next2.setOnClickListener(v -> switchGroups(group1, group2, v));

        group_tv_ignore.setOnClickListener(v -> dismiss());
        group_iv_know.setOnClickListener(v -> onKnowClick(v));


        if (bitmap != null) {
            // The header keeps the bitmap's aspect ratio at a fixed 36dp height, and the width
            // multiplies before it divides so integer division truncates only once. For example, a
            // 300x100 bitmap at a 108px height gives 300*108/100 = 324px wide.
            int targetHeight = SizeUtils.dp2px(36.0F);
            int targetWidth = bitmap.getWidth() * targetHeight / bitmap.getHeight();
            ViewGroup.LayoutParams layoutParams = group_ck_iv_main_header.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.height = targetHeight;
            group_ck_iv_main_header.setLayoutParams(layoutParams);
            group_ck_iv_main_header.setImageBitmap(bitmap);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        // When the state is already saved, the dialog is simply not shown and nothing is kept to
        // show later.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        super.show(fragmentManager);
    }

    private void onKnowClick(View v) {
        dismiss();
    }
}
