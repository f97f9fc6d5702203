/*
 * Callback for a tapped video cell, which receives the cell's data-list index and its item.
 */
package unnamed;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoItemData;

interface VideoStoryItemClickListener {
    void onItemClick(int position, QzoneVerticalVideoItemData itemData);
}
