/*
 * Detects whether the app is debuggable, has a debugger attached, is traced, or has either of two
 * hook libraries mapped in, and on any hit shows a dialog that can't be dismissed and whose
 * confirm action ends the process. runSecurityCheck checks the debuggable flag and TracerPid once.
 * If the app is not debuggable it also starts checkRunnable, which repeats the debugger, tracer
 * and hook checks every 3 seconds on the handler until one of them fires. The Activity is held
 * only weakly, and each dialog uses whatever activityRef.get() returns at that moment.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;

import com.dravator.basic.core.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

import app.dialog2.CommonDialogFragment2;

public class DebugDetector {

    /**
     * Weak, so this reference alone does not keep the Activity alive; get() can return null once
     * it is collected.
     */
    public WeakReference<Activity> activityRef;
    public final Handler handler = new Handler();
    public DebugDetector(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Back and outside touches do not close the dialog. Confirm kills this process's own pid and
     * then calls System.exit; the input and cancel callbacks do nothing.
     */
    public static void showExitDialog(Activity activity){
        new CommonDialogFragment2.Builder(activity)
                .setTitle(R.string.live_dialog_title)
                .setContentText(R.string.safe_tip)
                .setHideButtons(true)
                .setConfirmText(R.string.exit_app)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(new CommonDialogFragment2.ActionListener() {
                    @Override
                    public void onContentInput(String text) {

                    }

                    @Override
                    public void onConfirmClick() {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).build().showDialog();
    }
    public boolean isDebuggerAttached() {
        // 检查调试器是否连接
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /**
     * Any exception yields false, including the NullPointerException from a null context after the
     * weak reference is cleared.
     */
    public boolean isAppDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            Log.e("TAG", "isDebuggable: "+((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }

    }
    // 检测常见 Hook 框架
    public static boolean hasHookFrameworks() {
        // /proc/self/maps lists every file mapped into this process. A line containing either
        // name, matched case-sensitively, makes the check true; a read error is printed and counts
        // as false.
        BufferedReader reader = null;
        try {
            File file = new File("/proc/self/maps");
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("Xposed") || line.contains("Frida")) {
                    return true;
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }


    /**
     * A status line such as "TracerPid:\t1234" splits on ':' into two tokens, and a nonzero
     * trimmed value means a process is ptrace-attached. "TracerPid:\t0" lets the scan go on. Any
     * exception, including NumberFormatException, is printed and gives false.
     */
    public static boolean checkTracerPid() {
        String pid = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File statusFile = new File(pid);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(statusFile));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String[] tokens = line.split(":");
                    if (tokens.length == 2) {
                        int tracerPid = Integer.parseInt(tokens[1].trim());
                        if (tracerPid != 0) {
                            // TracerPid 不为 0，表示被调试
                            return true;
                        }
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * A debuggable app gets the dialog and no periodic checks. The TracerPid check runs in both
     * cases, synchronously on the calling thread.
     */
    public void runSecurityCheck() {
        if (isAppDebuggable(activityRef.get())) {
            showExitDialog(activityRef.get());
        } else {
            handler.post(checkRunnable);
        }
        if (checkTracerPid()){
            showExitDialog(activityRef.get());
        }
    }

    /**
     * Checks run in order and the first hit shows the dialog without rescheduling. Otherwise the
     * runnable reposts itself with a 3000 ms delay.
     */
    public final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // 检查调试器连接
            if (isDebuggerAttached()) {
                // 调试器连接，退出应用
                exitWithDialog(activityRef.get());
            } else if (isTracerPresent()) {
                // 调试器附加，退出应用
                exitWithDialog(activityRef.get());
            } else if (hasHookFrameworks()) {
                // 检测到 Hook 框架，退出应用
                exitWithDialog(activityRef.get());
            } else {
                // 继续每 3 秒检测一次
                handler.postDelayed(this, 3000);
            }

        }
    };

    public static void exitWithDialog(Activity activity) {
        showExitDialog(activity);
    }

    // 检测 /proc/self/status 中的 TracerPid
    public static boolean isTracerPresent() {
        return checkTracerPid();
    }
}
