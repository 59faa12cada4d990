// Stand-in for iFlytek speech (com.iflytek.cloud MSC SDK, not served by any registry): a speech engine error.
package com.iflytek.cloud;

/** An error of the speech engine: a code and a readable description. */
public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    /** The description, followed by the error code when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? description + " (error code " + errorCode + ")" : description;
    }
}
