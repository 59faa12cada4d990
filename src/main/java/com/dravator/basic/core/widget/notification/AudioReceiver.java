/*
 * Passes notification media-control broadcasts on to an AudioControlListener. onReceive compares
 * the intent action against five action names, each followed by this receiver's hashCode(), so a
 * sender must build its actions the same way for this instance. A match calls the matching
 * listener method, and only when controller is non-null.
 */
package com.dravator.basic.core.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notification.AudioControlListener;

/**
 * 描述 音频广播接收器
 */
public class AudioReceiver extends BroadcastReceiver {

    /**
     * Public and settable from outside, so it may be null at any time; every branch checks it
     * before calling.
     */
    public AudioControlListener controller;

    public AudioReceiver(AudioControlListener controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no intent or no action are ignored before any string comparison.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        // 动作名后拼接本实例的 hashCode，只响应发给当前接收器的广播
        if (action.equals("ACTION_PREV" + hashCode())) {
            if (controller != null) {
                controller.onPrevious();
            }
        } else if (action.equals("ACTION_DETAIL" + hashCode())) {
            if (controller != null) {
                controller.onDetail();
            }
        } else if (action.equals("ACTION_NEXT" + hashCode())) {
            if (controller != null) {
                controller.next();
            }
        } else if (action.equals("ACTION_PLAY_PAUSE" + hashCode())) {
            if (controller != null) {
                controller.onPlayPause();
            }
        } else if (action.equals("ACTION_CLOSE" + hashCode())) {
            if (controller != null) {
                controller.close();
            }
        }
    }
}
