/*
 * A header view that shows the media sources related to a search, in a list where each row shows a
 * name, logo, badge and follow button. The constructor inflates the layout and calls initViews,
 * which creates the MediaAdapter, wires row taps, follow taps and the "more" link, and attaches
 * the adapter to the RecyclerView. A follow tap goes through toggleFollow to followMedia or
 * unfollowMedia. Each runs its request on the IO scheduler, handles the result on the main thread,
 * and is bound to the context's lifecycle. On success it updates the bean, the local follow record
 * and the row, using payload 1 so only the follow button is rebound.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.utils.RxLifecycleHelper;

import app.api.MpApi;
import io.reactivex.disposables.Disposable;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.RouteNavigator;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.session.UserManager;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索聚合&搜索媒体时，顶部展示的相关号源
 */
public class SearchDgMediaHeadView extends RelativeLayout {

    /**
     * Created in initViews; setListData and both follow callbacks go through it, so it must not be
     * replaced after construction.
     */
    public MediaAdapter adapter;

    public SearchDgMediaHeadView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout as children, and initViews must run
        // after it because it looks up views inside that layout.
        View.inflate(context, R.layout.item_search_dg_media_header, this);
        initViews();
    }

    public final void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new MediaAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A plain row tap opens the detail page for the tapped bean, whatever its follow
            // state.
            SubscribeBean subscribeBean = (SubscribeBean) adapter.getItem(position);
            RouteNavigator.openSubscribeDetail(subscribeBean);
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SubscribeBean subscribeBean = (SubscribeBean) adapter.getItem(position);
                // Only follow_btn is registered as a child click view, but the id check below
                // still guards against other ids.
                if (subscribeBean == null) return;
                if (view.getId() == R.id.follow_btn) {
                    // Guests are sent to the login page and the follow state is left untouched.
                    if (UserManager.getInstance().isLoggedIn()) {
                        toggleFollow(subscribeBean);
                    } else {
                        RouteNavigator.openLoginPage(getContext());
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_more).setOnClickListener(v -> {
            // Opens the route with no extras, so the target page does not receive the current
            // search terms.
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        });
    }

    public final void toggleFollow(SubscribeBean subscribeBean) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(subscribeBean.getId());
        // An isSubscribe of 1 means already followed, so the tap unfollows; any other value, such
        // as 0, is treated as not followed and the tap follows.
        if (subscribeBean.getIsSubscribe() == 1) {
            unfollowMedia(subscribeBean);
        } else {
            followMedia(subscribeBean);
        }
    }

    /**
     * 关注号源
     */
    public final void followMedia(SubscribeBean subscribeBean) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(subscribeBean.getId());
        // A request that fails reaches onError; a response whose isSuccess is false is dropped
        // silently, with no toast and no state change.
        RetrofitManager.getInstance().create(MpApi.class).addSubscribeRx(params.getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(getContext())).subscribe(
                        new Observer<CommonResponse>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull CommonResponse commonResponse) {
                                if (commonResponse != null) {
                                    if (commonResponse.isSuccess()) {
                                        // Stores the followed id as a local MediaFollowData
                                        // record; unfollowMedia deletes by the same id, so the two
                                        // stay paired.
                                        AppDataBase.getInstance(getContext()).getPostPraiseDao().insert(new MediaFollowData(subscribeBean.getId()));
                                        subscribeBean.setIsSubscribe(1);
                                        // Payload 1 matches the flag checked in the payload
                                        // convert, so only the follow button redraws and the logo
                                        // is not reloaded.
                                        adapter.notifyItemChanged(adapter.getItemPosition(subscribeBean), 1);

                                        // 上报事件
                                        HashMap<String, String> params1 = new HashMap<>();
                                        // The tracked event carries the media id under the key
                                        // "id".
                                        params1.put("id", params.mediaId);
                                        AppStatisticUtils.getInstance().trackRegister(params1);
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Only a toast is shown; the bean and button keep their previous
                                // state, so the user can tap again.
                                ToastUtils2.show(R.string.network_request_error);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    /**
     * 取关号源
     */
    public final void unfollowMedia(SubscribeBean subscribeBean) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(subscribeBean.getId());
        RetrofitManager.getInstance().create(MpApi.class).delSubscribeRx(params.getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(getContext())).subscribe(
                        new Observer<CommonResponse>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull CommonResponse commonResponse) {
                                if (commonResponse != null) {
                                    if (commonResponse.isSuccess()) {
                                        // The bean is set to 0 before the row is notified, so the
                                        // rebind reads the unfollowed state.
                                        subscribeBean.setIsSubscribe(0);
                                        AppDataBase.getInstance(getContext()).getPostPraiseDao().delete(subscribeBean.getId());
                                        adapter.notifyItemChanged(adapter.getItemPosition(subscribeBean), 1);
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                ToastUtils2.show(R.string.network_request_error);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    public void setListData(List<SubscribeBean> list) {
        // Replaces the whole adapter list.
        adapter.setList(list);
    }

    public static class MediaAdapter extends BaseQuickAdapter<SubscribeBean, BaseViewHolder> {

        /**
         * Registering follow_btn here is what routes its clicks to the child click listener
         * instead of the row click listener.
         */
        public MediaAdapter() {
            super(R.layout.item_search_dg_media);
            addChildClickViewIds(R.id.follow_btn);
        }

        @Override
        public void convert(BaseViewHolder holder, SubscribeBean item) {
            ((TextView)holder.getView(R.id.tv_name)).setText(item.getName());
            // The placeholder drawable is shown while loading and also if the logo fails to load.
            ImageLoader2.loadImageWithSize(3, getContext(), holder.getView(R.id.iv_img), item.getLogo(),
                    R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            // The verification badge appears only when isVipAuthentication is exactly 1.
            holder.getView(R.id.iv_logo_v).setVisibility(item.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            // Rows for media the current user owns hide the follow button, since following one's
            // own media is not offered.
            boolean isMy = UserManager.getInstance().hasMedia(item.getId());
            FollowButton followBtn = (FollowButton) holder.getView(R.id.follow_btn);
            followBtn.setFollowed(item.getIsSubscribe() == 1);
            followBtn.setVisibility(isMy ? View.GONE : View.VISIBLE);

        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SubscribeBean item, @NonNull List<?> payloads) {
            super.convert(holder, item, payloads);
            // A full bind sends an empty payload list and is handled by the two-argument convert;
            // payload bind refreshes only the follow button for each Integer payload equal to 1
            // and ignores any other payload.
            if (!payloads.isEmpty()) {
                for (Object payload : payloads) {
                    if (payload instanceof Integer) {
                        int flag = (int) payload;
                        if (flag == 1) {
                            FollowButton followBtn = (FollowButton) holder.getView(R.id.follow_btn);
                            followBtn.setFollowed(item.getIsSubscribe() == 1);
                        }
                    }
                }
            }
        }
    }
}
