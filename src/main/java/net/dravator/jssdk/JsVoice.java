package net.dravator.jssdk;

/**
 * Base of the voice results the bridge returns to a page (a recorded or spoken file); the
 * subclasses add where the file is and whether recording was allowed.
 */
public class JsVoice {
}
