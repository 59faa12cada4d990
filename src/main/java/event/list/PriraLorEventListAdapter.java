/*
 * Renders one event per row: time, content, author, a status button, the ding (follow) count and
 * the attachments. Counts are read from statusMap, which is filled by outside code and keyed by
 * event id. Whether the current user has dinged comes from DingStore. A tap on ding sends the
 * change through the view model, then at once updates DingStore, the label, statusMap and an
 * EventBus event, without waiting for the result. A bind with payload 666 refreshes only the
 * button and ding parts. A single video attachment shows as one cover image; anything else goes to
 * a nested three-column HandPhotoAdapter grid.
 */
package event.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.dao.model.events.priralor.HandShootSupportChangedEvent;
import com.dravator.basic.dao.model.response.priralor.PriraLorAttachData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.image.AspectRatioImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.dravator.basic.common.utils.DensityUtils;
import net.dravator.priralor.base.Resource2;
import net.dravator.priralor.ui.activity.PriraLorPictureDetailActivity;
import net.dravator.priralor.viewmodel.PriraLorEventFollowViewModel;

import helper.DingStore;
import app.ui.RouteNavigator;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import app.session.UserManager;
import org.greenrobot.eventbus.EventBus;
import media.MediaTypes;

public class PriraLorEventListAdapter extends BaseQuickAdapter<PriraLorEventListData, BaseViewHolderKt> {

    /**
     * 说明：事件 id 到状态（点赞数）的映射
     */
    public HashMap<String, PriraLorEventStatusData> statusMap = new HashMap<>();

    /**
     * 说明：预览模式，为 true 时未发布的事件隐藏点赞和分享
     */
    public boolean previewMode;

    public PriraLorEventListAdapter(Context context) {
        // Outside preview mode, ding and share follow only the share feature flag.
        this(context, false);
    }

    public PriraLorEventListAdapter(@NonNull Context context,boolean previewMode) {
        // The context parameter is not stored. Later work uses the base adapter's getContext().
        super(R.layout.priralor_recycler_item_event_list);
        this.previewMode = previewMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PriraLorEventListData item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getContent());

        // 用户信息
        bindUserInfo(helper, item);
        // 按钮状态和点赞
        bindStatusAndDing(helper, item);
        // 点赞（我要反映）
        TextView tvDing = helper.getView(R.id.tv_ding);
        // The listener captures this bind's item and label, so a recycled row acts on the event it
        // now shows.
        tvDing.setOnClickListener(view -> onDingClicked(item, tvDing, view));
        // 如果是预览模式，且事件是未发布的 不显示点赞
        helper.setGone(R.id.tv_ding, previewMode && !item.isPublish());
        // 分享按钮
        helper.setGone(R.id.iv_share, (previewMode && !item.isPublish()) || !AppFeatureConfig.isShareEnabled());

        // A new list is built on every bind and handed both to the nested grid and to the preview
        // screen, so the preview sees the attachments as they were at this bind.
        ArrayList<HandShootPictureData> pictures = new ArrayList<>();

        // 附件类型转换(转成 HandShootPictureData)
        List<PriraLorAttachData> attachmentList = item.getAttachmentList();
        if (attachmentList != null) {
            for (PriraLorAttachData imageData : attachmentList) {
                HandShootPictureData picture = new HandShootPictureData();
                // Only attachments MediaTypes.isVideo accepts become "video". Every other type,
                // including unknown ones, is shown as "image". Both keep the full uri as the
                // region url.
                if (MediaTypes.isVideo(imageData.getType())) {
                    picture.setType("video");
                    picture.setVideoCover(imageData.getThumbnailUrl());
                } else {
                    picture.setType("image");
                    picture.setImageThumbnail(imageData.getThumbnailUrl());
                }
                picture.setRegionUrl(imageData.getUri());
                pictures.add(picture);
            }
        }

