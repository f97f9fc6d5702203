/*
 * A holder that adds a travel header cell reference to BigViewHolder's state.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.listitem.TravelHeaderCell;

public class TravelHeaderViewHolder extends BigViewHolder {
    TravelHeaderCell headerCell;
}
