package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;

/**
 * Counts down on the "send code" button after a verification SMS was requested: the button is
 * disabled and shows the seconds left, then comes back enabled with its finish text (and
 * colour, when one is given).
 */
public class SmsCodeCountDownTimer extends CountDownTimer {

    private final Context context;
    private final TextView button;
    private final String finishText;
    private final int finishColorRes;
    private final ColorStateList originalColors;

    public SmsCodeCountDownTimer(Context context, TextView button, long millisInFuture, long countDownInterval) {
        this(context, button, millisInFuture, countDownInterval, null, 0);
    }

    public SmsCodeCountDownTimer(Context context, TextView button, long millisInFuture, long countDownInterval,
                                 String finishText, int finishColorRes) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
        this.finishText = finishText;
        this.finishColorRes = finishColorRes;
        this.originalColors = button.getTextColors();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(context.getString(R.string.sms_code_countdown, (int) Math.ceil(millisUntilFinished / 1000.0)));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(finishText != null ? finishText : context.getString(R.string.sms_code_resend));
        if (finishColorRes != 0) {
            button.setTextColor(ContextCompat.getColor(context, finishColorRes));
        } else {
            button.setTextColor(originalColors);
        }
    }
}
