package com.dravator.basic.common.widget.stt;

/**
 * One event of the speech recogniser, as its JSON message reads: the payload carries the text
 * recognised so far (partial events) or in the end (the final event).
 */
public class RecognizeInfo {

    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    /** The recognised text of an event. */
    public static class Payload {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
