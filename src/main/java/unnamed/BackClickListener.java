/*
 * Routes a click on the header's action button to the fragment's back handling.
 */
package unnamed;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LocalPhotoVideoMemoryFragment owner;

    BackClickListener(LocalPhotoVideoMemoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.handleBackPressed();
    }
}
