/*
 * Binds live-report entries. Each row has a header with the reporter, a relative time, the text
 * and a dot, plus a body chosen by item type: no picture, one large picture, two or four pictures,
 * or a landscape or vertical video cover. The constructor maps each type to a layout and builds
 * the ring drawable shared by every header dot. convert binds the header, then dispatches on type
 * to a bind method that loads images through loadImage and wires clicks. Each click handler opens
 * a screen and then clicks the row's root view, so the list's own item click also runs.
 */
package app.news.adapter2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

public class LiveReportAdapter extends BaseMultiItemQuickAdapter<LiveReportBean, BaseViewHolder> {


    /**
     * One instance is set as the background of every row's dot. It is built once from the theme
     * colour at construction, so later theme changes do not reach it.
     */
    public GradientDrawable borderDrawable;

    public final int columnCount = 3;

    public LiveReportAdapter(Context context) {
        super();
        // These numbers must match LiveReportBean.getItemType. Types 4, 5 and 6 share one video
        // layout and are told apart in convert, where 6 is sized vertically and 4 and 5 are
        // landscape; type 7 is the four-picture layout.
        addItemType(1, R.layout.item_live_list_nopic);
        addItemType(2, R.layout.item_live_list_bigonepic);
        addItemType(3, R.layout.item_live_list_two_pic);
        addItemType(7, R.layout.item_live_list_four_pic);
        addItemType(4, R.layout.item_live_video);
        addItemType(5, R.layout.item_live_video);
        addItemType(6, R.layout.item_live_video);

        initBorder(context);
    }

    public final void initBorder(Context context) {
        borderDrawable = new GradientDrawable();
        // A 1.5dp stroke in the theme colour over a white fill, and the OVAL shape turns the dot
        // into a ring.
        borderDrawable.setStroke(DensityUtils.dp2px(1.5f), AppThemeInstance.getInstance().getThemeColor());
        borderDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        borderDrawable.setShape(GradientDrawable.OVAL);

    }

