/*
 * Marks news list rows for redraw after a subscription or item change. It walks the adapter's list
 * of NewsItemBean rows and calls notifyItemChanged on each affected position. Topic rows (content
 * type 6) are searched through their cover lists, and a match there refreshes the whole topic row.
 */
package app.ui;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.BaseItemAdapter;

/**
 * 标题: NewsItemUpdater
 * 描述：新闻Item刷新工具
 */
public class NewsItemUpdater {

    /**
     * 刷新["订阅"信息]的Item
     */
    public static void updateSubscribeState(String mediaId, boolean isSubscribe, BaseItemAdapter adapter) {
        // 订阅信息的Item
        if (adapter.getList() != null && !adapter.getList().isEmpty()) {
            // Every entry is cast to NewsItemBean, so the adapter list must hold only that type.
            // Subscribe rows are handled before the topic check, so a subscribe row's cover list
            // is never searched.
            for (int i = 0; i < adapter.getList().size(); i++) {
                NewsItemBean itemBean = (NewsItemBean) adapter.getList().get(i);
                if (itemBean.isSubscribe()) {
                    MediaBean mediaBean = itemBean.getMediaBean();
                    if (mediaId.equals(mediaBean.getMediaId())) {
                        // Only rows with the matching media id are changed and notified; the flag
                        // is stored as 1 or 0.
                        mediaBean.setIsSubScribe(isSubscribe ? 1 : 0);
                        adapter.notifyItemChanged(i);
                    }
                } else if (itemBean.getContentType() == 6) {
                    // 专题里面包含的订阅信息
                    NewsTopicBean topicBean = itemBean.getTopicBean();
                    if (topicBean != null && topicBean.getCoverList() != null
                            && !topicBean.getCoverList().isEmpty()) {
                        for (NewsItemBean subItem : topicBean.getCoverList()) {
                            if (subItem.isSubscribe()) {
                                MediaBean mediaBean = subItem.getMediaBean();
                                if (mediaId.equals(mediaBean.getMediaId())) {
                                    mediaBean.setIsSubScribe(isSubscribe ? 1 : 0);
                                    // The topic row is notified once per matching cover item, so
                                    // two matching subscriptions in one topic notify position i
                                    // twice.
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 按 id 刷新对应的 Item（包括专题中包含的 Item）
     */
    public static void refreshItemsById(String id, BaseItemAdapter adapter) {
        // Only NewsListAdapter instances are walked; other adapters are left untouched.
        if (adapter instanceof NewsListAdapter) {
            if (adapter.getList() != null && !adapter.getList().isEmpty()) {
                for (int i = 0; i < adapter.getList().size(); i++) {
                    NewsItemBean itemBean = (NewsItemBean) adapter.getList().get(i);
                    if (itemBean.getContentType() == 6) {
                        NewsTopicBean newsTopicBean = itemBean.getTopicBean();
                        if (newsTopicBean != null && newsTopicBean.getCoverList() != null
                                && !newsTopicBean.getCoverList().isEmpty()) {
                            for (NewsItemBean subItem : newsTopicBean.getCoverList()) {
                                // Any matching cover item refreshes the whole topic row, once per
                                // match.
                                if (id.equals(subItem.getId())) {
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    } else {
                        if (id.equals(itemBean.getId())) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

}
