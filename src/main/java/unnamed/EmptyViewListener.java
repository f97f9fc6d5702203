/*
 * Action callback for a tab fragment's empty view; the fragment supplies all of the real
 * behaviour.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;

class EmptyViewListener implements ActionCallback {
    final AlbumBaseTabFragment fragment;

    EmptyViewListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryAction() {
        // The primary action logs the tap and lets the fragment handle it.
        ToastManager.getInstance().log("[PhotoAlbum]emptyViewController", new Object[]{"opClick"});
        this.fragment.onEmptyViewClick();
    }

    @Override
    public void onSecondaryAction() {
        // Marks loading done, clears refreshFinished, rebuilds the views and shows content. An
        // exception stops the sequence midway and is printed and swallowed.
        try {
            this.fragment.setLoadComplete(true);
            this.fragment.refreshFinished = false;
            this.fragment.updateViews();
            this.fragment.showContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tertiary action does nothing.
     */
    @Override
    public void onTertiaryAction() {
    }
}
