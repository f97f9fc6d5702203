package unnamed;

/**
 * Wraps a response payload; isValidSession requires the payload to be a JceStruct.
 */
public class ResponseHolder2 {
    public Object payload;

    public ResponseHolder2() {
    }
}
