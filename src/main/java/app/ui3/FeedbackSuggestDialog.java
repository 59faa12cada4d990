/*
 * Shows a bottom-anchored free-text dialog layered over FeedbackDialog. It opens with the keyboard
 * up, shows a live character count, and posts the typed text as a type 3 feedback request. It
 * holds the parent FeedbackDialog and shows it again from every dismiss, so closing by back press,
 * outside touch or after a request returns to the parent sheet. After a request the parent is then
 * dismissed too. context must be a FragmentActivity for that re-show.
 */
package app.ui3;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiService;

import io.reactivex.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.params.user.FeedBackParams;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class FeedbackSuggestDialog extends AppCompatDialog {
    public Context context;
    public EditText input;
    public TextView counter;
    public TextView confirm;
    public FeedbackDialog feedbackDialog;

    public FeedbackSuggestDialog(Context context, FeedbackDialog feedbackDialog) {
        // The style id comes from the core module's R, while the view ids below come from the main
        // module's R.
        super(context, com.dravator.basic.core.R.style.SelectDateDialog);
        this.context = context;
        this.feedbackDialog = feedbackDialog;
        // setup runs inside the constructor, so input, counter and confirm are already set when
        // show or dismiss is called.
        setup();
    }

    private void setup() {
        // The content is set on the window before configureWindow and bindViews, because
        // findViewById needs the inflated layout.
        getWindow().setContentView(R.layout.dialog_feedback_suggest);
        configureWindow();
        bindViews();
    }

    private void bindViews() {
        input = findViewById(com.dravator.basic.main.R.id.et_feedback);
        counter = findViewById(com.dravator.basic.main.R.id.tv_feedback_length);
        confirm = findViewById(com.dravator.basic.main.R.id.tv_confirm);

        // The keyboard is requested twice: here after 100 ms and again from show() after 50 ms.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(input);
            }
        }, 100);

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters against the fixed 300 in the label, so 42 typed characters
                // display as "42/300". It only displays the count and does not cut the text.
                counter.setText(String.format("%d/%d", s.length(), 300));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text shows a hint toast and sends nothing. Text of only spaces passes,
                // because TextUtils.isEmpty only tests length.
                if (TextUtils.isEmpty(input.getText().toString())) {
                    ToastUtils2.showRes(com.dravator.basic.main.R.string.feedback);
                    return;
                }

                // Drops taps that ClickUtils reports as too fast for this id, guarding against
                // duplicate requests.
                if (ClickUtils.isFastClickForId(com.dravator.basic.main.R.id.tv_confirm)) {
                    return;
                }

                KeyboardUtils.hideSoftInput(v);
                submitSuggestion();

            }
        });
    }


    private void configureWindow() {
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Dims the activity behind by 0.4, and the dialog sits at the bottom at full width with
        // its height fitted to the content.
        params.dimAmount = 0.4f;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void submitSuggestion() {
        FeedBackParams params = new FeedBackParams();
        params.setType(3);
        params.setContent(input.getText().toString());
        submitRequest(params);
    }

    @Override
    public void dismiss() {
        // Every close path comes through here, including the two in submitRequest. It hides the
        // keyboard before the window goes, then shows the parent sheet again.
        KeyboardUtils.hideSoftInput(input);
        super.dismiss();
        feedbackDialog.show(((FragmentActivity) context).getSupportFragmentManager());
    }

    @Override
    public void show() {
        super.show();
        input.postDelayed(this::focusInput, 50);
    }

    public final void focusInput() {
        input.requestFocus();
        KeyboardUtils.showSoftInput(input);
    }

    public final void submitRequest(FeedBackParams params) {
        RetrofitManager.getInstance().create(ApiService.class).submitFeedback(params.getMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        ToastUtils2.showToast("收到反馈,将为您优化搜索结果");
                        // dismiss() first shows the parent again, then feedbackDialog.dismiss()
                        // closes it, so a finished request leaves neither dialog open.
                        dismiss();
                        feedbackDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure ends the same way as success: both dialogs close and the typed
                        // text is lost.
                        ToastUtils2.showToast("反馈失败");
                        dismiss();
                        feedbackDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
