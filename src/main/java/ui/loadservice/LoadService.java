/*
 * Wraps a LoadHelper, obtained by registering a target with LoadSir, and switches it between
 * empty, error, loading and success screens. Screen callbacks are keyed by integer status. Each
 * instance looks in its own callbacks map first and falls back to the static defaultCallbacks,
 * which LoadServiceConfig fills and commits through apply(). LoadServiceBuilder either builds a
 * dedicated LoadSir configuration from its own callbacks merged with the defaults, or registers
 * through the global LoadSir instance. Set the defaults before building, because the merge copies
 * them at build time.
 */
package ui.loadservice;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.loading.LoadHelper;
import app.loading.LoadSir;

public class LoadService {
    // 状态键：0 空数据，1 失败，2 超时，3 加载中，4 成功
    public static Map<Integer, Callback> defaultCallbacks = new HashMap<Integer, Callback>();
    public LoadHelper loadLayout;
    /**
     * Null when the service is built without builder callbacks; every lookup then uses
     * defaultCallbacks.
     */
    public HashMap<Integer, Callback> callbacks;

    public LoadLayout getLoadLayout() {
        return loadLayout != null ? loadLayout.getLoadLayout() : null;
    }

    public static class LoadServiceBuilder {
        /**
         * Status 4 makes SuccessCallback the first screen shown after registration.
         */
        public int defaultStatus = 4;
        public HashMap<Integer, Callback> callbacks = new HashMap<Integer, Callback>();
        public Object target;
        public Callback.OnReloadListener reloadListener;

        public LoadServiceBuilder() {
        }


        public LoadServiceBuilder setReloadListener(Callback.OnReloadListener listener) {
            this.reloadListener = listener;
            return LoadService.LoadServiceBuilder.this;
        }

        public LoadServiceBuilder addEmptyCallback(Callback callback) {
            // Only the empty slot, key 0, can be set per instance through this builder.
            callbacks.put(0, callback);
            return LoadService.LoadServiceBuilder.this;
        }

        public LoadServiceBuilder setTarget(Object target) {
            this.target = target;
            return LoadService.LoadServiceBuilder.this;
        }

        public LoadService build() {
            // An empty map takes the global LoadSir path below, so no merge with the defaults
            // happens.
            if (callbacks.size() > 0) {
                // Defaults fill only the missing keys. A builder holding key 0, with defaults for
                // 0, 1 and 3, ends with its own 0 plus the default 1 and 3.
                for (Integer key : defaultCallbacks.keySet()) {
                    if (!callbacks.containsKey(key)) {
                        callbacks.put(key, defaultCallbacks.get(key));
                    }
                }
                LoadSir.Builder config = new LoadSir.Builder();
                if (callbacks != null) {
                    Collection<Callback> cls = callbacks.values();
                    if (cls != null && cls.size() > 0) {
                        for (Callback cl : cls) {
                            config.addCallback(cl);
                        }

                    }
                }
                // Starting from SuccessCallback means a status with no callback in either map
                // still yields a valid target class.
                Class<? extends Callback> defaultCallback = SuccessCallback.class;
                if (defaultStatus == 4) {
                    config.setTargetCallback(SuccessCallback.class);
                } else {
                    if (callbacks.get(defaultStatus) != null) {
                        defaultCallback = callbacks.get(defaultStatus).getClass();
                    } else if (defaultCallbacks.get(defaultStatus) != null) {
                        defaultCallback = defaultCallbacks.get(defaultStatus).getClass();
                    }
                    config.setTargetCallback(defaultCallback);
                }
                // A fresh LoadSir configuration is built for this target only.
                LoadHelper loadLayout = config.build().register(target, reloadListener);
                return new LoadService(loadLayout, callbacks);
            } else {
                // callbacks is not passed on, so the instance keeps a null map and uses
                // defaultCallbacks for every lookup.
                LoadHelper loadLayout = LoadSir.getInstance().register(target, reloadListener);
                return new LoadService(loadLayout);
            }
        }
    }

    public static LoadServiceBuilder newBuilder() {
        return new LoadServiceBuilder();
    }


    /**
     * Runs against the empty screen's view. An image id of -1 keeps the current image, null text
     * keeps the current text, and views that are missing are skipped.
     */
    public static void applyEmptyView(int emptyImageResId, String text, Context context, View rootView) {
        ImageView ivEmptyNoData = rootView.findViewById(R.id.ivEmptyNoData);
        TextView tvEmptyNoData = rootView.findViewById(R.id.tvEmptyNoData);
        if (ivEmptyNoData != null) {
            if (emptyImageResId != -1) {
                ivEmptyNoData.setImageResource(emptyImageResId);
            }
        }
        if (tvEmptyNoData != null && text != null) {
            tvEmptyNoData.setText(text);
        }
    }

    /**
     * Follows the same rules as applyEmptyView, applied to the error screen's view ids.
     */
    public static void applyErrorView(int errorImageResId, String text, Context context, View rootView) {
        ImageView ivEmptyError = rootView.findViewById(R.id.ivEmptyError);
        TextView tvEmptyError = rootView.findViewById(R.id.tvEmptyError);
        if (ivEmptyError != null) {
            if (errorImageResId != -1) {
                ivEmptyError.setImageResource(errorImageResId);
            }
        }
        if (tvEmptyError != null && text != null) {
            tvEmptyError.setText(text);
        }
    }

