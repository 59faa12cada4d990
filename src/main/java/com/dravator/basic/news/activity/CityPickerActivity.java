/*
 * Runs a city or channel picker screen with a current-location row, a list of recent picks, an
 * expandable tree and a keyword search list, and closes once a node is picked. The launch extras
 * set the mode: channel mode loads the tree and the search results through CityPickerPresenter,
 * whose callbacks handleCityChannels and handleSearchCityChannels fill the views; area mode only
 * shows the current city and the history. initData and the presenter callbacks use views and
 * adapters that initWidgets sets up. Picks from the tree, the history or the search list all go
 * through selectCity, which keeps a per-mode history of up to three nodes in CacheHelper.
 */
package com.dravator.basic.news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.presenter.news.CityPickerPresenter;
import com.dravator.basic.dao.wrapper.news.CityPickerWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityCityPickerBinding;
import com.dravator.xinhuasdk.utils.HToast;

import cache.CacheHelper;
import app.dialog3.CityTreeAdapter.CityNodeClickListener;
import app.news.adapter2.CityTreeAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import location.LocationHelper;
import treeview.TreeView;
import ui.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/activity/CityPickerActivity")
public class CityPickerActivity extends BaseTitleActivity<ActivityCityPickerBinding>
    implements CityPickerWrapper.View {
  /**
   * True only when launched by launchForResult with a ChannelBean; it controls presenter loading,
   * search, result delivery, the current-row tap and which history cache key is used.
   */
  public boolean channelMode = false;
  /**
   * Node read from KEY_DATA; in channel mode it fills the current row and is picked when that row
   * is tapped.
   */
  public CityTreeNode currentNode;
  /**
   * City name passed by launch(); when it is empty in area mode, the cached location is used
   * instead.
   */
  public String cityName = "";

  // 树控件相关成员变量
  public TreeView treeView;
  /**
   * Invisible root of the tree; showCityTree builds a new one on every call.
   */
  public MultiTypeAdapter rootNode;
  public MultiTypeAdapter.ItemClickListener nodeClickListener;
  public CityNodeClickListener nodeSelectListener;

  /**
   * Created in initData; while it is null, loadCityChannels and searchCityChannels return early.
   */
  public CityPickerPresenter presenter1;
  /**
   * Holds the most recent pick first; selectCity keeps it to three entries, and it may be null
   * when nothing is cached.
   */
  public ArrayList<CityTreeNode> historyList;
  public CityTreeAdapter historyAdapter, searchAdapter; // 历史记录适配器、搜索结果适配器
  public RecyclerView historyRecycler, searchRecycler; // 历史记录列表、搜索结果列表
  public LinearLayout historyContainer, currentContainer, treeContainer; // 历史记录区域、当前区域、树容器
  public NestedScrollView treeScrollView; // 滚动容器
  public TextView historyTitle, currentCity, cityTitle; // 历史记录、当前地区、地区地址/树结构标题
  public EditText searchInput; // 搜索输入框
  public ImageButton searchDelete; // 搜索框清除按钮
  public String keyword = ""; // 关键词

  /**
   * The listeners are created here so they already exist when showCityTree and createNodeBinder
   * hand them to the tree and to each node's view factory.
   */
  public CityPickerActivity() {
    nodeClickListener = (adapter, data) -> onNodeClick(adapter, data);
    nodeSelectListener = (adapter) -> onNodeExpand(adapter);
  }

  /**
   * 启动城市频道选择页，回调
   */
  public static void launchForResult(Fragment fragment, CityTreeNode currentNode) {
    // Channel mode is set only when the node is a ChannelBean; the chosen channel comes back to
    // the fragment under request code 10003, in KEY_DATA.
    if (fragment == null) return;
    Intent it = new Intent(fragment.getContext(), CityPickerActivity.class);
    Bundle bd = new Bundle();
    bd.putBoolean("isChannelMode", currentNode instanceof ChannelBean);
    // The cast requires any non-null node passed here to be Parcelable.
    bd.putParcelable("KEY_DATA", (android.os.Parcelable) currentNode);
    it.putExtras(bd);
    fragment.startActivityForResult(it, 10003);
  }

  /**
   * 启动城市频道选择页，独立使用
   */
  public static void launch(Context context, String cityName) {
    // isChannelMode is not set, so the screen opens in area mode and returns no result.
    Bundle bd = new Bundle();
    bd.putString("cityName", cityName);

    Intent it = new Intent(context, CityPickerActivity.class);
    it.putExtras(bd);
    context.startActivity(it);
  }

  public static void hideSoftKeyboard(Activity activity) {
    View currentFocus = activity.getCurrentFocus();
    // The window token comes from the focused view, so the keyboard is hidden only when some view
    // has focus.
    if (currentFocus != null) {
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Override
  public boolean parseExtras(Bundle extras) {
    // Without extras, false is returned and the base parse is skipped; with extras, missing keys
    // fall back to area mode, a null node and an empty city name.
    if (extras != null) {
      channelMode = extras.getBoolean("isChannelMode", false);
      currentNode = extras.getParcelable("KEY_DATA");
      cityName = extras.getString("cityName", "");
      return super.parseExtras(extras);
    } else {
      return false;
    }
  }

  @Override
  public void initWidgets(Bundle state) {
    super.initWidgets(state);
    titleBar.setTitle(R.string.select_city);
    titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
    titleBar.setLeftBtnOnClickListen(this::onBackClick);
    // Makes the divider under the title bar 2 px tall and full width.
    dividerView.setLayoutParams(
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2));
    // Must run before the listeners below are attached, because the view fields stay null until it
    // does.
    bindViews();

    // 当前地区
    currentContainer.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // In area mode the current row is display-only; only channel mode picks currentNode on
            // tap.
            if (channelMode) {
              selectCity(currentNode);
            }
          }
        });
    // 初始化历史记录
    initHistoryList();
    // 初始化搜索结果列表
    initSearchList();

    // Non-empty text shows the clear button; once the box is empty again, whether by typing or by
    // the clear button, the tree view returns and the button is hidden.
    searchInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            if (s != null && s.length() != 0) {
              searchDelete.setVisibility(View.VISIBLE);
            } else {
              setSearchMode(false);
              searchDelete.setVisibility(View.GONE);
            }
          }
        });
    // On the search key, an empty query falls back to the hint, which is also written into the
    // box; if the hint is empty too, a toast is shown and the event is consumed. Example: a blank
    // box whose hint is some city name searches for that name.
    searchInput.setOnEditorActionListener(
        (v, actionId, event) -> {
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = searchInput.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
              String hint = searchInput.getHint().toString().trim();
              if (TextUtils.isEmpty(hint)) {
                HToast.show(getString(R.string.search_keyword_empty));
                return true;
              }
              keyword = hint;
              searchInput.setText(hint);
            }
            doSearch(keyword);
          }
          return false;
        });

    // These start hidden; refreshHistory, handleCityChannels and the text watcher show them when
    // there is content.
    cityTitle.setVisibility(View.GONE);
    historyTitle.setVisibility(View.GONE);
    searchDelete.setVisibility(View.GONE);
    searchDelete.setOnClickListener(this::onClearClick);
  }

  private void bindViews() {
    searchInput = viewBinding.etSearch;
    searchDelete = viewBinding.iBtnSearchDelete;
    searchRecycler = viewBinding.rcySerachResult;
    // 绑定滚动容器
    treeScrollView = viewBinding.nestedScrollView;
    // 当前地区容器
    currentContainer = viewBinding.llCurrent;
    // 树容器
    treeContainer = viewBinding.llTreeContainer;
    // 历史记录列表
    historyRecycler = viewBinding.rcyHistory;
    historyContainer = viewBinding.llHistory;
    historyTitle = viewBinding.tvHistory;
    cityTitle = viewBinding.tvCityTitle;
    currentCity = viewBinding.tvCurrentCity;
  }

  private void onBackClick(View view) {
    finish();
  }

  /**
   * Clearing the text fires the watcher, which leaves search mode and hides this button.
   */
  public final void onClearClick(View view) {
    searchInput.setText("");
  }

  @Override
  public void initData(Bundle state) {
    super.initData(state);
    // The presenter must exist before loadCityChannels below, which does nothing while it is null.
    presenter1 = new CityPickerPresenter(context, this);
    // 初始化当前区域
    if (channelMode) {
      // Channel mode shows the passed node's name, or hides the row when there is no node or its
      // name is empty.
      if (currentNode != null && !TextUtils.isEmpty(currentNode.getTreeNodeName())) {
        currentContainer.setVisibility(View.VISIBLE);
        currentCity.setText(currentNode.getTreeNodeName());
      } else {
        currentContainer.setVisibility(View.GONE);
      }
    } else {
      // Area mode with no city name passed: if the cached province contains a fixed province name,
      // its city is shown; any other province shows a fixed default city; no cached address hides
      // the row.
      if (TextUtils.isEmpty(cityName)) {
        AddressInfo addressInfo = LocationHelper.INSTANCE.getCachedAddress();
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getProvince())) {
          currentContainer.setVisibility(View.VISIBLE);
          if (addressInfo.getProvince().contains("河北")) {
            currentCity.setText(addressInfo.getCity());
          } else {
            currentCity.setText("石家庄市");
          }
        } else {
          currentContainer.setVisibility(View.GONE);
        }
      } else {
        currentContainer.setVisibility(View.VISIBLE);
        currentCity.setText(cityName);
      }
    }
    // 初始化历史记录
    historyList = getCityPickHistory(this, channelMode);
    refreshHistory();
    // 加载频道列表
    loadCityChannels();
  }

  public final void onNodeClick(MultiTypeAdapter adapter, Object data) {
    // The picked node is taken from adapter.getValue(); the data argument is not used.
    CityTreeNode node = (CityTreeNode) adapter.getValue();
    selectCity(node);
  }

  public final void onNodeExpand(final MultiTypeAdapter nodeAdapter) {
    // Indicator taps expand or collapse a node instead of picking it; they are ignored until
    // showCityTree has built the tree.
    if (treeView != null) {
      treeView.toggleNode(nodeAdapter);
    }
  }

  // 选择城市频道结束页面
  public final void selectCity(CityTreeNode node) {
    // A result is set only for a ChannelBean in channel mode; any other pick closes the screen
    // without setting one here.
    if(channelMode&&node instanceof ChannelBean){
      ChannelBean channel=(ChannelBean)node;
      Intent it = new Intent();
      Bundle bd = new Bundle();
      bd.putParcelable("KEY_DATA", channel);
      it.putExtras(bd);
      setResult(RESULT_FIRST_USER, it);
    }
    if (historyList == null) {
      historyList = new ArrayList<>();
    }
    // Matching uses the node's equals. Example: history [A,B,C] and pick C gives [C,A,B]; pick D
    // gives [D,A,B,C], then trimmed to [D,A,B].
    if (historyList.contains(node)) {
      historyList.remove(node);
      historyList.add(0, node);
    } else {
      historyList.add(0, node);
      while (historyList.size() > 3) {
        historyList.remove(historyList.get(historyList.size() - 1));
      }
    }
    // The updated history is saved under the current mode's key before the screen closes.
    setCityPickHistory(this, channelMode, historyList);
    finish();
  }

  public final void refreshHistory() {
    // A null or empty history hides the title and the list; historyAdapter is used only when there
    // are entries, and it must be set up first by initHistoryList.
    if (historyList == null || historyList.isEmpty()) {
      historyTitle.setVisibility(View.GONE);
      historyRecycler.setVisibility(View.GONE);
      return;
    } else {
      historyTitle.setVisibility(View.VISIBLE);
      historyRecycler.setVisibility(View.VISIBLE);
    }
    historyAdapter.replaceData(historyList);
  }

  public final void initHistoryList() {
    historyAdapter = new CityTreeAdapter();
    // Picks from the history also go through selectCity, so they move that node to the front.
    historyAdapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            CityTreeNode channelBean = (CityTreeNode) adapter.getData().get(position);
            selectCity(channelBean);
          }
        });
    historyRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    historyRecycler.setAdapter(historyAdapter);
  }

  public final void initSearchList() {
    searchAdapter = new CityTreeAdapter();
    // Shows a divider after the last search result as well.
    searchAdapter.setShowLastDivider(true);
    searchAdapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            CityTreeNode channelBean = (CityTreeNode) adapter.getData().get(position);
            selectCity(channelBean);
          }
        });
    searchRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    searchRecycler.setAdapter(searchAdapter);
  }

  public final <T extends CityTreeNode> void addTreeNodes(
      MultiTypeAdapter nodeAdapter, List<T> datas, int level) {
    // Builds the tree recursively: each node's sub-tree is attached to its wrapper before the
    // wrapper joins its parent. Levels start at 0 for the top entries and grow by one per depth; a
    // node without a sub tree passes -1 to its own (empty) child call. Example: a top entry at
    // level 0 gives its children level 1.
    if (datas == null || datas.size() == 0) {
      return;
    }
    for (T data : datas) {
      boolean leaf = data != null && !data.isHasSubTree();
      data.setLevel(level);
      MultiTypeAdapter node = new MultiTypeAdapter(data).setViewFactory(createNodeBinder());
      addTreeNodes(node, data.getSubTree(), leaf ? -1 : level + 1);
      nodeAdapter.addChild(node);
    }
  }

  // 创建树节点
  public final MultiTypeAdapter.ItemViewFactory createNodeBinder() {
    // Each node gets its own view factory, wired to nodeSelectListener so that its indicator
    // toggles expansion.
    return new app.dialog3.CityTreeAdapter(this).setOnIndicatorClickListener(nodeSelectListener);
  }

  @Override
  public void setPresenter(CityPickerWrapper.Presenter presenter) {}

  @Override
  public void handleError(boolean isEmpty, String msg, int requestId, String conVersion) {}

  @Override
  public void handleCityChannels(List<ChannelBean> list) {
    // A null or empty list hides the tree title and leaves any tree already shown; otherwise the
    // whole tree is rebuilt.
    if (list == null || list.isEmpty()) {
      cityTitle.setVisibility(View.GONE);
      return;
    } else {
      cityTitle.setVisibility(View.VISIBLE);
      showCityTree(list);
    }
  }

  @Override
  public void handleSearchCityChannels(List<ChannelBean> list) {
    // Any earlier empty view is removed first; it is set again only when this search returns
    // nothing, and then the list is also cleared.
    clearSearchEmptyView();
    if (list == null || list.isEmpty()) {
      showEmptyView();
      searchAdapter.replaceData(new ArrayList<>());
      return;
    }
    searchAdapter.replaceData(list);
  }

  public final void clearSearchEmptyView() {
    searchAdapter.removeEmptyView();
  }

  public final void showEmptyView() {
    // Inflated without a parent and used as the search adapter's empty view.
    View layoutEmpty =
        getLayoutInflater()
            .inflate(com.dravator.basic.core.R.layout.layout_empty_no_data, null, false);
    searchAdapter.setEmptyView(layoutEmpty);
  }

  public final <T extends CityTreeNode> void showCityTree(List<T> datas) {
    // Builds a new root and tree each time; the old tree view is removed from the container before
    // the new one is added, so repeated loads don't stack trees.
    rootNode = MultiTypeAdapter.createRoot();
    // 添加树节点
    addTreeNodes(rootNode, datas, 0);
    // 创建树控件
    treeView = new TreeView(this, rootNode);
    // 节点不可多选
    treeView.setMultiSelectable(false);
    // 设置点击事件
    treeView.setOnNodeClickListener(nodeClickListener);
    if (treeContainer.getChildCount() > 0) {
      treeContainer.removeAllViews();
    }
    treeContainer.addView(treeView.getView());
    treeView.refresh();
  }

  public final void setSearchMode(boolean actived) {
    if (actived) {
      treeScrollView.setVisibility(View.GONE);
      searchRecycler.setVisibility(View.VISIBLE);
    } else {
      treeScrollView.setVisibility(View.VISIBLE);
      searchRecycler.setVisibility(View.GONE);
    }
  }

  public final void doSearch(String key) {
    // An empty key does nothing; otherwise the search list replaces the tree, the keyboard is
    // hidden and the fetch starts.
    if (TextUtils.isEmpty(key)) {
      return;
    } else {
      setSearchMode(true);
      hideSoftKeyboard(this);
      searchCityChannels(key);
    }
  }

  public final void loadCityChannels() {
    if (presenter1 == null) return;
    // Only channel mode fetches, so area mode never shows a tree.
    if (channelMode) {
      presenter1.getCityChannels();
    }
  }

  public final void searchCityChannels(String key) {
    if (presenter1 == null) return;
    // In area mode no search is sent and the search list stays empty.
    if (channelMode) {
      presenter1.searchCityChannels(key);
    }
  }

  // 获取历史记录
  public static ArrayList<CityTreeNode> getCityPickHistory(Context context, boolean channelMode) {
    // Returns null for a null context or when nothing is cached; each mode has its own key, so
    // channel picks and area picks are kept apart.
    if (context == null) return null;
    if (channelMode) {
      return (ArrayList<CityTreeNode>) CacheHelper.get(context, "KEY_CITY_PICK_HISTORY_CHANNEL_MODE");
    } else {
      return (ArrayList<CityTreeNode>) CacheHelper.get(context, "KEY_CITY_PICK_HISTORY_AREA_MODE");
    }
  }
  public static void setCityPickHistory(
      Context context, boolean channelMode, ArrayList<CityTreeNode> tempList) {
    // Writes under the same per-mode key that getCityPickHistory reads.
    if (context == null) return;
    if (channelMode) {
      CacheHelper.put(context, "KEY_CITY_PICK_HISTORY_CHANNEL_MODE", tempList);
    } else {
      CacheHelper.put(context, "KEY_CITY_PICK_HISTORY_AREA_MODE", tempList);
    }
  }

}
