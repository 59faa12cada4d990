/*
 * Uploads a user's head image as a logic task. The two constructors differ only in the reply
 * channel given to LogicTask, a Messenger or a RemoteCallbackList. Each then casts the common
 * parameters to UploadHeadImgParams. invokeLogic submits a ConcurrentTask whose call() runs the
 * media manager's uploadHeadImg and whose result is delivered through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;

import concurrent.ConcurrentTask;

public class UploadHeadImgLogic extends LogicTask {

    private UploadHeadImgParams params;

    public UploadHeadImgLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);

        // Must run after super(...), since getCommonParams comes from the LogicTask base.
        params = (UploadHeadImgParams) getCommonParams();
    }

    public UploadHeadImgLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);

        params = (UploadHeadImgParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UploadHeadImgResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().uploadHeadImg(params);
            }
        });
    }

}
