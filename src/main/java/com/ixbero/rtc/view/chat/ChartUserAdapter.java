/*
 * Binds one tile per user in a RecyclerView. The adapter's data list holds user ids in display
 * order, and each id is looked up in a map of ChatUser state taken from RtcManager when the
 * adapter is built. A full bind sets the border, head image, name and mute icons, and it attaches
 * the user's camera surface on every tile except the selected preview position. Mute updates
 * change the ChatUser first and then ask for a rebind. An audio mute sends a payload so that only
 * the voice icon is redrawn.
 */
package com.ixbero.rtc.view.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixbero.rtc.R;
import com.ixbero.rtc.manager.RtcManager;
import com.ixbero.rtc.net.socket.message.RtcUser;

import java.util.LinkedHashMap;
import java.util.List;

import org.webrtc.sdk.SophonSurfaceView;

public class ChartUserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Payload marker for a voice-only partial rebind; the payload overload of convert redraws just
     * the voice icon when it sees this value and ignores any other payload.
     */
    private static final int PAY_LOAD_VOICE = 222;

    /**
     * Map from user id to state. The data list decides which ids are shown and in what order, so
     * an id can sit in the map without a tile, for example after removeData.
     */
    private LinkedHashMap<String, ChatUser> userMap;
    /**
     * When 1, every tile shows the head image and the closed-video icon whatever the user's video
     * state; any other value lets the video state decide.
     */
    private int callType;
    /**
     * Index of the tile whose camera is not attached here; that tile gets a 5 px padding border
     * and its head image instead. It starts at 0, so the first tile is selected until
     * setSelectPreviewPosition changes it, and the setter does not trigger a rebind.
     */
    private int selectPreviewPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item, List<?> payloads) {
        super.convert(baseViewHolder, item, payloads);
        // Each Integer payload equal to PAY_LOAD_VOICE triggers a voice-icon redraw; other
        // payloads and nulls are skipped.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload != null && payload instanceof Integer) {
                    int value = (int) payload;
                    if (value == PAY_LOAD_VOICE) {
                        convertVoice(baseViewHolder, item);
                    }
                }
            }
        }
    }

    /**
     * Seeds the list with the map's keys in the map's insertion order; a null or empty map leaves
     * the list empty.
     */
    public ChartUserAdapter(int callType) {
        super(R.layout.rtc_list_item_user);
        this.callType = callType;
        userMap = RtcManager.getInstance().getUserMap();
        if (userMap != null && !userMap.isEmpty()) {
            addData(userMap.keySet());
        }
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {

        int position = holder.getLayoutPosition();
        ChatUser user = userMap.get(item);
        // An id with no map entry leaves the recycled holder showing whatever it last bound.
        if (user == null) {
            return;
        }

        RelativeLayout rootView = holder.getView(R.id.rl_root_container);
        FrameLayout cameraContainer = holder.getView(R.id.fl_camera_stream_container);
        View idNameBg = holder.getView(R.id.rtc_id_name_bg);
        ImageView userHead = holder.getView(R.id.iv_user_head);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        ImageView ivCloseVideo = holder.getView(R.id.iv_close_video);

        // Views are reset to a default state first because holders are reused; the steps below
        // only switch views back on.
        cameraContainer.setVisibility(View.INVISIBLE);
        userHead.setVisibility(View.INVISIBLE);
        ivCloseVideo.setVisibility(View.INVISIBLE);
        idNameBg.setVisibility(View.VISIBLE);

        if (position == selectPreviewPosition) {
            //selected round border
            rootView.setPadding(5, 5, 5, 5);
        } else {
            rootView.setPadding(0, 0, 0, 0);
        }

        //user head visible
        if (position == selectPreviewPosition || !user.isOpenVideoStream()) {
            userHead.setVisibility(View.VISIBLE);
        } else if (callType == 1) {
            userHead.setVisibility(View.VISIBLE);
        } else {
            cameraContainer.setVisibility(View.INVISIBLE);
        }

        //close video icon
        if (!user.isOpenVideoStream()) {
            // A closed video swaps the name background for the closed-video icon.
            ivCloseVideo.setVisibility(View.VISIBLE);
            idNameBg.setVisibility(View.INVISIBLE);
        } else if (callType == 1) {
            ivCloseVideo.setVisibility(View.VISIBLE);
            idNameBg.setVisibility(View.INVISIBLE);
        }

        convertVoice(holder, item);

        //user name
        tvUserName.setText(user.getUserName());

        //user head
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.rtc_ic_default_user_head);
        // The default head drawable shows until the image loads; the image is requested even when
        // userHead stays invisible.
        Glide.with(getContext()).applyDefaultRequestOptions(requestOptions).load(user.getUserHead()).into(userHead);

        //renderer view
        SophonSurfaceView rendererView = user.getCameraSurface();
        // Example: with selectPreviewPosition 0, a user at position 2 who has a surface gets it
        // attached here, while the same user at position 0 shows only the head image.
        if (rendererView != null && position != selectPreviewPosition) {
            cameraContainer.setVisibility(View.VISIBLE);
            // A SurfaceView can have only one parent; it is detached from any earlier container
            // before being added, or addView would throw. The recycled container is emptied of the
            // previous user's surface either way.
            ViewParent parent = rendererView.getParent();
            if (parent != null) {
                if (parent instanceof FrameLayout) {
                    FrameLayout parentFrameView = (FrameLayout) parent;
                    parentFrameView.removeAllViews();
                }
            }
            cameraContainer.removeAllViews();
            // The renderer fills the container.
            cameraContainer.addView(rendererView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            rendererView.setZOrderOnTop(true);
            rendererView.setZOrderMediaOverlay(true);
        }
    }

    /**
     * Sets only the voice icon from the user's voice state, so it can run alone for a
     * PAY_LOAD_VOICE payload or as part of the full bind.
     */
    private void convertVoice(BaseViewHolder holder, String item) {
        holder.getLayoutPosition();
        ChatUser user = userMap.get(item);
        if (user == null) {
            return;
        }
        ImageView ivCloseVoice = holder.getView(R.id.iv_close_voice);
        if (!user.isOpenVoiceStream()) {
            ivCloseVoice.setVisibility(View.VISIBLE);
        } else {
            ivCloseVoice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Checks the displayed id list, not the map, so a user still in the map but removed from the
     * list counts as absent.
     */
    public boolean containsUser(String userId) {
        return !getData().isEmpty() && getData().contains(userId);
    }

    /**
     * Returns the mapped user for a non-empty known id. Otherwise it returns a fresh ChatUser
     * carrying the id, which is neither put in the map nor listed until it is passed to
     * updateData.
     */
    public ChatUser createDataIfNull(String userId) {
        ChatUser user;
        if (!TextUtils.isEmpty(userId)) {
            user = userMap.get(userId);
            if (user != null) {
                return user;
            }
        }
        user = new ChatUser();
        user.setUserId(userId);
        return user;
    }

    public int getSelectPreviewPosition() {
        return selectPreviewPosition;
    }

    /**
     * Returns null for an out-of-range position, and also when the id at that position has no map
     * entry.
     */
    public ChatUser getUserData(int position) {
        if (position >= 0 && position < getData().size()) {
            String userId = getData().get(position);
            ChatUser user = userMap.get(userId);
            return user;
        } else {
            return null;
        }
    }

    /**
     * Removes the id from the list only and keeps the map entry. With notify false the caller must
     * refresh the view itself, or the list and the RecyclerView fall out of step.
     */
    public void removeData(String userId, boolean notify) {
        int position = getData().indexOf(userId);
        if (position < 0) {
            return;
        }
        getData().remove(userId);
        if (notify) {
            notifyItemRemoved(position);
        }
    }

    public void setSelectPreviewPosition(int selectPreviewPosition) {
        this.selectPreviewPosition = selectPreviewPosition;
    }

    /**
     * An id that is already listed is only rebound; the passed object is not stored, so the
     * existing map entry stays in use. A new id is put in the map before addData because the bind
     * for the new tile looks the id up in the map.
     */
    public void updateData(ChatUser em, boolean notify) {
        if (containsUser(em.getUserId())) {
            int position = getData().indexOf((em.getUserId()));
            if (notify) {
                notifyItemChanged(position);
            }
            return;
        }
        userMap.put(em.getUserId(), em);
        addData(em.getUserId());
    }

    /**
     * Empty or unlisted ids are ignored. The voice flag is the inverse of mute (mute true sets it
     * false), and the voice payload limits the rebind to the voice icon.
     */
    public void updateDataAudioMute(String userId, boolean mute) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        int index = getData().indexOf(userId);
        if (index < 0) {
            return;
        }
        ChatUser emb = userMap.get(userId);
        if (emb != null) {
            emb.setOpenVoiceStream(!mute);
        }
        notifyItemChanged(index, PAY_LOAD_VOICE);
    }

    /**
     * Works like updateDataAudioMute, but it does a full rebind because the video state affects
     * the head, both icons and the surface.
     */
    public void updateDataVideoMute(String userId, boolean mute) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        int index = getData().indexOf(userId);
        if (index < 0) {
            return;
        }
        ChatUser emb = userMap.get(userId);
        if (emb != null) {
            emb.setOpenVideoStream(!mute);
        }
        notifyItemChanged(index);
    }

    /**
     * Update peer user info
     */
    public void updateUserInfo(List<RtcUser> userInfoList) {
        if (userInfoList == null || userInfoList.isEmpty()) {
            return;
        }
        // Each RtcUser is matched twice, once by user id and once by getui id; a listed tile under
        // either id gets the same head image.
        for (RtcUser operator : userInfoList) {
            String operatorId = operator.getUserId();
            String operatorCid = operator.getGetuiId();
            String operatorHead = operator.getIcon();

            //userId
            if (containsUser(operatorId)) {
                ChatUser emb = userMap.get(operatorId);
                if (emb != null) {
                    emb.setUserHead(operatorHead);
                }
            }
            //cid
            if (containsUser(operatorCid)) {
                ChatUser emb = userMap.get(operatorCid);
                if (emb != null) {
                    emb.setUserHead(operatorHead);
                }
            }
        }
        // One full refresh after the loop covers every changed tile.
        notifyDataSetChanged();
    }
}
