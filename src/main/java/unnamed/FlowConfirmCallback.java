package unnamed;

/**
 * What waits for the user to agree to play a video over the mobile network: told once the user
 * confirmed in the traffic notice.
 */
public interface FlowConfirmCallback {
    void onConfirm();
}
