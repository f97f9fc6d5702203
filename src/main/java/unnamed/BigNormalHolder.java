/*
 * Row holder that adds a normal header cell to the shared big-photo fields.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.listitem.NormalHeaderCell;

public class BigNormalHolder extends BigViewHolder{
	NormalHeaderCell headerCell;

}
