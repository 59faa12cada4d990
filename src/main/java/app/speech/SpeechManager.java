/*
 * Wraps one shared speech synthesizer held in static fields: the constructor creates and
 * configures it on first use, getInstance builds the singleton lazily, and getSpeechSynthesizer
 * reapplies the saved speed each time it is fetched. release stops and destroys the synthesizer
 * and clears both statics, so the next getInstance starts over. setState records a shared playback
 * state and reports statistics for states 2 and 3.
 */
package app.speech;

import android.content.Context;
import android.os.Environment;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.SpUtils;

/**
 * @description: 讯飞语音合成管理类
 */

public class SpeechManager {

    /**
     * 语音合成对象
     */
    public static SpeechSynthesizer synthesizer;
    /**
     * 播放状态
     */
    public static int state;
    public static SpeechManager instance;
    public static String[] voiceNames = {
            "xiaoyan",
            "xiaoyu",
            "x4_yezi",
            "henry",
            "vimary",
            "vixy",
            "xiaoqi",
            "vixf",
            "xiaomei",
            "xiaolin",
            "xiaorong",
            "xiaoqian",
            "xiaokun",
            "xiaoqiang",
            "vixying",
            "xiaoxin",
            "nannan",
            "vils"
    };
    /**
     * Static listener that forwards the engine's init result code to onInit.
     */
    public static InitListener initListener = code -> onInit(code);


    public SpeechManager() {
        Context context = AppUtils.getAppContext();
        /**
         * 初始化合成对象，若创建失败，重试一次
         */
        if (synthesizer == null) {
            // Skipped when a synthesizer already exists, so a later constructor call leaves the
            // configured one as it is.
            synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            if(synthesizer == null){
                synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            }
            // Parameters are set only when creation succeeded; if both attempts return null the
            // field stays null and getSpeechSynthesizer returns null.
            if(synthesizer != null){
                /**
                 * 清空参数
                 */
                synthesizer.setParameter("params", null);
                /**
                 * 默认为云端合成
                 */
                synthesizer.setParameter("engine_type", "cloud");

                // 根据合成引擎设置相应参数
                synthesizer.setParameter("tts_data_notify", "1");
                /**
                 * 设置合成语速
                 */
                synthesizer.setParameter("speed", "50");
                /**
                 * 设置合成音调
                 */
                synthesizer.setParameter("pitch", "50");
                /**
                 * 设置合成音量
                 */
                synthesizer.setParameter("volume", "50");
                /**
                 * 设置播放器音频流类型
                 */
                synthesizer.setParameter("stream_type", "3");
                // 设置播放合成音频打断音乐播放
                synthesizer.setParameter("request_audio_focus", "true");
                /**
                 * 设置音频格式与保存路径
                 */
                synthesizer.setParameter("audio_format", "pcm");
                synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
            }
        }
    }

    public static SpeechManager getInstance() {
        // The lock is taken only while instance is null, and the second check inside it keeps two
        // threads that both saw null from building two managers.
        if (instance == null) {
            synchronized (SpeechManager.class) {
                if (instance == null) {
                    instance = new SpeechManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化回调监听。
     */
    public static void onInit(int code) {
        Logger2.e2("InitListener init() code = " + code);
        // Zero is treated as success; any other code logs a second message carrying the code.
        if (code != 0) {
            Logger2.e2("\u521d\u59cb\u5316\u5931\u8d25,\u9519\u8bef\u7801\uff1a" + code);
        }
    }

    public void release() {
        if (synthesizer != null) {
            // State 3 is set before stopping, which also triggers the statistics call in setState.
            setState(3);
            synthesizer.stopSpeaking();//停止合成
            // 退出时释放连接
            synthesizer.destroy();
            synthesizer = null;
            // Clearing instance too means getInstance runs the constructor again, which then
            // creates a fresh synthesizer because the static field is null.
            instance = null;
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state0) {
        state = state0;
        // Only states 2 and 3 are reported; other values just update the shared static state.
        if (state0 == 2 || state0 == 3)
            AppStatisticUtils.getInstance().trackSpeech();
    }

    public SpeechSynthesizer getSpeechSynthesizer() {
        Context context = AppUtils.getAppContext();
        // The saved grade defaults to 1 and indexes the speed string array, so grade 1 selects the
        // array's second entry as the speed parameter.
        int speed = SpUtils.getInt(context, "BROADCAST_VOICE_SPEED_GRADE", 1);
        if (synthesizer != null) {
            synthesizer.setParameter("speed", context.getResources().getStringArray(R.array.broadcast_voice_list)[speed]);
        }
        return synthesizer;
    }

}
