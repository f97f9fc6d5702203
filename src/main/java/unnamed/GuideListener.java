/*
 * Callback for the two outcomes of the notification guide: accepted or dismissed.
 */
package unnamed;

public interface GuideListener {
    void onGuideAccepted();

    void onGuideDismissed();
}
