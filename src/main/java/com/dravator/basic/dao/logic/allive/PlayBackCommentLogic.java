/*
 * Loads the comment list for a playback. The common params become PlayBackCommentParams at
 * construction, and invokeLogic's ConcurrentTask calls getPlaybackComments on the audio manager.
 * defaultCallBack receives a result typed as CommentListResponse from the txlive response package.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import concurrent.ConcurrentTask;

/**
 * 点播评论列表
 */
public class PlayBackCommentLogic extends LogicTask {
    private PlayBackCommentParams params;

    public PlayBackCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // Casts the base task's common params. A different concrete type fails here with
        // ClassCastException rather than when the request is made.
        params = (PlayBackCommentParams) getCommonParams();
    }

    public PlayBackCommentLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (PlayBackCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() is declared to return Object, so the CommentListResponse type argument is
                // the only place the expected response type is named.
                return NewsDataManager.getInstance(context).getAudioManager().getPlaybackComments(params);
            }
        });
    }
}
