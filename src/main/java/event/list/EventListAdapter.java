/*
 * Binds each event row: creation time, content, author name and avatar, a status button, a ding
 * counter and an attachment area. A single video attachment shows as one large cover image. Any
 * other set (none, one image or several) goes into a three-column grid backed by a nested
 * HandPhotoAdapter, and taps on the media open the picture detail screen. Ding counts are read
 * from followStatusMap and ding state from DingStore. onDingClick updates both at once, redraws
 * the counter, sends the request through the activity-scoped view model and posts a change event
 * on the EventBus.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.utils.DensityUtils;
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

import com.dravator.basic.common.utils.DisplayUtils;
import helper.DingStore;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import app.ui.RouteNavigator;
import app.session.UserManager;
import media.MediaTypes;
import net.dravator.priralor.ui.activity.PriraLorPictureDetailActivity;
import net.dravator.priralor.viewmodel.PriraLorEventFollowViewModel;

import org.greenrobot.eventbus.EventBus;

public class EventListAdapter extends BaseQuickAdapter<PriraLorEventListData, BaseViewHolderKt> {

    /**
     * Follow counts keyed by event id; bindStatus reads it and updateFollowQty writes it, so a row
     * with no entry shows an empty counter.
     */
    public HashMap<String, PriraLorEventStatusData> followStatusMap = new HashMap<>();
    /**
     * Created lazily by getViewModel.
     */
    public PriraLorEventFollowViewModel viewModel;

    public boolean withCardMargin;
    public boolean supportEnabled;

    /**
     * Shortcut constructor; supportEnabled defaults to false here.
     */
    public EventListAdapter(Context context, boolean withCardMargin) {
        this(context, false, withCardMargin);
    }

    public EventListAdapter(Context context, boolean supportEnabled, boolean withCardMargin) {
        super(R.layout.priralor_recycler_item_event_list2);
        this.supportEnabled = supportEnabled;
        this.withCardMargin = withCardMargin;
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, @NonNull PriraLorEventListData item) {
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_content, item.getContent());
        // Adds 12dp left and right margins to the card only when withCardMargin is true; vertical
        // margins are set to zero.
        if (withCardMargin)
            ((RecyclerView.LayoutParams) holder.getView(R.id.card_view).getLayoutParams()).setMargins(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), 0);

        bindUser(holder, item);

        bindStatus(holder, item);

        TextView tvDing = holder.getView(R.id.tv_ding);
        // The listener is re-set on every bind, so it always captures the item currently bound to
        // this recycled row.
        tvDing.setOnClickListener(v -> onDingClick(item, tvDing, v));


        // With supportEnabled set, unpublished items hide the ding counter.
        holder.setGone(R.id.tv_ding, supportEnabled && !item.isPublish());
        // Since && binds tighter than ||, the share icon is hidden for unpublished items when
        // supportEnabled is set, and always when sharing is disabled.
        holder.setGone(R.id.iv_share, supportEnabled && !item.isPublish() || !AppFeatureConfig.isShareEnabled());

        ArrayList<HandShootPictureData> data = new ArrayList<>();
        List<PriraLorAttachData> list = item.getAttachmentList();

        // Converts every attachment into a HandShootPictureData for the grid and the detail
        // screen; a null list leaves data empty.
        if (list != null) {
            for (PriraLorAttachData map : list) {
                HandShootPictureData bean = new HandShootPictureData();
                // Videos keep their thumbnail as the video cover, other types as an image
                // thumbnail; the uri is stored as the region url in both cases.
                if (MediaTypes.isVideo(map.getType())) {
                    bean.setType("video");
                    bean.setVideoCover(map.getThumbnailUrl());
                } else {
                    bean.setType("image");
                    bean.setImageThumbnail(map.getThumbnailUrl());
                }
                bean.setRegionUrl(map.getUri());
                data.add(bean);
            }
        }


        AspectRatioImageView ivPic = holder.getView(R.id.iv_pic);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        RecyclerView recyclerView = holder.getView(R.id.recycler_photo);

        // Only a lone video gets the large cover layout. Zero attachments and a lone image fall
        // through to the grid; with zero, the grid is simply given an empty list.
        if (data.size() == 1) {
            HandShootPictureData imageTextBuilderData = data.get(0);
            if (imageTextBuilderData.getType().equals("video")) {
                ivPic.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // The cover click opens the detail screen at index 0 of the one-element list.
                ivPic.setOnClickListener(v -> openVideo(data, v));

                Glide.with(getContext())
                        .load(imageTextBuilderData.getVideoCover())
                        .placeholder(R.drawable.priralor_bg_common_default_3_4)
                        .into(ivPic);

            } else {
                ivPic.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                bindPhotos(holder, data);
            }
        } else {
            ivPic.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            bindPhotos(holder, data);

        }
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, @NonNull PriraLorEventListData item, @NonNull List<?> payloads) {
        // Partial rebind: the super call handles the default path, and only an Integer payload
        // equal to 666 triggers a refresh. Any other payload leaves the row untouched here.
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer && ((Integer) payload) == 666) {
                    // Refreshes just the status button and ding views without rebinding text,
                    // images or the photo grid.
                    bindStatus(holder, item);
                }
            }

        }
    }

    public final void bindStatus(BaseViewHolder holder, PriraLorEventListData item) {
        MaterialButton btnResponse = holder.getView(R.id.btn_response);

        // Status codes 10, 20 and 50 each show the button with their own text and colors; any
        // other value hides it.
        switch (item.getStatus()) {
            case 10:
                btnResponse.setVisibility(View.VISIBLE);
                btnResponse.setText(R.string.priralor_to_be_handle);
                btnResponse.setTextColor(ContextCompat.getColor(getContext(), R.color.priralor_event_to_be_handle_text_color));
                btnResponse.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.priralor_event_to_be_handle_bg_color));
                break;
            case 20:
                btnResponse.setVisibility(View.VISIBLE);
                btnResponse.setText(R.string.priralor_handle);
                btnResponse.setTextColor(ContextCompat.getColor(getContext(), R.color.priralor_event_handle_text_color));
                btnResponse.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.priralor_event_handle_bg_color));
                break;
            case 50:
                btnResponse.setVisibility(View.VISIBLE);
                btnResponse.setText(R.string.priralor_end);
                btnResponse.setTextColor(ContextCompat.getColor(getContext(), R.color.priralor_event_end_text_color));
                btnResponse.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.priralor_event_end_bg_color));
                break;
            default:
                btnResponse.setVisibility(View.GONE);
        }

        long follow = 0;
        // Null-safe lookup: a missing map, an empty id or no entry for this id leaves follow at 0,
        // which shows as an empty counter.
        if (followStatusMap != null && !TextUtils.isEmpty(item.getId()) && followStatusMap.get(item.getId()) != null)
            follow = followStatusMap.get(item.getId()).getFollowQty();


        TextView tvDing = holder.getView(R.id.tv_ding);
        if (follow <= 0)
            tvDing.setText("");
        else
            tvDing.setText(formatFollowCount(follow));


        // The icon reflects the locally stored ding state, not the server count.
        if (DingStore.getInstance().isDinged(item.getId())) {
            Drawable left = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_selected);
            if (left != null) {
                // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                // sized to its intrinsic minimum first.
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            }

            tvDing.setCompoundDrawables(left, null, null, null);
        } else {
            Drawable left = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_unselected);
            if (left != null) {
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(left, null, null, null);
        }


    }

    public final void bindPhotos(BaseViewHolderKt helper, ArrayList<HandShootPictureData> data) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_photo);
        // The touch listener is replaced on every bind, so it always refers to the current holder.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            // Down coordinates are kept per listener so the matching up event can measure
            // movement.
            float downX, downY;


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                }

                // a tap without movement on the photo grid counts as a click on the whole item
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release within 10 pixels of the press on both axes counts as a tap. The
                    // position passed on subtracts header rows, so it indexes the adapter's data
                    // list.
                    if (v.getId() != 0 && Math.abs(downX - event.getX()) <= 10 && Math.abs(downY - event.getY()) <= 10) {
                        if (getOnItemClickListener() != null)
                            getOnItemClickListener().onItemClick(EventListAdapter.this, recyclerView, helper.getItemPosition() - getHeaderLayoutCount());
                    }
                }
                // Returning false lets the nested RecyclerView still scroll and deliver clicks to
                // its own items.
                return false;
            }
        });


        BaseQuickAdapter adapter;
        // Recycled rows reuse their existing grid adapter; a new one is attached only the first
        // time the view is bound.
        if (recyclerView.getAdapter() != null) {
            adapter = (HandPhotoAdapter) recyclerView.getAdapter();
        } else {
            adapter = new HandPhotoAdapter();
            recyclerView.setAdapter(adapter);
        }

        // The listener is re-set each bind so that it opens the current row's list at the tapped
        // position.
        adapter.setOnItemClickListener((adapter1, view, position) -> openPictureAt(data, adapter1, view, position));
        adapter.setList(data);


        // The layout manager and the 4dp spacing decoration are added once per view. Adding the
        // decoration on every bind would stack the spacing each time the row is reused.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtils.dp2px(4), false));
        }
    }

    public final void bindUser(BaseViewHolder holder, PriraLorEventListData item) {
        ExpandableTextView tvUser = holder.getView(R.id.tv_name);
        tvUser.setText(item.getUserName());
        // A click on the name is reported as an item click; see onTextClick.
        tvUser.setViewClickListener(v -> onTextClick(tvUser, item, v));


        ImageView ivHead = holder.getView(R.id.iv_head);
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.priralor_login_default_user_head)
                .into(ivHead);
    }

    /**
     * Returns counts of 1000 or more in thousands with one decimal, formatted for the default
     * locale: 1234 becomes 1234/1000 = 1.234, which gives "1.2k". Counts from 1 to 999 are shown
     * as is, and zero or negative counts give "".
     */
    public String formatFollowCount(long count) {
        String result = "";
        if (count >= 1000)
            result = String.format("%.1f", count * 1f / 1000) + "k";
        else if (count > 0) result = String.valueOf(count);


        return result;
    }


    public final PriraLorEventFollowViewModel getViewModel() {
        if (viewModel == null) {
            // Scopes the view model to the hosting activity, so the adapter's context must be an
            // AppCompatActivity or this cast throws.
            ViewModelProvider provider = new ViewModelProvider((AppCompatActivity) getContext());
            viewModel = provider.get(PriraLorEventFollowViewModel.class);
        }
        return viewModel;
    }

    public final void onDingClick(PriraLorEventListData item, TextView tvDing, View v) {
        // Repeated taps inside the debounce window are dropped, so one tap toggles once.
        if (ClickUtils2.isFastDoubleClick())
            return;

        // Logged-out users are sent to login and nothing else changes.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.toLogin(getContext());
            return;
        }

        // The toggle direction comes from local DingStore state: an event not yet dinged is added,
        // otherwise removed.
        boolean add = !DingStore.getInstance().isDinged(item.getId());
        //事件点赞/取消点赞
        getViewModel().eventFollow(add, item.getId()).observe((AppCompatActivity) getContext(), new FollowObserver(this));

        // Starts from the cached count, or 0 if the event has no entry.
        long follow = 0;
        if (followStatusMap != null && !TextUtils.isEmpty(item.getId()) && followStatusMap.get(item.getId()) != null) {
            follow = followStatusMap.get(item.getId()).getFollowQty();
        }

        if (add) {
            // The shown count is the cached one plus 1; for example, a cached 999 becomes 1000 and
            // is shown as "1.0k".
            follow = follow + 1;
            DingStore.getInstance().addDing(getContext(), item.getId());
            //点亮 关注统计+1
            Drawable left = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_selected);
            if (left != null) {
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(left, null, null, null);
            if (follow <= 0)
                tvDing.setText("");
            else
                tvDing.setText(formatFollowCount(follow));
            // Writes the new count back so later binds and partial refreshes show the same value.
            updateFollowQty(item.getId(), follow);
            //发送事件
            HandShootSupportChangedEvent event = new HandShootSupportChangedEvent();
            event.setId(item.getId());
            event.setStatus(String.valueOf(HandShootSupportChangedEvent.ADD));
            event.setCount(follow);
            // Posts the event id, the new count and an ADD status so other subscribers can sync
            // their counters.
            EventBus.getDefault().post(event);
        } else {
            // The mirror of the add branch: the count goes down by 1, any value of 0 or below
            // shows an empty counter, and the event carries a SUB status.
            follow = follow - 1;
            DingStore.getInstance().removeDing(getContext(), item.getId());
            Drawable left = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_unselected);
            if (left != null) {
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(left, null, null, null);
            if (follow <= 0)
                tvDing.setText("");
            else
                tvDing.setText(formatFollowCount(follow));
            updateFollowQty(item.getId(), follow);
            HandShootSupportChangedEvent event = new HandShootSupportChangedEvent();
            event.setId(item.getId());
            event.setStatus(String.valueOf(HandShootSupportChangedEvent.SUB));
            event.setCount(follow);
            EventBus.getDefault().post(event);
        }
    }

    public final void openVideo(ArrayList<HandShootPictureData> urls, View v) {
        Intent intent = new Intent(getContext(), PriraLorPictureDetailActivity.class);
        Bundle bundle = new Bundle();
        // Passes the whole attachment list and starts at index 0.
        bundle.putParcelableArrayList("imageUrls", urls);
        bundle.putInt("index", 0);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    public final void openPictureAt(ArrayList<HandShootPictureData> urls, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), PriraLorPictureDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imageUrls", urls);
        // Starts at the tapped grid position, which matches the index in urls because the grid was
        // given the same list.
        bundle.putInt("index", position);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    public final void onTextClick(ExpandableTextView tvUser, PriraLorEventListData item, View v) {
        if (getOnItemClickListener() != null) {
            // Position is the first element of the data list equal to item, or -1 if it is absent;
            // header rows are not counted.
            getOnItemClickListener().onItemClick(EventListAdapter.this, tvUser, getData().indexOf(item));
        }
    }


    /**
     * The questionId parameter receives event ids from onDingClick. A missing entry is created so
     * the count survives until the map is replaced, and nothing is stored when the map is null.
     */
    public void updateFollowQty(String questionId, long qty) {
        if (followStatusMap != null) {
            PriraLorEventStatusData status = followStatusMap.get(questionId);
            if (status == null) {
                status = new PriraLorEventStatusData();
                status.setQuestionId(questionId);
                followStatusMap.put(questionId, status);
            }
            status.setFollowQty(qty);
        }
    }

}
