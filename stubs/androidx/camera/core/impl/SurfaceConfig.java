// Stands in for androidx.camera.core.impl.SurfaceConfig (CameraX is not served): a surface's format kind and
// size class, as the stream-combination tables name them.
package androidx.camera.core.impl;

public final class SurfaceConfig {

    public enum ConfigType { PRIV, YUV, JPEG, RAW }

    public enum ConfigSize { VGA, PREVIEW, RECORD, MAXIMUM, NOT_SUPPORT }

    public final ConfigType type;
    public final ConfigSize size;

    private SurfaceConfig(ConfigType type, ConfigSize size) {
        this.type = type;
        this.size = size;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }
}
