/*
 * Video option builder with preset defaults. build also passes memoryProgress to live players
 * before the base build applies the options.
 */
package app.video;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;

public class VideoOptionBuilder extends GSYVideoOptionBuilder {
    public boolean memoryProgress;

    {
        // The initializer runs after the superclass constructor, so these values override the base
        // defaults. Setters called later still override them.
        this.mCacheWithPlay = true;
        this.mAutoFullWithSize = true;
        this.mIsTouchWiget = false;
        this.mSetUpLazy = true;
        this.mShowFullAnimation = false;
        this.mNeedLockFull = true;
    }

    @Override
    public void build(GSYBaseVideoPlayer gsyVideoPlayer) {
        // Other player types never receive memoryProgress.
        if(gsyVideoPlayer instanceof LiveGSYVideoPlayer){
            ((LiveGSYVideoPlayer)gsyVideoPlayer).setMemoryProgress(memoryProgress);
        }
        super.build(gsyVideoPlayer);
    }
}
