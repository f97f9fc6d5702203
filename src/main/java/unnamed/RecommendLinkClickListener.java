/*
 * Opens the recommend page on each click of the header's recommend view, with no time check or
 * report.
 */
package unnamed;

import android.view.View;

class RecommendLinkClickListener implements View.OnClickListener {
    final LocalPhotoVideoMemoryFragment owner;

    RecommendLinkClickListener(LocalPhotoVideoMemoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.openRecommendPage();
    }
}
