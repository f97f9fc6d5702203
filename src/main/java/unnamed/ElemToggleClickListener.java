/*
 * Toggles one section of the search box between showing all its entries and collapsed. It records
 * the choice in the view's selectedCategoryIds so buildSearchBoxData restores it after a rebuild,
 * and it refreshes the box view afterwards.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

class ElemToggleClickListener implements View.OnClickListener {
    final AlbumPhotoSearchBoxView outer;
    final int elemIndex;

    ElemToggleClickListener(AlbumPhotoSearchBoxView outer, int i) {
        this.outer = outer;
        this.elemIndex = i;
    }

    @Override
    public void onClick(View view) {
        Iterator it;
        // A null section changes nothing, but the box view is still refreshed.
        SectionGroup section = this.outer.searchBoxData.getSection(this.elemIndex);
        if (section != null) {
            if (section.showingAll) {
                this.outer.searchBoxData.collapse(this.elemIndex);
                // Only the first matching key is removed.
                it = this.outer.selectedCategoryIds.iterator();
                while (it.hasNext()) {
                    if (((Integer) it.next()).intValue() == section.key) {
                        it.remove();
                        break;
                    }
                }
            } else {
                this.outer.searchBoxData.expand(this.elemIndex);
                this.outer.selectedCategoryIds.add(Integer.valueOf(section.key));
            }
        }
        if (this.outer.searchBoxView != null) {
            this.outer.searchBoxView.refresh();
        }
    }
}
