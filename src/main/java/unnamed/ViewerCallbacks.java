/*
 * Callbacks for a viewer's show, hide, refresh and dismiss events.
 */
package unnamed;

public interface ViewerCallbacks {

    void onShow();

    void onHide();

    void onRefresh();

    void onDismiss();

}
