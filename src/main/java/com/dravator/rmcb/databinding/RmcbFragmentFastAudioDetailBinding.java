/*
 * Binds rmcb_fragment_fast_audio_detail, whose root is a NestedScrollView, to four typed children:
 * the app's ManusDetailAudioPlayer, two AppCompatTextViews and a TextView. bind checks
 * audio_player, channelTv, descTv and titleTv in turn, stops at the first one absent and throws
 * with its resource name; otherwise it casts the root and builds the holder. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.ManusDetailAudioPlayer;

public final class RmcbFragmentFastAudioDetailBinding implements ViewBinding {
    /**
     * Declared as NestedScrollView so getRoot can return that type directly, narrowing the
     * ViewBinding return type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ManusDetailAudioPlayer audioPlayer;

    @NonNull
    public final AppCompatTextView channelTv;

    @NonNull
    public final AppCompatTextView descTv;

    @NonNull
    public final TextView titleTv;

    private RmcbFragmentFastAudioDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull ManusDetailAudioPlayer audioPlayer,
            @NonNull AppCompatTextView channelTv,
            @NonNull AppCompatTextView descTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
        this.channelTv = channelTv;
        this.descTv = descTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbFragmentFastAudioDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.audio_player;
            ManusDetailAudioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }

            id = R.id.channelTv;
            AppCompatTextView channelTv = ViewBindings.findChildViewById(rootView, id);
            if (channelTv == null) {
                break missingId;
            }

            id = R.id.descTv;
            AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            // titleTv is the only plain TextView; a view of a TextView subclass with this id still
            // assigns, but an unrelated class would throw ClassCastException at this assignment.
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // A NestedScrollView hosts only one direct child, so the four views found above lie
            // below that child; the lookups search the whole subtree, not just direct children.
            return new RmcbFragmentFastAudioDetailBinding((NestedScrollView) rootView, audioPlayer,
                    channelTv, descTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbFragmentFastAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbFragmentFastAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the root comes back for bind; a non-null parent
        // contributes layout params only.
        View root = inflater.inflate(R.layout.rmcb_fragment_fast_audio_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
