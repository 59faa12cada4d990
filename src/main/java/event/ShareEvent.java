package event;

/**
 * Posted on the EventBus after a share went to a platform; result is the JSON the web page
 * receives ({"shareTo": n} as JsBridge.toShareJson builds it).
 */
public class ShareEvent {

    private final String result;

    public ShareEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
