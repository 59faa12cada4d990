/*
 * Shows a horizontal-width row per city plate: avatar, name with a hot icon for main-push plates,
 * a member count, a join button and a nested list of recent posts. Each row's post list gets its
 * own CityPostAdapter, and this adapter listens to that list's item and child clicks to open a
 * post or a poster's page. Tapping join sends a logged-out user to login. A joined user is taken
 * to the plate's circle home, and anyone else triggers a relatePlate request. On success that
 * request marks the model joined and restyles the button through updateJoinButton.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.MainApi;
import app.config.AppConstants;
import app.session.UserManager;
import app.ui.RouteNavigator;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
public class CityPlateAdapter extends BaseQuickAdapter<CityPlateBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> implements OnItemChildClickListener, OnItemClickListener {
    /**
     * Row width in pixels. For example, an app screen 1080 px wide at density 3 gives 1080 − 132 =
     * 948.
     */
    public int itemWidth;

    public CityPlateAdapter(List<CityPlateBean> data) {
        super(R.layout.news_item_multi_channel_manual3, data);
        // Computed once at construction: the app screen width minus 44dp, so the width is not
        // re-read later in the adapter's life.
        itemWidth = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - DensityUtils.dp2px(44.0F);
    }

    // Lets the join request callback refresh the button state.
    public static void refreshJoinButton(CityPlateAdapter adapter, TextView view, boolean isJoin, Context context) {
        adapter.updateJoinButton(view, isJoin, context);
    }

    /**
     * Binds one plate row, setting fixed width, avatar, name and icon, count, join button state
     * and click handling, then the nested post list.
     */
    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, final CityPlateBean item) {
        ConstraintLayout clRoot = helper.getView(R.id.cl_root);
        Context context = clRoot.getContext();
        ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
        // The width is forced to itemWidth on every bind, whatever width the layout file gives the
        // root.
        layoutParams.width = itemWidth;
        clRoot.setLayoutParams(layoutParams);
        RCImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageLoader2.loadImageWithSize(0, context, ivAvatar, item.getLogo(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        Drawable drawable = null;
        // The icon is shown only when isMainPush is 1. Otherwise drawable stays null, which clears
        // any icon a recycled row still carried.
        if (item.getIsMainPush() == 1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_life_text_hot);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size here; without bounds the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
        }
        tvName.setCompoundDrawables(null, null, drawable, null);
        // Shows the plate's user count followed by the text for "have joined".
        helper.setText(R.id.tv_count, item.getUserNum() + "人已加入");
        TextView tvAdd = helper.getView(R.id.tv_add);
        updateJoinButton(tvAdd, item.getIsJoin() == 1, tvAdd.getContext());
        // The listener is set anew on each bind so that it captures this row's item and button
        // rather than those of an earlier row using the same view.
        tvAdd.setOnClickListener(v -> onJoinClick(context, item, tvAdd, v));
        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        // Recycled rows keep their layout manager and divider, so these checks stop a second
        // manager from being set and stop dividers from stacking up on every bind.
        if (rvComment.getLayoutManager() == null) {
            rvComment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
        if (rvComment.getItemDecorationCount() == 0) {
            rvComment.addItemDecoration(new ItemDivider.ItemDividerBuilder(getContext())
                    .sizeResId(R.dimen.dimen0_5)
                    .colorResId(R.color.theme_small_bg_color)
                    .marginResId(R.dimen.dimen12).build());
        }
        setupCommentList(rvComment, item.getContentList());
    }

    public final void setupCommentList(RecyclerView recyclerView, List<CityPostBean> contentList) {
        // A null post list is shown as an empty one, so the inner adapter always receives a list.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The first bind of a row creates the CityPostAdapter and registers this adapter for its
        // clicks. Later binds of the recycled row only swap its list with setList, and the
        // listeners stay attached.
        if (adapter == null) {
            adapter = new CityPostAdapter(contentList);
            recyclerView.setAdapter(adapter);
            ((BaseQuickAdapter) adapter).setOnItemChildClickListener(this);
            ((BaseQuickAdapter) adapter).setOnItemClickListener(this);
        } else {
            ((CityPostAdapter) adapter).setList(contentList);
        }
    }

    /**
     * A logged-out user is sent to the login page; the join request runs only when logged in.
     */
    public final void onJoinClick(Context context, CityPlateBean item, TextView tvAdd, View v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.openLoginPage(context);
            return;
        }
        joinPlate(item.getId(), tvAdd, item);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter passed in is the nested CityPostAdapter, and position indexes its posts. The
        // poster's user id is formatted into the personal center URL.
        CityPostBean item = ((CityPostAdapter) adapter).getItem(position);
        RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.personalCenterUrl, item.getUserId()));
    }

    public final void joinPlate(String id, final TextView view, final CityPlateBean data) {
        // An already-joined plate opens its circle home page directly, with no request.
        if (data.getIsJoin() == 1) {
            RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.circleHomeUrl, id));
        } else {
            // Sends the plate id under the key plateIds. The work runs on the io scheduler and the
            // results come back on the main thread, so the callbacks can touch the button view.
            BaseParam param = new BaseParam();
            Map<String, String> map = param.getMap();
            map.put("plateIds", id);
            RetrofitManager.getInstance()
                    .create(MainApi.class)
                    .relatePlate(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("加入失败");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse value) {
                            // A response counts as success only when it is non-null and isSuccess
                            // is true. Anything else shows the same failure toast as onError.
                            if (value != null && value.isSuccess()) {
                                ToastUtils.showShort("加入成功");
                                view.setText("已加入");
                                view.setCompoundDrawables(null, null, null, null);
                                // Updating the model means later binds show the joined state, and
                                // the next tap opens circle home instead of sending another
                                // request.
                                data.setIsJoin(1);
                                RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.circleHomeUrl, id));

                                // Applies the full joined style, including background and text
                                // colour, on top of the text and drawable already set just above.
                                refreshJoinButton(
                                        CityPlateAdapter.this,
                                        view,
                                        true,
                                        view.getContext());
                            } else {
                                ToastUtils.showShort("加入失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tap on a post opens its detail page, with the post id formatted into the URL.
        CityPostBean item = ((CityPostAdapter) adapter).getItem(position);
        RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.postDetailUrl, item.getId()));
    }

    /**
     * Sets one of two button styles. Joined shows the joined text with no icon and a muted
     * background. Not joined shows the join text with a left add icon and an accent background.
     */
    public final void updateJoinButton(TextView tvAdd, boolean isJoin, Context context) {
        if (isJoin) {
            tvAdd.setText("已加入");
            tvAdd.setCompoundDrawables(null, null, null, null);
            tvAdd.setBackground(ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_corner_8_0f000000_bg));
            tvAdd.setTextColor(ContextCompat.getColor(context, R.color.black_p20));
        } else {
            tvAdd.setText("加入");
            Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_life_text_add);
            if (drawable2 != null) {
                // Bounds are set for the same reason as the hot icon in convert, since
                // setCompoundDrawables uses them to size the icon.
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            }
            tvAdd.setCompoundDrawables(drawable2, null, null, null);
            tvAdd.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.shape_corner_8_fd765d_bg));
            tvAdd.setTextColor(ContextCompat.getColor(context, R.color.login_register_bg));
        }
    }
}
