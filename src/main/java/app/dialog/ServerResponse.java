/*
 * Holds the result of a server call in public fields: a success flag, a numeric response code and
 * the response text, plus status constants.
 */
package app.dialog;

public class ServerResponse
{
    public static final int STATUS_SUCCESS = 200;
    public static final int SERVER_FAILED = 500;
    public static final String US_INVALID = "415";
    public boolean _success;
    public int _responseCode;
    public String _response;

    public boolean is_success() {
        return _success;
    }

    public void set_success(boolean _success) {
        this._success = _success;
    }
}
