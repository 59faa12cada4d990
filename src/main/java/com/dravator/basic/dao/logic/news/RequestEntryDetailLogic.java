/*
 * Loads an entry's detail from NewsDataManager using EntryDetailParams and hands the
 * EntryDetailResult to defaultCallBack. Construction only captures the parameters. The fetch
 * itself happens when the ConcurrentTask created in invokeLogic runs its call method.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;

import concurrent.ConcurrentTask;

public class RequestEntryDetailLogic extends LogicTask{
    /**
     * Passed unchanged to getEntryDetail; this class never modifies it.
     */
    private EntryDetailParams params;

    public RequestEntryDetailLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }

    public RequestEntryDetailLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<EntryDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsDataManager is looked up through getInstance on every call, using the
                // inherited context.
                return NewsDataManager.getInstance(context).getEntryDetail(params);
            }
        });
    }
}
