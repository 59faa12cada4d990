package app.loading;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import target.LoadTargetFinder;

/**
 * Holds the Builder config used for every LoadHelper it registers. getInstance gives the shared
 * instance.
 */
public class LoadSir {
    public Builder config;
    public static volatile LoadSir instance;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Double-checked locking. volatile makes other threads see the instance only after it is fully
     * constructed.
     */
    public static LoadSir getInstance() {
        if (instance == null) {
            synchronized (LoadSir.class) {
                if (instance == null) {
                    instance = new LoadSir();
                }
            }
        }
        return instance;
    }

    public LoadSir() {
        config = new Builder();
    }

    public LoadSir(Builder builder) {
        this.config = builder;
    }


    /**
     * Build a new {@link LoadHelper}
     *
     * @param target   the activity, fragment or view to wrap
     * @param callback click on the callback's view to retry
     */
    public LoadHelper register(Object target, Callback.OnReloadListener callback) {
        return registerWithAdapter(target, callback, null);
    }

    /**
     * Build a new {@link LoadHelper}
     *
     * @param target   the activity, fragment or view to wrap
     * @param callback click on the callback's view to retry
     */
    public <T> LoadHelper registerWithAdapter(Object target, Callback.OnReloadListener callback, BaseFragmentAdapter<T> fragmentAdapter) {
        LoadTarget loadTarget = LoadTargetFinder.find(target);
        // The Builder is passed by reference, so later changes to it affect later registrations.
        return new LoadHelper<>(fragmentAdapter, loadTarget, callback, config);
    }

    /**
     * Affects only later registrations. Existing helpers applied their config when they were
     * built.
     */
    public final void setConfig(Builder config) {
        this.config = config;
    }

    public static class Builder {
        public List<Callback> callbacks = new ArrayList<>();
        public Class<? extends Callback> targetCallback;

        public Builder addCallback(Callback callback) {
            // Duplicates are not removed, so a callback added twice is set up twice.
            callbacks.add(callback);
            return this;
        }

        public Builder setTargetCallback(Class<? extends Callback> targetCallback) {
            this.targetCallback = targetCallback;
            return this;
        }

        public List<Callback> getCallbacks() {
            return callbacks;
        }

        public Class<? extends Callback> getTargetCallback() {
            return targetCallback;
        }


        /**
         * Creates a separate LoadSir that shares this builder. The shared instance is not changed.
         */
        public LoadSir build() {
            return new LoadSir(this);
        }

        /**
         * Installs this builder as the config of the shared instance.
         */
        public void commit() {
            LoadSir.getInstance().setConfig(this);
        }
    }
}
