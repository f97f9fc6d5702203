/*
 * A callback pair: one method receives a LayoutCallback to attach, and the other delivers a detach
 * notice.
 */
package unnamed;

public interface ViewAttachListener {
    void attachCallback(LayoutCallback layoutCallback);

    void onDetach();
}