        // 图片、封面、附件列表
        AspectRatioImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        RecyclerView recycler_photo = helper.getView(R.id.recycler_photo);
        // 附件显示(只有一个视频附件时显示封面图，否则显示附件列表)
        if (pictures.size() == 1) {
            HandShootPictureData picture = pictures.get(0);
            // 视频
            if (picture.getType().equals("video")) {
                iv_pic.setVisibility(View.VISIBLE);
                iv_cover.setVisibility(View.VISIBLE);
                recycler_photo.setVisibility(View.GONE);
                // The cover path always opens the preview at index 0, which is the only
                // attachment.
                iv_pic.setOnClickListener(v -> {
                    openVideoPreview(pictures, v);
                });
                Glide.with(getContext()).load(picture.getVideoCover())
                        .placeholder(R.drawable.priralor_bg_common_default_3_4).into(iv_pic);
            }
            // 其他情况使用列表显示
            else {
                iv_pic.setVisibility(View.GONE);
                iv_cover.setVisibility(View.GONE);
                recycler_photo.setVisibility(View.VISIBLE);
                setupPhotoList(helper, pictures);
            }
        } else {
            iv_pic.setVisibility(View.GONE);
            iv_cover.setVisibility(View.GONE);
            recycler_photo.setVisibility(View.VISIBLE);
            setupPhotoList(helper, pictures);
        }
    }

    /**
     * 说明：payload 为 666 时刷新按钮状态和点赞
     */
    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PriraLorEventListData item, @NonNull List<?> payloads) {
        // The base call runs first. Only the ding and status parts are rebound below; text, avatar
        // and attachments keep their earlier values.
        super.convert(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    // Payloads that are not the integer 666 are ignored here, and several 666
                    // payloads simply rebind the same state again.
                    if ((Integer) payload == 666) {
                        // 状态已经更新
                        bindStatusAndDing(helper, item);
                    }
                }

            }
        }
    }

    private void setupPhotoList(BaseViewHolderKt helper, ArrayList<HandShootPictureData> pictures) {
        RecyclerView recycler_photo = helper.getView(R.id.recycler_photo);
        // A new listener replaces the old one on each bind. Returning false lets the grid keep
        // scrolling and its cells keep their own clicks, while a short tap is also passed on as a
        // click on the whole row. For example, down at (100, 50) and up at (106, 58) differ by 6
        // and 8, both within 10, so the outer item click fires. The row's position is adjusted by
        // the header count, and the grid view needs a non-zero id for this to fire.
        recycler_photo.setOnTouchListener(new View.OnTouchListener() {
            public float startX;
            public float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startX = event.getX();
                    startY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                    // down 与 up 的坐标差都不超过 10 时视为点击，手动触发整条的点击事件
                    if (Math.abs(startX - event.getX()) <= 10 && Math.abs(startY - event.getY()) <= 10) {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onItemClick(PriraLorEventListAdapter.this, recycler_photo,
                                    helper.getItemPosition() - getHeaderLayoutCount());
                        }
                    }
                }
                return false;
            }
        });
        HandPhotoAdapter mAdapter;
        // A recycled row keeps its nested adapter, and the cast assumes nothing else was set on
        // this view.
        if (recycler_photo.getAdapter() != null) {
            mAdapter = (HandPhotoAdapter) recycler_photo.getAdapter();
        } else {
            mAdapter = new HandPhotoAdapter();
            recycler_photo.setAdapter(mAdapter);
        }
        // The listener is replaced on each bind so previews use this row's list and not one from
        // an earlier bind.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            openPhotoPreview(pictures, adapter, view, position);
        });
        mAdapter.setList(pictures);
        // The layout manager and decoration are added only once. Adding spacing on every rebind
        // would stack decorations and widen the gaps each time.
        if (recycler_photo.getLayoutManager() == null) {
            recycler_photo.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        }
        if (recycler_photo.getItemDecorationCount() == 0) {
            recycler_photo.addItemDecoration(new GridSpacingItemDecoration(3,
                    DensityUtils.dp2px(4.0F), false));
        }
    }

    private void bindUserInfo(BaseViewHolder helper, PriraLorEventListData item) {
        ExpandableTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getUserName());
        // The row index comes from getData().indexOf(item), with no header adjustment. If equal
        // items appear twice, the first match wins.
        tv_name.setViewClickListener(v -> onContentClicked(tv_name, item, v));
        ImageView iv_head = helper.getView(R.id.iv_head);
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.priralor_login_default_user_head)
                .into(iv_head);
    }

    /**
     * Cached after the first lookup, so every ding tap from this adapter shares one
     * activity-scoped view model.
     */
    public PriraLorEventFollowViewModel viewModel;

    private PriraLorEventFollowViewModel getViewModel() {
        if (viewModel == null) {
            // getContext() must be an AppCompatActivity here, or the cast throws
            // ClassCastException.
            viewModel = new ViewModelProvider((AppCompatActivity) getContext())
                    .get(PriraLorEventFollowViewModel.class);
        }
        return viewModel;
    }

    private void onDingClicked(PriraLorEventListData item, TextView tvDing, View v) {
        // Rapid repeat taps are dropped, so one gesture cannot toggle the ding twice.
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        // 告知未登录本操作只有已登录才能使用
        if (!UserManager.getInstance().isLoggedIn()) {
            // Not logged in: send the user to login and leave all state unchanged.
            RouteNavigator.toLogin(getContext());
            return;
        }
        // 刷新前是否已点赞
        boolean cancelFollowed = DingStore.getInstance().isDinged(item.getId());
        // 提交关注或取消关注
        getViewModel().eventFollow(!cancelFollowed, item.getId())
                .observe((AppCompatActivity) getContext(), new FollowObserver(this));
        // 获取当前点赞数
        long followQty;
        // Same lookup as in bindStatusAndDing. A missing map, id or entry counts as 0.
        if (statusMap != null && !TextUtils.isEmpty(item.getId())) {
            PriraLorEventStatusData status = statusMap.get(item.getId());
            if (status != null) {
                followQty = status.getFollowQty();
            } else {
                followQty = 0L;
            }
        } else {
            followQty = 0L;
        }
        // For example, a shown count of 3 drops to 2 and the label reads "2". A count that reaches
        // 0 or below shows empty text.
        if (cancelFollowed) {// 取消关注
            followQty --;
            // 本地存储
            DingStore.getInstance().removeDing(getContext(), item.getId());
            // 点赞图标
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_unselected);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so without
                // setBounds the icon would have no size and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
            // 点赞数量
            if (followQty <= 0){
                tvDing.setText("");
            } else {
                tvDing.setText(formatFollowCount(followQty));
            }
            // 本地map数据
            updateFollowCount(item.getId(), followQty);
            // 通知其他页面的刷新
            HandShootSupportChangedEvent eventListEvent = new HandShootSupportChangedEvent();
            eventListEvent.setId(item.getId());
            eventListEvent.setStatus(String.valueOf(HandShootSupportChangedEvent.SUB));
            eventListEvent.setCount(followQty);
            // Pages that listen for this event get the event id, the SUB status and the new count,
            // so they can match this row.
            EventBus.getDefault().post(eventListEvent);
        } else {// 去点赞
            // For example, 999 becomes 1000, which the label shows as "1.0k".
            followQty ++;
            // 本地存储
            DingStore.getInstance().addDing(getContext(), item.getId());
            // 点赞图标
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_selected);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
            // 点赞数量
            if (followQty <= 0){
                tvDing.setText("");
            } else {
                tvDing.setText(formatFollowCount(followQty));
            }
            // 本地map数据
            updateFollowCount(item.getId(), followQty);
            // 通知其他页面的刷新
            HandShootSupportChangedEvent eventListEvent = new HandShootSupportChangedEvent();
            eventListEvent.setId(item.getId());
            eventListEvent.setStatus(String.valueOf(HandShootSupportChangedEvent.ADD));
            eventListEvent.setCount(followQty);
            EventBus.getDefault().post(eventListEvent);
        }
    }

    private void openVideoPreview(ArrayList<HandShootPictureData> pictures, View v) {
        // Same screen as openPhotoPreview, with the full list and index 0.
        Intent intent = new Intent(getContext(), PriraLorPictureDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imageUrls", pictures);
        bundle.putInt("index", 0);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    private void openPhotoPreview(ArrayList<HandShootPictureData> pictures, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 跳转自定义查看图片视频
        Intent intent = new Intent(getContext(), PriraLorPictureDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imageUrls", pictures);
        // position is the tapped cell's index in the nested grid, which matches its index in
        // pictures because setList received that same list.
        bundle.putInt("index", position);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    private void onContentClicked(ExpandableTextView tv_name, PriraLorEventListData item, View v) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, tv_name, this.getData().indexOf(item));
        }
    }

    private void bindStatusAndDing(BaseViewHolder helper, PriraLorEventListData item) {
        // The layout must contain btn_response as a MaterialButton, or the cast fails.
        MaterialButton button = helper.getView(R.id.btn_response);
        int status = item.getStatus();
        // Only codes 10, 20 and 50 show the button, each with its own text and colors. Any other
        // code hides it, so a recycled row never keeps a stale label.
        switch (status) {
            case 10:
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.priralor_to_be_handle);
                button.setTextColor(ContextCompat.getColor(getContext(), R.color.priralor_event_to_be_handle_text_color));
                button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.priralor_event_to_be_handle_bg_color));
                break;
            case 20:
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.priralor_handle);
                button.setTextColor(ContextCompat.getColor(getContext(), R.color.priralor_event_handle_text_color));
                button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.priralor_event_handle_bg_color));
                break;
            case 50:
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.priralor_end);
                button.setTextColor(ContextCompat.getColor(getContext(), R.color.priralor_event_end_text_color));
                button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.priralor_event_end_bg_color));
                break;
            default:
                // 默认不显示
                button.setVisibility(View.GONE);
                break;
        }

        // 点赞数显示
        long followQty;
        // A missing map, empty id or missing entry all give a count of 0, which shows as empty
        // text.
        if (statusMap != null && !TextUtils.isEmpty(item.getId())) {
            PriraLorEventStatusData statusData = statusMap.get(item.getId());
            if (statusData != null) {
                followQty = statusData.getFollowQty();
            } else {
                followQty = 0L;
            }
        } else {
            followQty = 0L;
        }
        TextView tvDing = helper.getView(R.id.tv_ding);
        // 显示点赞数（关注数）如果数量小于1，则显示空
        if (followQty <= 0){
            tvDing.setText("");
        } else {
            tvDing.setText(formatFollowCount(followQty));
        }

        // 按是否已点赞切换图标
        if (DingStore.getInstance().isDinged(item.getId())) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_selected);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_unselected);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 说明：格式化点赞数，四舍五入
     */
    public String formatFollowCount(long followQty) {
        // For example, 1234 gives 1.234 and "1.2k", and 999 stays "999". String.format uses the
        // default locale here, so the decimal mark can be a comma on some devices.
        if (followQty >= 1000) {
            float k = 1.0F * followQty / 1000.0F;
            return String.format("%.1f", k)+"k";
        } else if (followQty > 0) {
            return String.valueOf(followQty);
        } else {
            return "";
        }
    }

    /**
     * When the map has no entry for the id, a new status is created and stored with that id. A
     * null map makes this a no-op.
     */
    public void updateFollowCount(String id, long followQty) {
        if (statusMap != null) {
            PriraLorEventStatusData status = statusMap.get(id);
            if (status == null) {
                status = new PriraLorEventStatusData();
                status.setQuestionId(id);
                statusMap.put(id, status);
            }
            status.setFollowQty(followQty);
        }
    }

    /**
     * Static, with the adapter passed in explicitly, so the observer does not hold an implicit
     * outer reference. onChanged ignores every emitted resource.
     */
    public static class FollowObserver implements Observer<Resource2<Boolean>> {

        public final PriraLorEventListAdapter adapter;

        public FollowObserver(PriraLorEventListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged(Resource2<Boolean> resource) {}
    }
}
