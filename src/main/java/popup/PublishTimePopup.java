/*
 * Lets the user choose a publish date and time from a picker opened inside the popup, and keeps
 * the choice as a formatted string. Tapping the time row opens the picker. A confirmed selection
 * goes through onTimeSelect and applyTime into setPublishTime, which updates both the publishTime
 * field and its TextView. The left and right buttons only notify PublishTimeListener. That
 * listener gets no time argument, so it must read getPublishTime.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.rmcb.R;

import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public class PublishTimePopup extends BasePopupWindow {

    public TextView leftButton;
    public TextView rightButton;
    public LinearLayout publishTimeLayout;
    public TextView publishTimeTv;
    public RelativeLayout contentLayout;
    public PublishTimeListener listener;

    public com.bigkoo.pickerview.view.TimePickerView picker;

    public String publishTime ="";


    public interface PublishTimeListener {
        void onLeftClick();

        void onRightClick();
    }

    public PublishTimePopup(Context context, PublishTimeListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        publishTimeLayout = findViewById(R.id.publishTimeLayout);
        publishTimeTv = findViewById(R.id.publishTimeTv);
        contentLayout = findViewById(R.id.contentLayout);
        bindClicks();

        // This runs after the views are found, because the picker is attached to contentLayout.
        initPicker();
    }

    private void bindClicks() {
        setViewClickListener((View.OnClickListener) view -> {
            int id = view.getId();
            if (id == R.id.tv_left) {
                listener.onLeftClick();
            } else if (id == R.id.tv_right) {
                listener.onRightClick();
            } else if (id == R.id.publishTimeLayout) {
                picker.show();
            }
        }, leftButton, rightButton, publishTimeLayout);
    }

    private void initPicker() {
        // The six true flags turn on every picker column, from year down to seconds. setDecorView
        // hosts the picker inside this popup's contentLayout, and the method reference sends each
        // confirmed date to onTimeSelect.
        picker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), this::onTimeSelect)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setOutSideCancelable(true)
                .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.white))
                .setBgColor(ContextCompat.getColor(getContext(), R.color.black_p90))
                .setSubmitColor(AppThemeInstance.getInstance().getThemeColor())
                .setDecorView(contentLayout)
                .build();
    }

    public final void onTimeSelect(Date date, View v) {
        applyTime(date);
    }

    private void applyTime(Date date) {
        // A time earlier than the current moment is rejected with a toast, and the previous
        // publishTime is left untouched.
        if (date.getTime() < System.currentTimeMillis()) {
            ToastUtils2.show("发布时间不能小于当前时间");
        } else {
            // Formats with the pattern yyyy-MM-dd HH:mm:ss, which matches the six picker columns.
            setPublishTime(DateUtils2.formatTime(date.getTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * Returns the empty string until a valid time has been chosen or set.
     */
    public String getPublishTime() {
        return publishTime;
    }

    /**
     * Applies no check of its own, because the not-before-now rule lives only in applyTime. It
     * keeps the stored value and the displayed text in step.
     */
    public void setPublishTime(String time){
        publishTime = time;
        publishTimeTv.setText(time);
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_final_review);
    }


}
