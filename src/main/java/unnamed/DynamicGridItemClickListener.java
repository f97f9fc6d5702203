/*
 * Filters item clicks on a DynamicGridView: each click is logged with the edit-mode and enabled
 * flags, then passed to the user's own listener when allowed.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.dynamicgridview.DynamicGridView;
import com.tencent.widget.AdapterView;

public class DynamicGridItemClickListener implements AdapterView.OnItemClickListener {
  final DynamicGridView gridView;
  
  public DynamicGridItemClickListener(DynamicGridView gridView) {
    this.gridView = gridView;
  }
  
  public void onItemClick(AdapterView adapterview, View view, int index, long id) {
    DynamicGridView.log(String.format("OnItemClickListener:isEditMode=%s,isEnable=%s", new Object[] {
      Boolean.valueOf(gridView.isEditMode()), 
      Boolean.valueOf(gridView.isEnabled()) }));
    // In edit mode, when the grid is disabled, or when no user listener is set, the click is
    // dropped after logging.
    if ((!gridView.isEditMode()) && (gridView.isEnabled()) && 
      (DynamicGridView.getUserItemClickListener(gridView) != null)) {
      DynamicGridView.getUserItemClickListener(gridView).onItemClick(adapterview, view, index, id);
    }
  }
}
