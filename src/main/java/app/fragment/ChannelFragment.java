/*
 * Shows a three-column grid of channels for one channel code, loaded from a remote JSON feed.
 * newInstance stores the code in the arguments, and initBundle reads it back into channelCode.
 * initData then builds the request URL from channelCode, so if it is still null at that point
 * String.format writes the text null into the URL. The response fills the adapter on the main
 * thread, and the empty layout's type is switched on success, on an empty list and on failure. A
 * tap on a cell either opens the channel directly or routes to the substation detail screen by
 * channel type.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.SubstationChannelAdapter;
import app.api.MainApi;
import app.decoration.GridSpacingDecoration;
import app.di.AppComponent;
import app.ui.RouteNavigator;

import io.reactivex.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

import ui.backpress.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class ChannelFragment extends BaseRecyclerFragment {

    /**
     * Set only from the "channelCode" argument in initBundle; stays null when no arguments were
     * given.
     */
    public String channelCode;

    /**
     * Puts the code under the "channelCode" key, the same key initBundle reads, so the two strings
     * must stay in step.
     */
    public static ChannelFragment newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("channelCode",code);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initRefreshLayout(AppComponent appComponent) {

    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Both spacings are converted from dp to pixels for the current screen density, e.g. 20 dp
        // becomes 60 px at density 3.0; the int cast drops any fraction.
        return new GridSpacingDecoration(
                (int) DeviceUtils.dpToPx(context2, 20.0F)
                , (int) DeviceUtils.dpToPx(context2, 10.0F));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns per row, and without a span lookup each ChannelBean takes one cell.
        return new GridLayoutManager(context2,3);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new SubstationChannelAdapter();
    }

    @Override
    public void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        if (arguments != null){
            // getString returns null when the key is absent, which leaves channelCode null.
            channelCode = arguments.getString("channelCode");
        }
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        // The empty layout is put at type 2 before the request is sent; onNext or onError replaces
        // it.
        emptyLayout.setErrorType(2);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the adapter and empty layout can be changed; the stream is bound to context2's
        // lifecycle through RxLifecycleHelper.
        RetrofitManager.getInstance().create(MainApi.class)
                .observeChannelList(String.format("https://news.example/json/channel/%s.channeljson",channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context2))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChannelListResult entity) {
                        // Switched to type 4 before any check, so a null entity leaves the layout
                        // at 4 with no items shown.
                        emptyLayout.setErrorType(4);
                        if (entity == null){
                            return;
                        }
                        List<ChannelBean> list = entity.getList();
                        // A null or empty list sets type 3, the same value onError uses, and
                        // leaves the adapter's current items in place.
                        if (list == null || list.isEmpty()){
                            emptyLayout.setErrorType(3);
                            return;
                        }
                        // Replaces the adapter's data with the whole list in one call.
                        adapter.setList(list);
                    }

                    // Errors end the loading state and show the empty state, type 3.
                    @Override
                    public void onError(Throwable e) {
                        emptyLayout.setErrorType(3);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initWidget(Bundle view) {
        super.initWidget(view);
        setRecyclerMode(RecyclerMode.NONE);
        contentView.setBackgroundColor(ContextCompat.getColor(context2, R.color.login_register_bg));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item is cast to ChannelBean and used without a null check, so the position must
        // point at a loaded item.
        ChannelBean channelBean = (ChannelBean)adapter.getItem(position);
        // Channel type 5 opens through RouteNavigator.openChannel; every other type is parcelled
        // under "channel" and routed to the substation detail activity.
        if (channelBean.getChannelType() == 5){
            RouteNavigator.openChannel(context2,channelBean);
        }else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("channel", channelBean);
            RouteNavigator.navigateTo("/main/SubstationDetailActivity", bundle);
        }

    }
}