    /**
     * 显示空界面
     */
    public void showEmpty() {
        // The instance callback for key 0 wins, otherwise the shared default is used. With
        // neither, or with no LoadHelper, nothing changes.
        Callback callback = callbacks != null && callbacks.get(0) != null ?
                callbacks.get(0) : defaultCallbacks.get(0);
        if (null != callback && loadLayout != null) {
            loadLayout.showCallback(callback.getClass());
        }
    }

    /**
     * 显示空数据界面，并设置图标
     */
    public void showEmptyImage(final int resourceId) {
        showEmptyWithImageAndText(resourceId, null);
    }

    /**
     * 显示空界面，并设置图标和文字
     */
    public void showEmptyWithImageAndText(final int resourceId, String text) {
        Callback callback = callbacks != null && callbacks.get(0) != null ?
                callbacks.get(0) : defaultCallbacks.get(0);
        if (null != callback && loadLayout != null) {
            // setCallback is called first so the image and text change is attached before the
            // screen is switched to.
            loadLayout.setCallback(callback.getClass(), (context, view) -> applyEmptyView(resourceId, text, context, view));
            loadLayout.showCallback(callback.getClass());
        }
    }

    /**
     * 显示失败界面
     */
    public void showError() {
        Callback callback = callbacks != null && callbacks.get(1) != null ?
                callbacks.get(1) : defaultCallbacks.get(1);
        if (null != callback && loadLayout != null) {
            loadLayout.showCallback(callback.getClass());
        }
    }

    /**
     * 显示失败界面，并设置图标和文字
     */
    public void showErrorWithImageAndText(final int resourceId, String text) {
        Callback callback = callbacks != null && callbacks.get(1) != null ?
                callbacks.get(1) : defaultCallbacks.get(1);
        if (null != callback && loadLayout != null) {
            loadLayout.setCallback(callback.getClass(), (context, view) -> applyErrorView(resourceId, text, context, view));
            loadLayout.showCallback(callback.getClass());
        }
    }

    /**
     * 显示失败界面，并设置文字
     */
    public void showErrorMessage(String text) {
        // Passing -1 keeps the error screen's image and changes only its text.
        showErrorWithImageAndText(-1, text);
    }


    /**
     * 显示加载界面
     */
    public void showLoading() {
        // Key 3 is the loading slot, looked up the same way as in showEmpty().
        Callback callback = callbacks != null && callbacks.get(3) != null ?
                callbacks.get(3) : defaultCallbacks.get(3);
        if (null != callback && loadLayout != null) {
            loadLayout.showCallback(callback.getClass());
        }
    }


    /**
     * 显示成功界面
     */
    public void showSuccess() {
        if (null != loadLayout) {
            // Delegates directly, because the success screen needs no callback lookup.
            loadLayout.showSuccess();
        }
    }

    public LoadService(LoadHelper loadLayout) {
        this.loadLayout = loadLayout;
    }

    public static LoadServiceConfig newConfigBuilder() {
        return new LoadServiceConfig();
    }

    public static class LoadServiceConfig {
        public int defaultStatus = 4;

        public LoadServiceConfig() {
        }

        public LoadServiceConfig setDefaultStatus(int status) {
            this.defaultStatus = status;
            return LoadService.LoadServiceConfig.this;
        }

        public LoadServiceConfig setErrorCallback(Callback callback) {
            // These setters write into the shared static map immediately, even if apply() is never
            // called.
            defaultCallbacks.put(1, callback);
            return LoadService.LoadServiceConfig.this;
        }

        public LoadServiceConfig setLoadingCallback(Callback callback) {
            defaultCallbacks.put(3, callback);
            return LoadService.LoadServiceConfig.this;
        }

        public LoadServiceConfig setEmptyCallback(Callback callback) {
            defaultCallbacks.put(0, callback);
            return LoadService.LoadServiceConfig.this;
        }

        public LoadServiceConfig setRetryCallback(Callback callback) {
            defaultCallbacks.put(2, callback);
            return LoadService.LoadServiceConfig.this;
        }

        public void apply() {
            LoadSir.Builder config = LoadSir.newBuilder();
            if (defaultCallbacks != null) {
                Collection<Callback> cls = defaultCallbacks.values();
                // With no defaults at all, apply() returns before commit(), leaving the LoadSir
                // setup unchanged.
                if (cls != null && cls.size() != 0) {
                    for (Callback cl : cls) {
                        config.addCallback(cl);
                    }

                } else {
                    return;
                }
            }

            if (defaultStatus == 4) {
                config.setTargetCallback(SuccessCallback.class);
            } else if (defaultCallbacks != null && null != defaultCallbacks.get(defaultStatus)) {
                config.setTargetCallback(defaultCallbacks.get(defaultStatus).getClass());
            }

            // Hands the configuration to LoadSir; builders without callbacks of their own register
            // through LoadSir.getInstance().
            config.commit();
        }
    }

    public LoadService(LoadHelper loadLayout, HashMap<Integer, Callback> callbacks) {
        this.loadLayout = loadLayout;
        this.callbacks = callbacks;
    }
}
