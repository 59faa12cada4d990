/*
 * Wraps an IjkMediaPlayer in a small state machine kept in playState, which lets each control call
 * reach the player only from allowed states. Callers create the player with init, give it a data
 * source and surface, then call prepare. When preparation completes, onPrepared marks the player
 * prepared, starts playback and then forwards the event to the optional preparedListener. pause,
 * resume and stop move between the playing, paused and stopped states. release stops and discards
 * the player, so init has to run again before further use.
 */
package app.media;

import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayer implements IMediaPlayer.OnPreparedListener{

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    public IMediaPlayer mMediaPlayer;
    /**
     * Holds one of the STATE_ constants and starts at STATE_IDLE (0).
     */
    public int playState = 0;
    public IMediaPlayer.OnPreparedListener preparedListener;

    public VideoPlayer() {
    }


    public final void setPlayerOptions() {
        if (mMediaPlayer instanceof IjkMediaPlayer) {
            IjkMediaPlayer mediaPlayer = (IjkMediaPlayer) mMediaPlayer;
            // 启用硬件解码
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 0);
            // 跳过环路滤波
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        }
    }

    public IMediaPlayer getPlayer() {
        return mMediaPlayer;
    }





    public void init() {
        playState = STATE_IDLE;
        mMediaPlayer = new IjkMediaPlayer();
        // Registering this object sends the completion of prepareAsync into onPrepared, which
        // moves the state machine forward.
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                return false;
            }
        });
        // Options are applied last, to the player just created, which is always an IjkMediaPlayer,
        // so the instanceof branch runs.
        setPlayerOptions();
    }

    
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }


    public void release() {
        // stop runs first, so a playing or paused player ends before its surface is detached and
        // it is released; nulling the field afterwards sends later calls into the null guards.
        stop();
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
    }

    public void setDataSource(String path) {
        try {
            mMediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void pause() {
        if(mMediaPlayer==null){
            return;
        }
        // Both the player's own flag and playState must report playing; otherwise the call does
        // nothing and the state is unchanged.
        if (mMediaPlayer.isPlaying() && playState == STATE_PLAYING) {
            mMediaPlayer.pause();
            playState = STATE_PAUSED;
        }
    }

    /**
     * 开始准备播放(异步)
     */
    public void prepare() {

        if(mMediaPlayer==null){
            return;
        }
        // Only idle or stopped players start preparing, so repeated prepare calls while preparing,
        // prepared or playing are ignored.
        if ((playState == STATE_IDLE || playState == STATE_STOPPED)){
            mMediaPlayer.prepareAsync();
            playState = STATE_PREPARING;
        }

    }

    public void resume() {
        // Starts playback only from the prepared or paused state; from any other state it does
        // nothing.
        startIfReady();
    }

    public void setPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setSurface2(Surface surface) {
        if (getPlayer() != null) {
            getPlayer().setSurface(surface);
        }
    }



    public void stop() {
        if(mMediaPlayer==null){
            return;
        }
        // Idle, preparing or prepared players are not stopped, so playState keeps its value in
        // those states.
        if    (playState == STATE_PLAYING || playState == STATE_PAUSED) {
            mMediaPlayer.stop();
            playState = STATE_STOPPED;
        }
    }



    private void startIfReady() {
        if(mMediaPlayer==null){
            return;
        }
        if ((playState == STATE_PREPARED || playState == STATE_PAUSED)) {
            mMediaPlayer.start();
            playState = STATE_PLAYING;
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        playState = STATE_PREPARED;
        // playState was just set to prepared, so startIfReady begins playback automatically,
        // before the external listener is told.
        startIfReady();
        if (preparedListener != null) {
            preparedListener.onPrepared(mediaPlayer);
        }
    }


}
