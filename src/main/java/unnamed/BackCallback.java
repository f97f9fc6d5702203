/*
 * Dismiss callback that collapses the adapter, reached through the handler's vAdapter field, once
 * a dismissal is reported.
 */
package unnamed;

class BackCallback implements DismissListener {

    final RecommendActionHandler outerClass;

    BackCallback(RecommendActionHandler adapter) {
        super();
        this.outerClass = adapter;
    }

    @Override
    public void onDismiss() {
        this.outerClass.vAdapter.collapse();
    }

}
