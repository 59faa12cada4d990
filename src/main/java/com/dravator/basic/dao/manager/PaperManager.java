/*
 * Wraps the NewspaperApi service: article info, latest issues and issue details. Each method sends
 * its params map in one blocking call and returns the parsed result.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import app.api.CallExecutor;
import app.api.NewspaperApi;

public class PaperManager extends BaseManager<NewspaperApi> {

    public PaperManager(Context context) {
        super(context, NewspaperApi.class);
    }

    public PaperArticleResult getPaperArticle(PaperArticleInfoParams params) {
        return CallExecutor.executeRequest(PaperArticleResult.class, service.getArticleInfo(params.getMapNotNull()));
    }

    public PaperLastPeriodResult getLastPaperPeriod() {
        // Takes no input; it sends only the default common params to fetch the latest issue list.
        return CallExecutor.executeRequest(PaperLastPeriodResult.class, service.getLastPeriodList(new CommonParams().getMapNotNull()));
    }

    public PaperPeriodResult getPaperPeriod(PaperPeriodParams params) {
        return CallExecutor.executeRequest(PaperPeriodResult.class, service.getPeriodInfo(params.getMapNotNull()));
    }
}
