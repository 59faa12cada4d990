/*
 * Shows keyword suggestions for one search term and passes a tapped suggestion to a registered
 * listener. newInstance stores the term under the "search_key" argument. initData reads it back,
 * requests suggestions through MainApi.searchKeyword and fills the KeywordAdapter on the main
 * thread. When the request ends, the empty layout is set from the item count. onItemClick checks
 * the tapped text and the network before calling OnKeywordClickListener, then empties the list
 * shortly after.
 */
package app.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.EntrySearchParams;
import com.dravator.basic.dao.model.response.search.SearchKeywordResponse;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import java.util.ArrayList;
import java.util.List;

import app.api.MainApi;
import app.di.AppComponent;
import ui.backpress.BaseRecyclerFragment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.search2.KeywordAdapter;

public class SearchKeywordFragment extends BaseRecyclerFragment {
    /**
     * Receives tapped suggestions; while it is null, a valid tap only runs the base class
     * handling.
     */
    private OnKeywordClickListener listener;

    public static SearchKeywordFragment newInstance(String searchKey) {
        Bundle args = new Bundle();
        args.putString("search_key", searchKey);
        SearchKeywordFragment fragment = new SearchKeywordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // initData and onItemClick cast the adapter field to KeywordAdapter, which holds only
        // because it comes from here.
        return new KeywordAdapter();
    }

    @Override
    public void initRefreshLayout(AppComponent appComponent) {

    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            String mSearchKey = getArguments().getString("search_key");
            // A null or empty term skips the request, yet setKeyword below still receives it.
            if (!TextUtils.isEmpty(mSearchKey)) {
                emptyLayout.setErrorType(2);
                BaseParam baseParam = new EntrySearchParams(mSearchKey);
                // The call is subscribed on the io scheduler and delivers on the main thread
                // because onNext and updateErrorState touch the adapter and emptyLayout. The
                // compose step ties the request to context2. doFinally runs updateErrorState after
                // onError, onComplete or disposal, so the empty-layout state is set even when the
                // request fails.
                RetrofitManager.getInstance()
                    .create(MainApi.class)
                    .searchKeyword(baseParam.getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToContext(context2))
                    .doFinally(
                        this::updateErrorState
                    )
                    .subscribe(new Observer<SearchKeywordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchKeywordResponse bean) {
                        // A null or failed response leaves the list untouched. A successful one
                        // with null or no data replaces it with an empty list, so old suggestions
                        // vanish and updateErrorState picks type 3.
                        if (bean != null && bean.isSuccess()) {
                            List<String> data = bean.getData();
                            if (data != null && !data.isEmpty()) {
                                ((KeywordAdapter) adapter).setList(data);
                            } else {
                                ((KeywordAdapter) adapter).setList(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
            ((KeywordAdapter) adapter).setKeyword(mSearchKey);
        }
    }

    /**
     * Has the Exception signature of an RxJava Action so it can run from doFinally: zero items
     * gives the empty layout type 3, any items give type 4.
     */
    private void updateErrorState() throws Exception {
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.setErrorType(4);
        }
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setRecyclerMode(RecyclerMode.NONE);
        emptyLayout.setNoDataContent(getString(R.string.error_search_no));
        emptyLayout.setImgBg(R.drawable.ic_no_search_data);
        recyclerView.setBackgroundColor(ContextCompat.getColor(context2, R.color.login_register_bg));
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item comes from the adapter passed in, so the cast assumes the String items set in
        // initData.
        String key = (String) adapter.getItem(position);
        if (TextUtils.isEmpty(key)) {
            ToastUtils2.show("搜索内容不能为空");
        } else {
            // Without a network, error type 1 is shown and the listener is not called, so the list
            // stays as it is.
            if (!NetWorkUtil.isNetworkAvailable(context2)) {
                emptyLayout.setErrorType(1);
                return;
            }
            if (getListener() != null) {
                getListener().onAuxiliaryClick(key);
                // The list is cleared 50 ms after the listener runs, not at once; adapter here is
                // the final parameter so the Runnable can use it.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(null);
                    }
                }, 50);
            }
        }
    }

    public OnKeywordClickListener getListener() {
        return listener;
    }

    public void setListener(OnKeywordClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeywordClickListener {
        void onAuxiliaryClick(String keyword);
    }
}
