/*
 * On panel close, drops the helper's comment before forwarding onClose, so later panels get a null
 * comment until setComment is called.
 */
package unnamed;

class SwitchCloseListener implements CloseCallback {

    final SwitchVideoDisplayHelper owner;

    SwitchCloseListener(SwitchVideoDisplayHelper helper) {
        owner = helper;
    }

    public void onClose() {
        owner.comment = null;
        if (owner.callback != null) {
            owner.callback.onClose();
        }
    }
}
