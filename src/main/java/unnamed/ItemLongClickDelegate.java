/*
 * Forwards a row's long press to the owner's long-click callback.
 */
package unnamed;

import android.view.View;

class ItemLongClickDelegate implements View.OnLongClickListener {
    final AlbumItemHolder owner;

    ItemLongClickDelegate(AlbumItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        if(this.owner.longClickCallback != null) {
            this.owner.longClickCallback.onItemClicked(view);
        }

        // Returns true whether or not a callback is set, so the long press always counts as
        // consumed.
        return true;
    }
}
