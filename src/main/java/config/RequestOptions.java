package config;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The capture request options a camera's controls add to each request, each with its priority.
 */
public final class RequestOptions {

    public static final class Builder {
        private final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();
        private final Map<CaptureRequest.Key<?>, Config.OptionPriority> priorities = new HashMap<>();

        public <T> Builder setCaptureRequestOption(CaptureRequest.Key<T> key, T value, Config.OptionPriority priority) {
            options.put(key, value);
            priorities.put(key, priority);
            return this;
        }
    }
}
