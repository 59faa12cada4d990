package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.HostSetting;
import server.AppServer;

/**
 * The start command (README, "Start the app"): starts the app the way Android does, from its manifest (the
 * Application, then the activity with the MAIN/LAUNCHER filter), and walks on as a user would: it accepts the
 * privacy terms, skips the ad, follows each activity the app starts, until MainActivity shows its tabs. For each
 * screen it saves a picture (target/start/NN-Activity.png, every window of the activity drawn as the screen shows
 * it) and prints the texts a user sees. When the app stops on the way, it prints where and why. What the app
 * fetches comes from the server stand-in (stubs/server), started on this machine for the walk.
 *
 * Run: mvn -o -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // the app's servers: the stand-in on this machine, named by the app's one host setting
        AppServer server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
        System.out.println("== Server stand-in: " + server.url());
        try {
            Walk walk = new Walk(System.out);
            walk.run();
            System.out.println("== " + walk.outcome);
        } finally {
            System.clearProperty(HostSetting.PROPERTY);
            server.stop();
        }
    }

    /** One walk from the launcher on; {@link #screens} and {@link #outcome} say how far it got. */
    public static class Walk {
        public static final String MAIN_ACTIVITY = "com.dravator.basic.main.activity.MainActivity";
        /** What a user taps, in this order: the privacy terms' consent, then the ad's skip button. */
        static final List<String> TAPS = Arrays.asList("同意", "同意并继续", "我同意", "Agree", "跳过", "Skip");
        /** Simulated time a screen gets to move on by itself (a splash countdown, a guide). */
        static final Duration WAIT = Duration.ofSeconds(15);

        public final List<Screen> screens = new ArrayList<>();
        public String outcome = "";
        public boolean reachedMain;
        /** MainActivity's bottom tabs, as their titles read. */
        public final List<String> tabNames = new ArrayList<>();
        private final PrintStream out;
        private final File dir = new File("target/start");

        public Walk(PrintStream out) {
            this.out = out;
        }

        public void run() {
            dir.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            out.println("== Application: " + app.getClass().getName());
            try {
                bindableServices(app);
            } catch (Throwable e) {
                outcome = "stopped: a service of the manifest could not be created: " + describe(e);
                return;
            }
            Intent launch = launcherIntent(app);
            if (launch == null) {
                outcome = "stopped: the manifest names no activity with the MAIN/LAUNCHER filter";
                return;
            }
            Intent next = launch;
            while (next != null && screens.size() < 10) {
                Activity activity;
                try {
                    activity = open(next);
                } catch (Throwable e) {
                    outcome = "stopped: " + target(next) + " could not start: " + describe(e);
                    return;
                }
                Screen screen = show(activity);
                if (activity.getClass().getName().equals(MAIN_ACTIVITY)) {
                    reachedMain = true;
                    outcome = "reached " + MAIN_ACTIVITY;
                    try {
                        tabs(activity);
                    } catch (Throwable e) {
                        outcome = "stopped on " + activity.getClass().getSimpleName() + "'s tabs: " + describe(e);
                    }
                    return;
                }
                try {
                    next = moveOn(activity, screen);
                } catch (Throwable e) {
                    outcome = "stopped on " + activity.getClass().getSimpleName() + ": " + describe(e);
                    return;
                }
                if (next == null) {
                    outcome = "stopped on " + activity.getClass().getSimpleName()
                            + ": it started no other activity within " + WAIT.getSeconds() + " s";
                }
            }
        }

        /**
         * Android creates a service when an activity binds it; Robolectric hands out only a binder that was set. So
         * each service the manifest names is created here and its binder set for the binds that reach it.
         */
        @SuppressWarnings("unchecked")
        static void bindableServices(Application app) throws Exception {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return;
            }
            for (ServiceInfo s : info.services) {
                Intent intent = new Intent().setClassName(app, s.name);
                Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(s.name), intent).create().get();
                IBinder binder = service.onBind(intent);
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, s.name), binder);
            }
        }

        /** The activity the launcher starts: the manifest's MAIN/LAUNCHER intent-filter. */
        static Intent launcherIntent(Application app) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                return null;
            }
            ResolveInfo info = found.get(0);
            return main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        @SuppressWarnings("unchecked")
        private Activity open(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(target(intent));
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(Duration.ofMillis(500));
            return activity;
        }

        /**
         * MainActivity's bottom tabs (the titles in magic_indicator_main): lets the first page load, then taps each
         * tab in turn and saves its screen; back on the first tab it taps the first item of its list and opens
         * what that starts.
         */
        private void tabs(Activity main) {
            settle(Duration.ofSeconds(3));
            View bar = main.findViewById(main.getResources().getIdentifier("magic_indicator_main", "id", main.getPackageName()));
            List<View> items = new ArrayList<>();
            clickables(bar, items);
            List<String> names = new ArrayList<>();
            for (View item : items) {
                List<String> t = new ArrayList<>();
                texts(item, t);
                names.add(String.join(" ", t));
            }
            tabNames.addAll(names);
            out.println("== Tabs: " + String.join(" | ", names));
            show(main);
            for (int i = 1; i < items.size(); i++) {
                out.println("   tap tab: \"" + names.get(i) + "\"");
                items.get(i).performClick();
                settle(Duration.ofSeconds(2));
                show(main);
            }
            if (items.isEmpty()) {
                return;
            }
            out.println("   tap tab: \"" + names.get(0) + "\"");
            items.get(0).performClick();
            settle(Duration.ofSeconds(1));
            View first = firstListItem(main.getWindow().getDecorView());
            if (first == null) {
                outcome += "; the first tab shows no list item to tap";
                return;
            }
            List<String> t = new ArrayList<>();
            texts(first, t);
            out.println("   tap the first item: \"" + String.join(" ", t) + "\"");
            first.performClick();
            settle(Duration.ofMillis(500));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null || started.getComponent() == null) {
                outcome += "; tapping the first item started no activity";
                return;
            }
            try {
                show(open(started));
                outcome += "; its first item opens " + target(started);
            } catch (Throwable e) {
                outcome += "; its first item asks for " + target(started) + ", which could not start: " + describe(e);
            }
        }

        /** The views a user taps in a tab bar, in order. */
        private static void clickables(View v, List<View> into) {
            if (!v.isShown()) {
                return;
            }
            if (v.hasOnClickListeners()) {
                into.add(v);
                return;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    clickables(((ViewGroup) v).getChildAt(i), into);
                }
            }
        }

        /** The first shown item of the first list on the screen that has items. */
        private static View firstListItem(View v) {
            if (!onScreen(v)) {
                return null;
            }
            if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) {
                RecyclerView list = (RecyclerView) v;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View item = list.getChildAt(i);
                    if (item.isShown() && item.getHeight() > 0 && item.hasOnClickListeners()) {
                        return item;
                    }
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View found = firstListItem(((ViewGroup) v).getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** Taps what a user taps and lets time pass until the activity starts another one. */
        private Intent moveOn(Activity activity, Screen screen) {
            long waited = 0;
            List<View> tapped = new ArrayList<>();
            while (waited <= WAIT.toMillis()) {
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started != null && started.getComponent() != null) {
                    return started;
                }
                View tap = findTap(windows(activity), tapped);
                if (tap != null) {
                    out.println("   tap: \"" + ((TextView) tap).getText() + "\"");
                    tapped.add(tap);
                    tap.performClick();
                    settle(Duration.ofMillis(300));
                    waited += 300;
                    show(activity);
                    continue;
                }
                settle(Duration.ofMillis(500));
                waited += 500;
            }
            return null;
        }

        /** Runs the main looper over simulated time, giving background threads a moment to post their results. */
        private static void settle(Duration time) {
            for (long t = 0; t < time.toMillis(); t += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** Saves the picture of every window the activity shows and prints their texts. */
        Screen show(Activity activity) {
            // a frame passes, so that windows just shown are measured and laid out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<View> windows = windows(activity);
            Screen screen = new Screen(activity.getClass().getName());
            for (View w : windows) {
                texts(w, screen.texts);
            }
            screen.png = new File(dir, String.format("%02d-%s.png", screens.size() + 1, activity.getClass().getSimpleName()));
            draw(activity, windows, screen.png);
            screens.add(screen);
            out.println("== Screen " + screens.size() + ": " + screen.activity + " (" + screen.png.getPath() + ")");
            for (String t : screen.texts) {
                out.println("   " + t);
            }
            return screen;
        }

        /** The activity's own window first, then the dialogs and popups shown over it. */
        static List<View> windows(Activity activity) {
            View decor = activity.getWindow().getDecorView();
            List<View> result = new ArrayList<>();
            result.add(decor);
            Object decorToken = decor.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) decor.getLayoutParams()).token : null;
            for (View root : rootViews()) {
                if (root == decor || !root.isAttachedToWindow() || root.getVisibility() != View.VISIBLE
                        || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                    continue;
                }
                Object token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
                if (token != null && (token == decor.getWindowToken() || token == decorToken)) {
                    result.add(root);
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        private static List<View> rootViews() {
            try {
                Class<?> global = Class.forName("android.view.WindowManagerGlobal");
                Object instance = global.getMethod("getInstance").invoke(null);
                Field views = global.getDeclaredField("mViews");
                views.setAccessible(true);
                return new ArrayList<>((List<View>) views.get(instance));
            } catch (ReflectiveOperationException e) {
                return new ArrayList<>();
            }
        }

        /** The first view a user would tap, topmost window first; a view already tapped is not tapped again. */
        private static View findTap(List<View> windows, List<View> tapped) {
            for (String word : TAPS) {
                for (int i = windows.size() - 1; i >= 0; i--) {
                    View v = findText(windows.get(i), word);
                    if (v != null && !tapped.contains(v)) {
                        return v;
                    }
                }
            }
            return null;
        }

        private static View findText(View v, String word) {
            if (!v.isShown()) {
                return null;
            }
            if (v instanceof TextView && v.hasOnClickListeners() && ((TextView) v).getText().toString().trim().startsWith(word)) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = findText(g.getChildAt(i), word);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static void texts(View v, List<String> into) {
            if (!onScreen(v)) {
                return;
            }
            if (v instanceof TextView) {
                String t = ((TextView) v).getText().toString().trim();
                if (!t.isEmpty()) {
                    into.add(t.replace('\n', ' '));
                }
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    texts(g.getChildAt(i), into);
                }
            }
        }

        /** Shown and inside its window's visible part (a pager's other pages are not). */
        private static boolean onScreen(View v) {
            return v.isShown() && v.getGlobalVisibleRect(new Rect());
        }

        /** Draws the windows as the screen shows them: the activity, then each window at its gravity and offset. */
        private static void draw(Activity activity, List<View> windows, File png) {
            View decor = windows.get(0);
            int width = Math.max(1, decor.getWidth());
            int height = Math.max(1, decor.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            Rect screen = new Rect(0, 0, width, height);
            for (View w : windows.subList(1, windows.size())) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
                }
                Rect at = new Rect();
                Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, w.getWidth(), w.getHeight(), screen, lp.x, lp.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                w.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (Exception e) {
                throw new IllegalStateException("cannot write " + png, e);
            }
        }

        private static String target(Intent intent) {
            return intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
        }

        private static String describe(Throwable e) {
            StringBuilder s = new StringBuilder(String.valueOf(e));
            Throwable root = e;
            while (root.getCause() != null && root.getCause() != root) {
                root = root.getCause();
                s.append("\n     caused by ").append(root);
            }
            StackTraceElement[] trace = root.getStackTrace();
            for (int i = 0; i < Math.min(6, trace.length); i++) {
                s.append("\n     at ").append(trace[i]);
            }
            return s.toString();
        }
    }

    /** What one screen showed. */
    public static class Screen {
        public final String activity;
        public final List<String> texts = new ArrayList<>();
        public File png;

        Screen(String activity) {
            this.activity = activity;
        }
    }
}
