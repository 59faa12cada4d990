// Stand-in for iFlytek speech (com.iflytek.cloud MSC SDK, not served by any registry): the text-to-speech
// synthesizer, speaking through the platform's android.speech.tts.TextToSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Speaks text with the device's text-to-speech engine, reporting to a {@link SynthesizerListener} as the
 * iFlytek synthesizer does. Parameters taken from {@link #setParameter}: "speed", "pitch" (0-100, 50 is
 * the engine's normal), "volume" (0-100) and "stream_type" (an AudioManager stream). iFlytek voice names
 * ("voice_name") have no counterpart on the device: the engine speaks Chinese with its own voice when it
 * has one. Pronunciation marks such as "[=le4]" are removed before speaking.
 */
public class SpeechSynthesizer {
    private static final String TAG = "SpeechSynthesizer";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final TextToSpeech tts;
    private final int maxChunk;

    /** null until the engine has started, then TextToSpeech.SUCCESS or an error status. */
    private Integer engineStatus;
    /** The text waiting for the engine to start. */
    private Runnable pending;

    private String text;
    private SynthesizerListener listener;
    /** Counts speaking requests; events of an older request are ignored. */
    private int session;
    /** Offset in text of the last queued chunk. */
    private int lastChunkOffset;
    /** Offset in text of the words being spoken now. */
    private int position;
    private boolean begun;
    private boolean paused;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context, status -> main.post(() -> onEngineStarted(status, initListener)));
        maxChunk = Math.max(1, Math.min(TextToSpeech.getMaxSpeechInputLength(), 2000));
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                main.post(() -> onChunkStart(utteranceId));
            }

            @Override
            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                main.post(() -> onChunkRange(utteranceId, start, end));
            }

            @Override
            public void onDone(String utteranceId) {
                main.post(() -> onChunkDone(utteranceId));
            }

            @Override
            public void onError(String utteranceId) {
                onError(utteranceId, TextToSpeech.ERROR);
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                main.post(() -> onChunkError(utteranceId, errorCode));
            }
        });
    }

    /** Starts the device's speech engine; initListener hears 0 once it runs, or its error status. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new SpeechSynthesizer(app, initListener);
    }

    /** Sets one parameter; a null value removes it, and the key "params" with null clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Speaks text from its start, replacing whatever was being spoken; 0 when the request is taken. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        if (text == null || text.trim().isEmpty()) {
            return TextToSpeech.ERROR;
        }
        stopEngine();
        session++;
        this.text = text.replaceAll("\\[=[^\\]]*\\]", "");
        this.listener = listener;
        this.begun = false;
        this.paused = false;
        this.position = 0;
        final int request = session;
        Runnable speak = () -> {
            if (request == session) {
                speakFrom(0);
            }
        };
        if (engineStatus == null) {
            pending = speak;
        } else if (engineStatus == TextToSpeech.SUCCESS) {
            speak.run();
        } else {
            fail(new SpeechError(engineStatus, "the device's text-to-speech engine is not available"));
        }
        return 0;
    }

    /** Stops speaking, keeping the place so that {@link #resumeSpeaking()} goes on from it. */
    public void pauseSpeaking() {
        if (text == null || paused) {
            return;
        }
        paused = true;
        session++;
        pending = null;
        stopEngine();
        log("paused at " + position);
        if (listener != null) {
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (text == null || !paused) {
            return;
        }
        paused = false;
        session++;
        log("resumed at " + position);
        if (listener != null) {
            listener.onSpeakResumed();
        }
        final int request = session;
        final int from = position;
        if (engineStatus == null) {
            pending = () -> {
                if (request == session) {
                    speakFrom(from);
                }
            };
        } else if (engineStatus == TextToSpeech.SUCCESS) {
            speakFrom(from);
        }
    }

    /** Stops speaking and forgets the text. */
    public void stopSpeaking() {
        session++;
        pending = null;
        text = null;
        listener = null;
        paused = false;
        stopEngine();
    }

    public boolean destroy() {
        stopSpeaking();
        tts.shutdown();
        return true;
    }

    private void onEngineStarted(int status, InitListener initListener) {
        engineStatus = status;
        if (status == TextToSpeech.SUCCESS) {
            if (tts.isLanguageAvailable(Locale.SIMPLIFIED_CHINESE) >= TextToSpeech.LANG_AVAILABLE) {
                tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
            }
        }
        log("engine started, status " + status);
        if (initListener != null) {
            initListener.onInit(status == TextToSpeech.SUCCESS ? 0 : status);
        }
        Runnable speak = pending;
        pending = null;
        if (speak == null) {
            return;
        }
        if (status == TextToSpeech.SUCCESS) {
            speak.run();
        } else {
            fail(new SpeechError(status, "the device's text-to-speech engine is not available"));
        }
    }

    /** Queues text from offset on in chunks the engine accepts, each chunk's id naming its request and offset. */
    private void speakFrom(int offset) {
        applyParameters();
        Bundle bundle = new Bundle();
        String stream = params.get("stream_type");
        if (stream != null) {
            bundle.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, parse(stream, 3));
        }
        String volume = params.get("volume");
        if (volume != null) {
            bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.max(0, Math.min(100, parse(volume, 50))) / 100f);
        }
        List<int[]> chunks = new ArrayList<>();
        int start = offset;
        while (start < text.length()) {
            int end = Math.min(text.length(), start + maxChunk);
            if (end < text.length()) {
                int cut = lastBreak(start, end);
                if (cut > start) {
                    end = cut;
                }
            }
            chunks.add(new int[]{start, end});
            start = end;
        }
        if (chunks.isEmpty()) {
            complete();
            return;
        }
        lastChunkOffset = chunks.get(chunks.size() - 1)[0];
        for (int i = 0; i < chunks.size(); i++) {
            int[] chunk = chunks.get(i);
            int queue = i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;
            int result = tts.speak(text.substring(chunk[0], chunk[1]), queue, bundle, session + ":" + chunk[0]);
            if (result != TextToSpeech.SUCCESS) {
                fail(new SpeechError(result, "the device's text-to-speech engine refused the text"));
                return;
            }
        }
    }

    private int lastBreak(int start, int end) {
        for (int i = end - 1; i > start; i--) {
            char c = text.charAt(i);
            if ("。！？；，.!?;,\n ".indexOf(c) >= 0) {
                return i + 1;
            }
        }
        return end;
    }

    private void applyParameters() {
        String speed = params.get("speed");
        tts.setSpeechRate(speed == null ? 1f : Math.max(1, parse(speed, 50)) / 50f);
        String pitch = params.get("pitch");
        tts.setPitch(pitch == null ? 1f : Math.max(1, parse(pitch, 50)) / 50f);
    }

    /** The chunk's offset in text, or -1 when the id belongs to an older request. */
    private int chunkOffset(String utteranceId) {
        if (utteranceId == null || text == null) {
            return -1;
        }
        int colon = utteranceId.indexOf(':');
        if (colon < 0 || parse(utteranceId.substring(0, colon), -1) != session) {
            return -1;
        }
        return parse(utteranceId.substring(colon + 1), -1);
    }

    private void onChunkStart(String utteranceId) {
        int offset = chunkOffset(utteranceId);
        if (offset < 0) {
            return;
        }
        position = offset;
        if (!begun) {
            begun = true;
            if (listener != null) {
                listener.onSpeakBegin();
            }
        }
        progress(offset, offset);
    }

    private void onChunkRange(String utteranceId, int start, int end) {
        int offset = chunkOffset(utteranceId);
        if (offset < 0) {
            return;
        }
        position = offset + start;
        progress(offset + start, offset + end);
    }

    private void onChunkDone(String utteranceId) {
        int offset = chunkOffset(utteranceId);
        if (offset >= 0 && offset == lastChunkOffset) {
            complete();
        }
    }

    private void onChunkError(String utteranceId, int errorCode) {
        if (chunkOffset(utteranceId) < 0) {
            return;
        }
        fail(new SpeechError(errorCode, "the device's text-to-speech engine failed to speak"));
    }

    private void progress(int begin, int end) {
        if (listener != null && text != null && !text.isEmpty()) {
            listener.onSpeakProgress(Math.min(100, end * 100 / text.length()), begin, end);
        }
    }

    private void complete() {
        SynthesizerListener done = listener;
        session++;
        text = null;
        listener = null;
        log("completed");
        if (done != null) {
            done.onCompleted(null);
        }
    }

    private void fail(SpeechError error) {
        SynthesizerListener failed = listener;
        session++;
        text = null;
        listener = null;
        log(error.getPlainDescription(true));
        if (failed != null) {
            failed.onCompleted(error);
        }
    }

    private void stopEngine() {
        if (engineStatus != null && engineStatus == TextToSpeech.SUCCESS) {
            tts.stop();
        }
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void log(String message) {
        if (Setting.showLog) {
            Log.d(TAG, message);
        }
    }
}
