/*
 * Forwards a row's plain click to the owner's click callback, passing the clicked view.
 */
package unnamed;

import android.view.View;

class ItemClickDelegate implements View.OnClickListener {
    final AlbumItemHolder owner;

    ItemClickDelegate(AlbumItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // With no callback set, the click is ignored.
        if(this.owner.clickCallback != null) {
            this.owner.clickCallback.onItemClicked(view);
        }
    }
}
