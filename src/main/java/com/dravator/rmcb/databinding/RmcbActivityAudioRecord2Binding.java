/*
 * Binds the audio recording screen layout. Its RelativeLayout root holds a WorkBarChartView, a
 * logo container, close, start and finish image views, a record time text, and next and upload
 * text views. inflate builds the tree from R.layout.rmcb_activity_audio_record2, and bind resolves
 * all eight children by id before constructing the binding. A caller therefore gets either every
 * field non-null or an exception.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.work.widget.WorkBarChartView;

public final class RmcbActivityAudioRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WorkBarChartView animView;

  /**
   * ivAudioLogo is a RelativeLayout container, not an ImageView.
   */
  @NonNull
  public final RelativeLayout ivAudioLogo;

  @NonNull
  public final ImageView pageCloseIv;

  @NonNull
  public final TextView recordTimeTv;

  @NonNull
  public final ImageView startRecordIv;

  @NonNull
  public final TextView tvNext;

  /**
   * The field types follow the layout rather than the names: tvRecordFinish is an ImageView and
   * uploadIv is a TextView, and code using them must treat them as those types.
   */
  @NonNull
  public final ImageView tvRecordFinish;

  @NonNull
  public final TextView uploadIv;

  private RmcbActivityAudioRecord2Binding(@NonNull RelativeLayout rootView,
      @NonNull WorkBarChartView animView, @NonNull RelativeLayout ivAudioLogo,
      @NonNull ImageView pageCloseIv, @NonNull TextView recordTimeTv,
      @NonNull ImageView startRecordIv, @NonNull TextView tvNext,
      @NonNull ImageView tvRecordFinish, @NonNull TextView uploadIv) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivAudioLogo = ivAudioLogo;
    this.pageCloseIv = pageCloseIv;
    this.recordTimeTv = recordTimeTv;
    this.startRecordIv = startRecordIv;
    this.tvNext = tvNext;
    this.tvRecordFinish = tvRecordFinish;
    this.uploadIv = uploadIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityAudioRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityAudioRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the parent can supply
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rmcb_activity_audio_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityAudioRecord2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from animView through uploadIv, and the first null breaks out with id still set.
    // For example, if both tv_next and uploadIv are missing, the exception names tv_next only.
    missingId: {
      id = R.id.animView;
      WorkBarChartView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.iv_audio_logo;
      RelativeLayout ivAudioLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLogo == null) {
        break missingId;
      }

      id = R.id.pageCloseIv;
      ImageView pageCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseIv == null) {
        break missingId;
      }

      id = R.id.recordTimeTv;
      TextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      id = R.id.startRecordIv;
      ImageView startRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (startRecordIv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_record_finish;
      ImageView tvRecordFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFinish == null) {
        break missingId;
      }

      id = R.id.uploadIv;
      TextView uploadIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout directly, so a root of another type throws
      // ClassCastException here.
      return new RmcbActivityAudioRecord2Binding((RelativeLayout) rootView, animView, ivAudioLogo,
          pageCloseIv, recordTimeTv, startRecordIv, tvNext, tvRecordFinish, uploadIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
