/*
 * Installs one shared handler as the default for uncaught exceptions in the process, after first
 * saving whatever handler was there before. init must run first, because it stores the Context
 * that the crash toast uses. On a crash, handleException shows a long toast on a separate thread,
 * and uncaughtException then ends the process after a pause. A null throwable is instead passed on
 * to the saved handler.
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import com.dravator.xinhuasdk.R;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance = new CrashHandler();
    public Thread.UncaughtExceptionHandler defaultHandler;

    public Context context;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // The previous handler is read before this one replaces it, so crashes this class declines
        // can still reach it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        // handleException returns false only for a null throwable; then the saved handler takes
        // over if one exists, otherwise the process is killed just as for a handled crash.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The three-second wait gives the toast thread time to show its message before the
                // process is killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e("CrashHandler", "error : ", e);
            }
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    public final boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        new Thread() {
            @Override
            public void run() {
                // A newly started thread has no Looper, and Toast needs one; loop() keeps this
                // thread running so the toast can be displayed.
                Looper.prepare();
                Toast.makeText(context, R.string.make_mistakes, Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        return true;
    }
}
