/*
 * Reacts to item deletions from the adapter: once its count reaches zero it logs and shows the
 * fragment's empty view in the variant with the retry button hidden.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

class AdapterDeleteListener implements DeleteCallback {
    final LocalPhotoVideoMemoryFragment owner;

    AdapterDeleteListener(LocalPhotoVideoMemoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemDelete() {
        if (LocalPhotoVideoMemoryFragment.getAdapter(this.owner).getCount() == 0) {
            QZLog.i("LocalPhotoVideoMemoryListFragment", 1, "onItemDelete: list is empty");
            LocalPhotoVideoMemoryFragment.updateEmptyStateFor(this.owner, true, true);
        }
    }
}
