/*
 * Row holder that adds a parent header cell to the shared big-photo fields.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.listitem.ParentHeaderCell;

public class BigParentHolder extends BigViewHolder{
	ParentHeaderCell headerCell;
}
