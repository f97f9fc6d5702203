package unnamed;

/**
 * Told of the paster ad's two requests: open the ad's page, or skip the ad.
 */
public interface PasterActionListener {
    void onRequestJumpAdv();

    void onRequestSkipPaster();
}
