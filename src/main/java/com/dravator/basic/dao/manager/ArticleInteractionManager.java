package com.dravator.basic.dao.manager;

import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's collect and praise marks, one list of content ids per kind of content, kept in the
 * local cache (LocalDataManager, under the keys in interactionKeys) and in memory, so every bean
 * with the same id reports the same state and the marks survive a restart. BasePresenter fills the
 * lists from the server's answers; the beans read them.
 */
public class ArticleInteractionManager {

    public static final String COLLECT_ARTICLE = "interaction_collect_article";
    public static final String COLLECT_MEDIA = "interaction_collect_media";
    /** collected topics (content type 6) */
    public static final String COLLECT_TYPE_6 = "interaction_collect_type_6";
    /** collected lives (content type 7) */
    public static final String COLLECT_TYPE_7 = "interaction_collect_type_7";
    public static final String PRAISE_NEWS = "interaction_praise_news";
    public static final String PRAISE_MEDIA = "interaction_praise_media";
    public static final String PRAISE_LIVE = "interaction_praise_live";
    public static final String PRAISE_QUESTION = "interaction_praise_question";

    public static final String[] interactionKeys = {COLLECT_ARTICLE, COLLECT_MEDIA, COLLECT_TYPE_6, COLLECT_TYPE_7,
            PRAISE_NEWS, PRAISE_MEDIA, PRAISE_LIVE, PRAISE_QUESTION};

    /** LocalDataManager key marking that the followed media list was fetched this login */
    public static final String FOLLOW_LIST_KEY = "interaction_follow_list_cached";
    /** LocalDataManager key marking that the praised and collected lists were fetched */
    public static final String PRAISED_COLLECTED_KEY = "interaction_praised_collected_cached";

    private static volatile ArticleInteractionManager instance;

    private final Map<String, List<String>> lists = new HashMap<>();
    private LocalDataManager localDataManager;

    public static ArticleInteractionManager getInstance() {
        if (instance == null) {
            synchronized (ArticleInteractionManager.class) {
                if (instance == null) {
                    instance = new ArticleInteractionManager();
                }
            }
        }
        return instance;
    }

    private LocalDataManager getLocalDataManager() {
        if (localDataManager == null) {
            localDataManager = new LocalDataManager(AppUtils.getAppContext());
        }
        return localDataManager;
    }

    // the list of one key, read from the local cache the first time it is asked for
    private List<String> listOf(String key) {
        List<String> list = lists.get(key);
        if (list == null) {
            list = getLocalDataManager().getStringList(key);
            if (list == null) {
                list = new ArrayList<>();
            }
            lists.put(key, list);
        }
        return list;
    }

    private void save(String key) {
        getLocalDataManager().saveStringList(key, listOf(key));
    }

    /**
     * 1 when the id is in the list of this key, else 0.
     */
    public synchronized int getState(String key, String id) {
        return count(key, id) > 0 ? 1 : 0;
    }

    /**
     * How many times the id is in the list of this key.
     */
    public synchronized int count(String key, String id) {
        if (TextUtils.isEmpty(id)) {
            return 0;
        }
        int count = 0;
        for (String s : listOf(key)) {
            if (id.equals(s)) {
                count++;
            }
        }
        return count;
    }

    public synchronized void add(String key, String id) {
        if (TextUtils.isEmpty(id) || listOf(key).contains(id)) {
            return;
        }
        listOf(key).add(id);
        save(key);
    }

    public synchronized void remove(String key, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (listOf(key).remove(id)) {
            save(key);
        }
    }

    public synchronized void removeAll(String key, Collection<String> ids) {
        if (ids != null && listOf(key).removeAll(ids)) {
            save(key);
        }
    }

    /**
     * Replaces the list of this key with the ids the server sent (strings or numbers).
     */
    public synchronized void saveAll(String key, Collection<?> ids) {
        List<String> list = listOf(key);
        list.clear();
        if (ids != null) {
            for (Object id : ids) {
                if (id == null) {
                    continue;
                }
                String s;
                if (id instanceof Number && ((Number) id).doubleValue() == ((Number) id).longValue()) {
                    s = String.valueOf(((Number) id).longValue());
                } else {
                    s = String.valueOf(id);
                }
                if (!TextUtils.isEmpty(s) && !list.contains(s)) {
                    list.add(s);
                }
            }
        }
        save(key);
    }
}
