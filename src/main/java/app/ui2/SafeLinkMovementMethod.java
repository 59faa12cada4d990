/*
 * A link movement method that drops finger-move events unless moves are allowed and passes every
 * other touch to the normal link handling. One lazily created instance is shared.
 */
package app.ui2;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 拦截ACTION_MOVE事件
 */
public class SafeLinkMovementMethod extends LinkMovementMethod {
    public static SafeLinkMovementMethod instance;
    public static Object noCopySpan = new NoCopySpan.Concrete();
    public static boolean allowMove;

    public static MovementMethod getInstance() {
        if(instance == null) {
            instance = new SafeLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget,
                                Spannable buffer, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Returning true marks the move as handled without passing it on. allowMove is
                // static, so it applies to every widget using this method.
                if(!allowMove) return true;
                break;
        }

        return super.onTouchEvent(widget, buffer, event);
    }

}
