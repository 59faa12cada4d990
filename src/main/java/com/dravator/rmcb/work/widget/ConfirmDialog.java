/*
 * A confirm/cancel dialog: the constructor loads confirm_dialog_layout into the window, keeps its
 * views in public fields and wires both buttons. Either button first calls the optional
 * ConfirmListener and then dismisses the dialog, so set the listener before the user can tap.
 * setTexts and setTextColors restyle the kept views and can be called any time after construction.
 */
package com.dravator.rmcb.work.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;

public class ConfirmDialog extends Dialog {

    public DialogType type = DialogType.REMIND;

    public enum DialogType {
        WARNING ,
        REMIND
    }

    public TextView titleText ;

    public TextView sureText ;

    public ConfirmListener listener ;

    public ConfirmDialog(Context context){
        // Uses the user_default_dialog style as the theme.
        this(context , R.style.user_default_dialog);
    }
    public Context context;

    public TextView contentText ;
    public LinearLayout rootLayout ;
    public View bottomLine ;
    public TextView cancelText ;
    

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Runs in the constructor, so the view fields are bound before any setter can reach them.
        initViews();
    }

    public TextView getContentText() {
        return contentText;
    }

    /**
     * Final, so a subclass cannot override this method while the constructor is still running it.
     */
    public final void initViews() {
        Window window = this.getWindow();
        window.setContentView(R.layout.confirm_dialog_layout);
        rootLayout = (LinearLayout) window.findViewById(R.id.ll_root);
        titleText = (TextView) window.findViewById(R.id.tvTitle);
        cancelText = (TextView) window.findViewById(R.id.cancelTV);
        sureText = (TextView) window.findViewById(R.id.sureTV);
        contentText = (TextView) window.findViewById(R.id.tvContent);
        bottomLine = window.findViewById(R.id.lineBottom);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                // Dismisses even when no listener is set, and only after the callback has
                // returned.
                ConfirmDialog.this.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                ConfirmDialog.this.dismiss();
            }
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        public void onConfirm();

        public void onCancel();
    }

    /**
     * Each argument is a color resource id, not a color value. An unknown id throws from getColor
     * and is only printed, and colors applied before the failing one stay applied.
     */
    public void setTextColors(int sureRes , int cancelRes , int dialogTitleRes , int contentRes){
        try{
            sureText.setTextColor(context.getResources().getColor(sureRes));
            cancelText.setTextColor(context.getResources().getColor(cancelRes));
            titleText.setTextColor(context.getResources().getColor(dialogTitleRes));
            contentText.setTextColor(context.getResources().getColor(contentRes));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null or empty title or content hides that view. Only null button labels fall back to the
     * cancel/sure strings, so passing "" gives a blank button.
     */
    public void setTexts(String dialogTitle , String content , String sure , String cancel){
        if(TextUtils.isEmpty(dialogTitle)){
            titleText.setVisibility(View.GONE);
        }else{
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(dialogTitle);
        }
        if(TextUtils.isEmpty(content)){
            contentText.setVisibility(View.GONE);
        }else{
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content);
        }
        cancelText.setText(cancel == null ? getContext().getString(R.string.cancel) : cancel);
        sureText.setText(sure == null ? getContext().getString(R.string.sure) :sure);
    }
}
