/*
 * Popup that shows the current location and asks whether to switch to it. The confirm button,
 * drawn on a white background with 6dp rounded corners, runs the optional Kotlin callback and then
 * dismisses the popup. The cancel button only dismisses it.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.news.R;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Unit;

public class LocationChangePopup extends BasePopupWindow {

    public LocationChangePopup(Context context, String location, Function0<Unit> listener) {
        super(context);
        // The content view must be set before findViewById can find the text views below.
        setContentView(onCreateContentView());
        TextView textView = findViewById(R.id.tv_location);
        textView.setText(("当前定位" + location + "，是否切换？"));

        //变更
        final GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(Color.WHITE);
        bgDrawable.setCornerRadius(SizeUtils.dp2px(6f));


        TextView changeText = findViewById(R.id.tv_change);
        changeText.setBackground(bgDrawable);
        changeText.setOnClickListener(v -> {
            onConfirmClick(listener, v);
        });


        TextView cancelText = findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this::onCancelClick);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_change_location);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * A null listener is allowed; the popup still closes.
     */
    public final void onConfirmClick(Function0<Unit> listener, View v) {
        if (null != listener) {
            listener.invoke();
        }
        dismiss();
    }
}
