package unnamed;

/**
 * The send action of a comment or reply menu: sends the selected comment or reply on.
 */
public interface SendCallback {
    void onSend();
}
