/*
 * Search screen for pai content: a keyword box on top, and below it either the stored search
 * history or a PaiSearchFragment showing results. History is a list of strings persisted through
 * SpUtils under the "PAIPAI" key, newest first. Enter in the box searches, stores the keyword and
 * swaps the history for the results, while emptying the box reloads the history. initData must set
 * up listeners and adapters before loadHistory, which needs historyAdapter.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import subscribe.SearchHistoryAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.PaiSearchFragment;

import app.news.adapter.BaseItemAdapter;
import app.ui.ListDividers;
import app.ui.RouteNavigator;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subscribe/PaiSearchSearchActivity")
public class PaiSearchSearchActivity extends BaseActivity {
    public ClearableEditText searchEdit;
    public FrameLayout searchContainer;
    public ImageView backIcon;
    public View backView;

    /**
     * In-memory copy of the stored history; each change is written back under "PAIPAI" right away.
     */
    public List<String> historyList = new ArrayList<>();
    public String keyword;
    public PaiSearchFragment searchFragment;
    public LRecyclerView resultList;
    public SearchHistoryAdapter historyAdapter;
    public View clearView;

    /**
     * Holds the divider decoration from ListDividers that separates the history rows.
     */
    public RecyclerView.ItemDecoration loadingFooter;
    public String mediaId;

    @Override
    public int getContentView() {
        return R.layout.activity_search_search;
    }

    @Override
    public void initData() {
        initViews(floatView);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setImageResource(R.drawable.ic_left_back_black);
        if (getIntent() != null) {
            // A missing extra leaves mediaId null, and it is passed unchanged to every doSearch
            // call.
            mediaId = getIntent().getStringExtra("DoctorSearchSearchActivity_mediaId");
        }
        searchEdit.setHint(getString(R.string.string_search_keyword));
        searchEdit.requestFocus();
        searchFragment = (PaiSearchFragment) RouteNavigator.getFragment("/subscribe/fragment/PaiSearchFragment");

        replaceFragment(R.id.search_container, searchFragment);
        initListeners();
        initAdapters();
        loadHistory();
    }

    private void initViews(View view) {
        searchEdit = view.findViewById(R.id.cet_search);
        backIcon = view.findViewById(R.id.iv_service_back);
        resultList = view.findViewById(R.id.recyclerview);
        searchContainer = view.findViewById(R.id.search_container);
        backView = view.findViewById(R.id.iv_service_back);
        clearView = view.findViewById(R.id.iv_history_clear);
        backView.setOnClickListener(this::onBackClick);
        clearView.setOnClickListener(this::onClearClick);
    }

    public static boolean getDarkModeStatus(Context context) {
        // Masks out the night bits of uiMode, so other configuration flags do not affect the
        // comparison.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Replaces historyList with the stored copy. When that copy is non-empty, the results
     * container is hidden so the history shows; when it is empty, nothing on screen changes.
     */
    private void loadHistory() {
        historyList = SpUtils.getStringList(context, "PAIPAI");
        if (!historyList.isEmpty()) {
            searchContainer.setVisibility(View.GONE);
            historyAdapter.refreshList(true, historyList);
        }
    }

    private void onBackClick(View view) {
        handleClick(view);
    }

    private void onClearClick(View view) {
        handleClick(view);
    }

    private void handleClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_history_clear) {
            historyList.clear();
            historyAdapter.clearList();
            // Persists the now-empty list, so the clear lasts beyond this screen.
            SpUtils.putList(context, "PAIPAI", historyList);
        } else if (id == R.id.iv_service_back) {
            finish();
        }
    }

    private void initAdapters() {
        loadingFooter = ListDividers.createDivider(this);
        historyAdapter = new SearchHistoryAdapter(context);
        resultList.setAdapter(new LRecyclerViewAdapter(historyAdapter));
        resultList.addItemDecoration(loadingFooter);
        // The history is a fixed list, so load-more and pull-to-refresh are turned off.
        resultList.setNoMore(true);
        resultList.setPullRefreshEnabled(false);
        resultList.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter.setItemClickListener(new BaseItemAdapter.ItemClickListener() {
            @Override
            public void itemClick(int groupPosition, Object childData, View view) {
                // A tapped history entry fills the box and searches at once; the history order is
                // not changed for it.
                keyword = (String) childData;
                searchEdit.setText(keyword);
                searchContainer.setVisibility(View.VISIBLE);
                searchFragment.doSearch(searchEdit.getText().toString(), mediaId);
            }
        });
        historyAdapter.setItemViewClickListener(new BaseItemAdapter.ItemViewClickListener() {
            @Override
            public void itemViewClick(BaseItemAdapter adapter, View view, int groupPosition) {
                if (view.getId() == R.id.del) {
                    // The entry is removed from historyList and from the adapter's list at the
                    // same position. The adapter is then redrawn and the shortened list saved.
                    historyList.remove(groupPosition);
                    List list = adapter.getList();
                    list.remove(groupPosition);
                    adapter.notifyDataSetChanged();
                    SpUtils.putList(context, "PAIPAI", historyList);
                }
            }
        });
    }

    public final void initListeners() {
        searchEdit.setOnKeyListener(this::onSearchKey);
        searchEdit.setOnEditTextClearListener(this::onSearchCleared);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box, by typing or with the clear button, brings the history back.
                if (TextUtils.isEmpty(s)) {
                    loadHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void saveHistory() {
        // List.remove(Object) drops only the first match, so the two calls take out up to two
        // copies before the keyword is put back at the front.
        if (historyList.contains(keyword)) {
            historyList.remove(keyword);
            historyList.remove(keyword);
        }
        // Trims only when the list holds exactly ten. With ten entries and a new keyword, the last
        // (oldest) is dropped and the new one goes to index 0, so the size stays 10. A keyword
        // moved up from inside the list was removed above, leaving nine, so nothing is dropped.
        if (historyList.size() == 10) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(0, keyword);
        SpUtils.putList(context, "PAIPAI", historyList);
    }

    public final boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        if (event == null) {
            return false;
        }
        // A null event is ignored above. Only the key-down of Enter runs the search, so one press
        // searches once; an empty box only shows the hint toast.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                keyword = searchEdit.getText().toString();
                toggleSoftInput(false);
                searchFragment.doSearch(keyword, mediaId);
                searchContainer.setVisibility(View.VISIBLE);
                saveHistory();
            } else {
                ToastUtils2.showRes(R.string.string_search_keyword);
            }
        }
        // Returning false leaves the key event unconsumed, so the box still handles it normally.
        return false;
    }

    /**
     * The clear button hides the keyboard, drops focus and runs an empty search with the current
     * mediaId.
     */
    public final void onSearchCleared(){
        toggleSoftInput(false);
        searchEdit.clearFocus();
        searchFragment.doSearch("", mediaId);
    }
}
