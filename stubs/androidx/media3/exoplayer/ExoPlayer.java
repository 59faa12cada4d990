// Stands in for androidx.media3.exoplayer.ExoPlayer (media3 is not served): a player built by its Builder;
// the stand-in plays through android.media.MediaPlayer (ExoPlayerImpl).
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public ExoPlayer build() {
            return new ExoPlayerImpl(context);
        }
    }
}
