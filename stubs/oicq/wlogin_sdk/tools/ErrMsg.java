// Stand-in for the host's login SDK (oicq.wlogin_sdk.tools.ErrMsg): why a ticket request failed.
package oicq.wlogin_sdk.tools;

public class ErrMsg {

    private final int type;
    private final String message;

    public ErrMsg(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrMsg{type=" + type + ", message=" + message + "}";
    }
}
