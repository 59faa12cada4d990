/*
 * A bottom dialog that collects a comment or feedback text and an optional rating type, then hands
 * both to a submit listener. setMode and setSource must be called before initWidget runs, because
 * initWidget uses them once to decide which rating buttons to show. A Handler is the single path
 * for keyboard control: initWidget and show post message 666, which focuses the input and opens
 * the soft keyboard, and onDismiss posts 777, which hides it. The rating buttons act as a toggle
 * group, and their state lives in selectedType. Send checks that state against the mode before
 * calling the listener.
 */
package net.dravator.priralor.ui.widgets.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.dialog.BaseBottomDialog;

import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.politics.gy.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评论 反馈 投诉弹窗
 */
public class PriraLorCommentDialog extends BaseBottomDialog implements View.OnClickListener {


    /**
     * Optional; when it is null, sending still clears the input and dismisses the dialog.
     */
    public OnSubmitListener submitListener;
    /**
     * Shows the trimmed length of the current input.
     */
    public TextView          commentCountView;

    public EditText   commentInput;
    /**
     * 0评论 2反馈
     */
    public int        mode     = 0;
    /**
     * 来源
     */
    public int        source   = 0;
    public TextView   satisfiedView;
    public TextView   dissatisfiedView;
    public TextView   complaintView;
    /**
     * Created in initWidget. All of its messages are routed to handleKeyboardMessage.
     */
    public CallbackHandler handler;
    /**
     * 类型标识 1满意  2不满意  3投诉
     */
    public int        selectedType;

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    /**
     * 更新评论类型哪些可见
     */
    public final void updateActionVisibility() {
        // Only ever sets views to VISIBLE; a button that is not touched here keeps the visibility
        // it already had. Any mode other than 0 or 2 changes nothing.
        switch (mode) {
            case 0://评论
                satisfiedView.setVisibility(View.VISIBLE);
                dissatisfiedView.setVisibility(View.VISIBLE);
                // With source 2, the complaint button keeps its existing visibility.
                if (source != 2) {//来源为2时不显示投诉
                    complaintView.setVisibility(View.VISIBLE);
                }
                break;
            case 2://反馈
                satisfiedView.setVisibility(View.VISIBLE);
                break;

        }
    }

    public static class CallbackHandler extends Handler {


        public CallbackHandler(@Nullable CallbackHandler.Callback callback) {
            super(callback);
        }
    }

    public static class KeyboardResultReceiver extends ResultReceiver {


        public KeyboardResultReceiver() {
            super(null);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

        }
    }

    public final boolean handleKeyboardMessage(Message msg) {
        // Focus is requested for both messages. The keyboard is shown or hidden against this
        // input.
        commentInput.requestFocus();
        // 666 asks for the soft keyboard; 777 hides it using the input's window token. Other codes
        // only move focus.
        if (msg.what == 666) {
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager != null) {
                mInputMethodManager.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (msg.what == 777) {
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager != null) {
                mInputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(), 0, new KeyboardResultReceiver());
            }
        }
        // Returning true marks the message as consumed, so the Handler does not process it
        // further.
        return true;
    }

    /**
     * 选择反馈类型
     */
    public final void selectFeedbackType(int type) {
        // Tapping the button that is already selected clears it and sets selectedType to 0.
        // Tapping another button selects it and deselects the other two. For example, with
        // selectedType 1, a tap on dissatisfied sets it to 2 and clears satisfied. Any type other
        // than 1 or 2 goes to the complaint branch and is stored as given.
        switch (type) {
            case 1://满意
                if (selectedType == type) {
                    satisfiedView.setSelected(false);
                    selectedType = 0;
                } else {
                    satisfiedView.setSelected(true);
                    dissatisfiedView.setSelected(false);
                    complaintView.setSelected(false);
                    selectedType = type;
                }
                break;
            case 2://不满意
                if (selectedType == type) {
                    dissatisfiedView.setSelected(false);
                    selectedType = 0;
                } else {
                    satisfiedView.setSelected(false);
                    dissatisfiedView.setSelected(true);
                    complaintView.setSelected(false);
                    selectedType = type;
                }
                break;
            default://其他 投诉
                if (selectedType == type) {
                    complaintView.setSelected(false);
                    selectedType = 0;
                } else {
                    satisfiedView.setSelected(false);
                    dissatisfiedView.setSelected(false);
                    complaintView.setSelected(true);
                    selectedType = type;
                }
                break;
        }
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * 反馈还是评论
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.priralor_dialog_comment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        this.rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        this.rootView.findViewById(R.id.tv_send).setOnClickListener(this);
        satisfiedView = this.rootView.findViewById(R.id.tv_satisfied);
        satisfiedView.setOnClickListener(this);
        dissatisfiedView = this.rootView.findViewById(R.id.tv_dissatisfied);
        dissatisfiedView.setOnClickListener(this);
        complaintView = this.rootView.findViewById(R.id.tv_complaint);
        complaintView.setOnClickListener(this);

        commentInput = this.rootView.findViewById(R.id.et_comment);
        commentCountView = this.rootView.findViewById(R.id.tv_comment_num);
        // Must run after the three rating views are looked up, or it would use null views.
        updateActionVisibility();
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Counts trimmed characters, so "  hi " shows 2.
                    commentCountView.setText(String.valueOf(s.toString().trim().length()));
                }
            }
        });
        // The filter gets each piece of text about to be inserted. If any character in it matches
        // the pattern, the whole insertion is dropped by returning "". Returning null keeps the
        // insertion unchanged.
        commentInput.setFilters(new InputFilter[]{new InputFilter() {
            public Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);

                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        }});
        // The lambda returns handleKeyboardMessage's true result, which tells the Handler the
        // message was handled.
        handler = new CallbackHandler(msg -> handleKeyboardMessage(msg));
        // The keyboard is requested after a 100 ms delay, not directly during initWidget.
        handler.sendEmptyMessageDelayed(666, 100);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_send) {

            String comment = commentInput.getText().toString().trim();
            // In comment mode, a rating must be chosen. In feedback mode, type 0 may be sent.
            if (selectedType == 0 && mode == 0) {
                ToastUtils2.show(R.string.priralor_select_comment_info);
                return;
            }
            // A complaint (type 3) needs non-blank text; the other types may be sent empty.
            if (selectedType == 3 && TextUtils.isEmpty(comment)) {
                ToastUtils2.show(R.string.priralor_comment_hint);
                return;
            }
            if (submitListener != null) {
                submitListener.onSubmit(comment, selectedType);
            }
            // The input is cleared before dismissing, so the next show starts with an empty box
            // and a count that reads 0.
            commentInput.setText("");
            dismiss();
        } else if (id == R.id.tv_satisfied) {
            selectFeedbackType(1);
        } else if (id == R.id.tv_dissatisfied) {
            selectFeedbackType(2);
        } else if (id == R.id.tv_complaint) {
            selectFeedbackType(3);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            // Posts the hide request through the same Handler that shows the keyboard.
            handler.sendEmptyMessageDelayed(777, 10);
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager) {
        super.show(fragmentManager);
        if (handler != null) {
            // Nothing is posted while handler is still null, that is, before initWidget has
            // created it.
            handler.sendEmptyMessageDelayed(666, 100);
        }
    }

    public interface OnSubmitListener{
        /**
         * 发送评论回调
         * @param text 评论内容
         * @param type 类型标识 1满意  2不满意  3投诉
         */
        void onSubmit(String text, int type);
    }


}
