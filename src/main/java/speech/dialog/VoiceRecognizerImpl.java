/*
 * Creates the platform recognizer lazily in start and keeps it across runs until release destroys
 * it. Each forwarded callback builds the JSON shape the dialog reads and parses it into a
 * RecognizeInfo with Gson. It then routes that to the listener as a ready, partial, final,
 * no-speech or error event.
 */
package speech.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.blankj.utilcode.util.Utils;
import com.dravator.basic.common.widget.stt.RecognizeInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import recognition.RecognizeListener;
import recognition.VoiceRecognizer;

/**
 * The recognizer the voice dialog falls back on when no TtsService engine is set: the platform's
 * SpeechRecognizer (Chinese), each event handed on as a RecognizeInfo whose payload holds the text.
 * The event type passed along is the platform's error code for errors, 0 otherwise.
 */
public class VoiceRecognizerImpl implements VoiceRecognizer<RecognizeInfo>, RecognitionListener {

    public RecognizeListener listener;
    public SpeechRecognizer recognizer;

    @Override
    public void setListener(RecognizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // The recognizer is reused across starts and is created on the application context from
        // Utils.getApp, not on an activity.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(Utils.getApp());
            recognizer.setRecognitionListener(this);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // Partial results are requested so that onPartialResults delivers text while the user is
        // still speaking.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    @Override
    public void stop() {
        if (recognizer != null) recognizer.stopListening();
    }

    @Override
    public void cancel() {
        if (recognizer != null) recognizer.cancel();
    }

    @Override
    public void release() {
        // Setting the field to null after destroy lets a later start build a new recognizer
        // instead of touching a destroyed one.
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    /** The event as the recognizer's JSON message reads: {"payload":{"result":text}}. */
    public static RecognizeInfo toInfo(String text) {
        // A null text makes the result property JSON null, so ready and error events carry no
        // text.
        JsonObject payload = new JsonObject();
        payload.addProperty("result", text);
        JsonObject message = new JsonObject();
        message.add("payload", payload);
        return new Gson().fromJson(message, RecognizeInfo.class);
    }

    public static String firstResult(Bundle results) {
        // Takes the first string under RESULTS_RECOGNITION. A null bundle, a missing list or an
        // empty list all give null.
        ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null || texts.isEmpty() ? null : texts.get(0);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (listener != null) listener.onListeningEvent(toInfo(null), 0);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (listener != null) listener.onPartialEvent(toInfo(firstResult(partialResults)), 0);
    }

    @Override
    public void onResults(Bundle results) {
        if (listener != null) listener.onFinalEvent(toInfo(firstResult(results)), 0);
    }

    @Override
    public void onError(int error) {
        if (listener == null) return;
        // A speech timeout means nothing was said, so it goes to onNoSpeechEvent. Every other code
        // goes to onRecognizeEvent with that code as the event type.
        if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            listener.onNoSpeechEvent();
        } else {
            listener.onRecognizeEvent(toInfo(null), error);
        }
    }

    /**
     * The remaining callbacks are not passed on to the listener.
     */
    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
