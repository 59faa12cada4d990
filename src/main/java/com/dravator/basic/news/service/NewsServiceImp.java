/*
 * Implements the news module service that ARouter registers at /news/newsService, so other modules
 * can open comment screens through a context. openArticle forwards to a BaseActivity's comment
 * view. openNewsFromJson either opens comment detail inside NewsDetailActivity, or parses the JSON
 * data object with Gson into an article and opens the comments screen for it.
 */
package com.dravator.basic.news.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dravator.basic.common.service.NewsModuleService;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.news.detail.NewsDetailActivity;

import org.json.JSONObject;

import app.ui.RouteNavigator;

/**
 * 新闻模块服务类
 */

@Route(path = "/news/newsService")
public class NewsServiceImp implements NewsModuleService {

    @Override
    public void init(Context context) {

    }

    /**
     * Does nothing unless the context is a BaseActivity. The title is passed as two arguments of
     * showCommentView.
     */
    @Override
    public void openArticle(Context content, String articleId, String articleTitle, String articleLink) {
        if (content != null && content instanceof BaseActivity) {
            ((BaseActivity) content).showCommentView(articleLink, articleTitle, articleTitle, articleId);
        }
    }

    @Override
    public void openNewsFromJson(Context context, JSONObject jsonObject) {
        // 判断 context 是否是一个 Activity，如果是，再进行转换
        if (!(context instanceof Activity)) {
            return;
        }

        if (context instanceof NewsDetailActivity) {
            ((NewsDetailActivity) context).gotoCommentDetail();
        } else {

            // Without a data key, the method returns silently.
            if (!jsonObject.has("data")) {
                return;
            }
            // 将 JSONObject 解析为 ArticleDetailResult 对象
            try {
                // The nested data value is turned back into JSON text for Gson. An empty result
                // parses to null, which is handled by the check below.
                String dataJson = jsonObject.get("data").toString();
                ArticleDetailResult articleDetailResult = new Gson().fromJson(dataJson, ArticleDetailResult.class);
                if (articleDetailResult == null) {
                    return;
                }

                // 创建 CommentActionBean，并设置对应的数据
                CommentActionBean commentActionBean = new CommentActionBean();
                commentActionBean.setArticleDetailResult(articleDetailResult);
                commentActionBean.setCommentTotal(articleDetailResult.getCommentCount());

                RouteNavigator.openNewsCommentsActivity(
                        commentActionBean,
                        (Activity) context,
                        articleDetailResult.getPageInfo()
                );

            } catch (Exception e) {
                // Any parse or navigation failure is logged and swallowed, so the screen stays as
                // it was.
                Log.e("OpenComment", "JSON parse error", e);
            }
        }
    }

}
