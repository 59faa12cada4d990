/*
 * Binds rmcb_fragment_audio_detail2: a LinearLayout root holding the app's ManusDetailAudioPlayer
 * view and an AppCompatTextView descTv. bind resolves both children, audio player first, and
 * throws a NullPointerException naming the first absent id. The inflate overloads produce the root
 * and delegate to bind.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.ManusDetailAudioPlayer;

public final class RmcbFragmentAudioDetail2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's own view class; a view with this id of an unrelated class would fail with
     * ClassCastException at the generic assignment from findChildViewById.
     */
    @NonNull
    public final ManusDetailAudioPlayer audioPlayer;

    @NonNull
    public final AppCompatTextView descTv;

    private RmcbFragmentAudioDetail2Binding(@NonNull LinearLayout rootView,
            @NonNull ManusDetailAudioPlayer audioPlayer,
            @NonNull AppCompatTextView descTv) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
        this.descTv = descTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbFragmentAudioDetail2Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.audio_player;
            // Checked before descTv, so if both are missing the reported id is audio_player.
            ManusDetailAudioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }

            id = R.id.descTv;
            AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            return new RmcbFragmentAudioDetail2Binding((LinearLayout) rootView, audioPlayer, descTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbFragmentAudioDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so no addView happens and the
        // root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbFragmentAudioDetail2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching happens below only on request, so bind always
        // receives this layout's own root.
        View root = inflater.inflate(R.layout.rmcb_fragment_audio_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
