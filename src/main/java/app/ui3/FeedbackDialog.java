/*
 * Shows a bottom sheet of fixed feedback reasons and turns a tap into a feedback request, or hands
 * off to a free-text dialog. initWidget fills a GridView through OptionAdapter. A tapped option is
 * appended to content and posted by submitFeedback as type 3. The suggest link opens
 * FeedbackSuggestDialog with this sheet as its parent and hides this one. That dialog shows this
 * sheet again when it closes. callback runs only after a successful option submit.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import app.api.ApiService;
import app.dialog.BaseBottomDialog;

import io.reactivex.Observer;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.main.R;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
/**
 * description:反馈弹窗
 */
public class FeedbackDialog extends BaseBottomDialog {
    /**
     * Prefix sent ahead of the chosen option, joined with no separator, so a content of "X" and an
     * option "Y" are sent as "XY".
     */
    public final String content;
    /**
     * Invoked after a successful option submit; a null value is checked and skipped. Its return
     * value is not used.
     */
    public kotlin.jvm.functions.Function0<Unit> callback;

    public FeedbackDialog(String content, kotlin.jvm.functions.Function0<Unit> callback) {
        this.content = content;
        this.callback = callback;
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_feedback_dialog;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        GridView gridView = rootView.findViewById(R.id.tagview);
        TextView tvSuggest = rootView.findViewById(R.id.tvSuggest);
        TextView tvCancel = rootView.findViewById(R.id.tvCancel);
        final List<FeedbackOption> options = new ArrayList<>();
        options.add(new FeedbackOption("没找到想要的内容"));
        options.add(new FeedbackOption("出现不相关内容"));
        options.add(new FeedbackOption("找到的内容排序靠后"));
        options.add(new FeedbackOption("搜索功能缺失，不好用"));
        options.add(new FeedbackOption("搜索结果太少"));
        // The adapter must be set here before any item click, because onOptionItemClick reads it
        // to resolve the tapped position.
        adapter = new OptionAdapter(getContext(), options);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> onOptionItemClick(parent, view, position, id));
        tvSuggest.setOnClickListener(
                v -> {
                    // The new dialog keeps a reference to this sheet and shows it again from its
                    // own dismiss, so this sheet is only hidden while the text dialog is up.
                    new FeedbackSuggestDialog(context, this)
                            .show();
                    dismiss();
                });
        tvCancel.setOnClickListener(v -> onCancelClicked(v));
        // Turns off cancelling by back press or outside touch, which leaves the explicit buttons
        // and the option taps as the ways to close the sheet.
        setCancelable(false);
    }

    public OptionAdapter adapter;

    public final void onOptionItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position comes straight from the GridView, and getItemId returns the position itself, so
        // it indexes options directly.
        final FeedbackOption item = (FeedbackOption) adapter.getItem(position);
        FeedBackParams params = new FeedBackParams();
        // Same type value that FeedbackSuggestDialog sends for free text.
        params.setType(3);
        params.setContent(content + item.text);
        submitFeedback(params);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public static class FeedbackOption {
        public final String text;

        public FeedbackOption(String text) {
            this.text = text;
        }
    }

    public static class OptionAdapter extends BaseAdapter {

        public final Context context;
        public final List<FeedbackOption> items;

        public OptionAdapter(Context context, List<FeedbackOption> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and ignores convertView. The ViewHolder is only a
            // local holder for the title and is never attached to the view.
            View view = LayoutInflater.from(context).inflate(R.layout.feedback_list_item, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.title = view.findViewById(R.id.tv);
            FeedbackOption item = items.get(position);
            holder.title.setText(item.text);
            return view;
        }

        public static class ViewHolder {
            public TextView title;
        }
    }

    /**
     * Posts params.getMap() through the shared Retrofit client. subscribeOn moves the request to
     * the io scheduler wherever it sits in the chain, and observeOn delivers results on the main
     * thread, so the toasts and dismiss run on the UI thread.
     */
    private void submitFeedback(FeedBackParams params) {
        RetrofitManager.getInstance().create(ApiService.class).submitFeedback(params.getMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        ToastUtils2.showToast("提交成功");
                        dismiss();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the sheet still closes, but callback is not run.
                        ToastUtils2.showToast("提交失败");
                        dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