    public final void loadImage(ImageView imageView, Object model, int error) {
       // The error drawable goes into both the error and the type argument of loadImageSized.
       loadImageSized(imageView,model,error,error);
    }
    public final void loadImageSized(ImageView imageView, Object model, int error, int type) {
        // RCImageView rounds its own corners: the radius is 3dp when round images are enabled
        // app-wide, otherwise 0, and the loader gets 0 as its first argument. For other image
        // views the flag only switches that first argument between 2 and 0.
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                rcImageView.setRadius(com.blankj.utilcode.util.SizeUtils.dp2px(3.0F));
            } else {
                rcImageView.setRadius(0);
            }
            ImageLoader2.loadImageWithSize(0, getContext(), imageView, model, error, type);
        } else if (BaseApplication.instance().isRoundImg()) {
            ImageLoader2.loadImageWithSize(2, getContext(), imageView, model, error, type);
        } else {
            ImageLoader2.loadImageWithSize(0, getContext(), imageView, model, error, type);
        }
    }
    public final void loadImage3x2(ImageView imageView, Object model) {
        loadImage(imageView, model, com.dravator.basic.common.R.drawable.vc_default_image_3_2);
    }
    public final void loadImage9x16(ImageView imageView, Object model) {
        loadImage(imageView, model, com.dravator.basic.common.R.drawable.vc_default_image_9_16);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveReportBean item) {
        bindHeader(holder, item);

        // Type 1 has no body beyond the header, so nothing more is bound; a type not listed here
        // gets only the header.
        switch (item.getItemType()) {
            case 1:

                break;

            case 2:
                bindBigPic(holder, item);
                break;

            case 3:
                bindTwoPics(holder, item);
                break;

            case 7:
                bindFourPics(holder, item);
                break;

            case 6:
                bindVerticalVideo(holder, item);
                break;

            case 4:
            case 5:
                bindLandscapeVideo(holder, item);
                break;
        }
    }

    /**
     * Runs for every type, so the content text is set on picture and video rows too.
     */
    public final void bindHeader(BaseViewHolder h, LiveReportBean item) {
        h.setText(R.id.tv_name, item.getReporterName());
        h.setText(R.id.tv_date, DateUtils2.formatRelativeTimeDefault(item.getCreatetime(), true));
        h.setText(R.id.tv_content, item.getContent());
        ImageView vDot = h.getView(R.id.vPoint);
        vDot.setBackground(borderDrawable);
    }

    /**
     * Opens the live report, then clicks the root so any item click listener on the row also
     * fires; the next four handlers do the same.
     */
    public static void onBigPicClick(LiveReportBean item, BaseViewHolder h, View v) {
        RouteNavigator.openLiveReport(item);
        h.getView(R.id.root).performClick();
    }

    public static void onSceneStartClick(LiveReportBean item, BaseViewHolder h, View v) {
        RouteNavigator.openLiveReport(item);
        h.getView(R.id.root).performClick();
    }

    public static void onSceneRealClick(LiveReportBean item, BaseViewHolder h, View v) {
        RouteNavigator.openLiveReport(item);
        h.getView(R.id.root).performClick();
    }

    public static void onRealClick(LiveReportBean item, BaseViewHolder h, View v) {
        RouteNavigator.openLiveReport(item);
        h.getView(R.id.root).performClick();
    }

    public static void onStartPlayClick(LiveReportBean item, BaseViewHolder h, View v) {
        RouteNavigator.openLiveReport(item);
        h.getView(R.id.root).performClick();

    }

    /**
     * Opens the photo viewer with all pictures joined by commas and index 0, so it starts on the
     * first picture; the other showFourPic and showTwoPic handlers differ only in the index.
     */
    public static void showFourPicAt0(List<String> srcs, BaseViewHolder h, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(srcs)).withInt("photo_index", 0).navigation();
        h.getView(R.id.root).performClick();
    }

    public static void showFourPicAt1(List<String> srcs, BaseViewHolder h, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(srcs)).withInt("photo_index", 1).navigation();
        h.getView(R.id.root).performClick();
    }

    public static void showFourPicAt2(List<String> srcs, BaseViewHolder h, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(srcs)).withInt("photo_index", 2).navigation();
        h.getView(R.id.root).performClick();
    }

    public static void showFourPicAt3(List<String> srcs, BaseViewHolder h, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(srcs)).withInt("photo_index", 3).navigation();
        h.getView(R.id.root).performClick();
    }

    public static void showTwoPicAt0(List<String> srcs, BaseViewHolder h, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(srcs)).withInt("photo_index", 0).navigation();
        h.getView(R.id.root).performClick();
    }

    public static void showTwoPicAt1(List<String> srcs, BaseViewHolder h, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(srcs)).withInt("photo_index", 1).navigation();
        h.getView(R.id.root).performClick();
    }

    public final void bindBigPic(BaseViewHolder h, LiveReportBean item) {
        ImageView iv1 = h.getView(R.id.iv_cell_news_list_pic1);
        loadImage3x2(iv1, item.getReportImg1_s());
        // A single large picture opens the live report, not the photo viewer.
        h.getView(R.id.iv_cell_news_list_pic1).setOnClickListener(v -> onBigPicClick(item, h, v));
    }

    public final void bindTwoPics(BaseViewHolder h, LiveReportBean item) {
        ImageView iv1 = h.getView(R.id.iv_cell_news_list_pic1);
        ImageView iv2 = h.getView(R.id.iv_cell_news_list_pic2);

        loadImage3x2(iv1, item.getReportImg1_s());
        loadImage3x2(iv2, item.getReportImg2_s());

        // The list is built once per bind and captured by both listeners, so indexes 0 and 1 point
        // at the same images the row shows.
        List<String> srcs = new ArrayList<>();
        srcs.add(item.getReportImg1_s());
        srcs.add(item.getReportImg2_s());

        iv1.setOnClickListener(v -> showTwoPicAt0(srcs, h, v));
        iv2.setOnClickListener(v -> showTwoPicAt1(srcs, h, v));
    }

    public final void bindFourPics(BaseViewHolder h, LiveReportBean item) {
        ImageView iv1 = h.getView(R.id.iv_cell_news_list_pic1);
        ImageView iv2 = h.getView(R.id.iv_cell_news_list_pic2);
        ImageView iv3 = h.getView(R.id.iv_cell_news_list_pic3);
        ImageView iv4 = h.getView(R.id.iv_cell_news_list_pic4);

        loadImage3x2(iv1, item.getReportImg1_s());
        loadImage3x2(iv2, item.getReportImg2_s());
        loadImage3x2(iv3, item.getReportImg3_s());
        loadImage3x2(iv4, item.getReportImg4_s());

        // 点击
        List<String> srcs = new ArrayList<>();
        srcs.add(item.getReportImg1_s());
        srcs.add(item.getReportImg2_s());
        srcs.add(item.getReportImg3_s());
        srcs.add(item.getReportImg4_s());

        // Each picture passes its own fixed index, so the viewer opens on the one that was tapped.
        iv1.setOnClickListener(v -> showFourPicAt0(srcs, h, v));
        iv2.setOnClickListener(v -> showFourPicAt1(srcs, h, v));
        iv3.setOnClickListener(v -> showFourPicAt2(srcs, h, v));
        iv4.setOnClickListener(v -> showFourPicAt3(srcs, h, v));
    }

    public final void bindLandscapeVideo(BaseViewHolder h, LiveReportBean item) {
        ImageView iv = h.getView(R.id.iv_cell_news_list_pic1);
        // MATCH_PARENT width with a 16:9 ratio lets ConstraintLayout derive the height from the
        // row width; the cast requires the image's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        p.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        p.dimensionRatio = "16:9";
        iv.setLayoutParams(p);

        // loadImage is called with the 16:9 default so the failure image matches the frame,
        // instead of the 3:2 default used for pictures.
        loadImage(iv, item.getVideoCover_s(), R.drawable.vc_default_image_16_9);

        // The real view and the start-play control both open the same report.
        h.getView(R.id.real).setOnClickListener(v -> onSceneRealClick(item, h, v));
        h.getView(R.id.startplay).setOnClickListener(v -> onSceneStartClick(item, h, v));
    }

    public final void bindVerticalVideo(BaseViewHolder h, LiveReportBean item) {
        ImageView iv = h.getView(R.id.iv_cell_news_list_pic1);


        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        // 计算宽度
        int width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(80)) / 2;

        p.width = width;

        p.dimensionRatio = "9:16";
        iv.setLayoutParams(p);

        loadImage9x16(iv, item.getVideoCover_s());

        h.getView(R.id.real).setOnClickListener(v -> onRealClick(item, h, v));
        h.getView(R.id.startplay).setOnClickListener(v -> onStartPlayClick(item, h, v));
    }

}
