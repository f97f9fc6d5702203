/*
 * Adapts an action-sheet button press to the host's onItemClick, passing the clicked view and its
 * position through unchanged.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.view.View;

public class ItemClickListener2 implements ActionSheet.OnButtonClickListener {
   final ItemClickHost owner;

   public ItemClickListener2(ItemClickHost owner) {
      this.owner = owner;
   }

   @Override
   public void OnClick(View view, int position) {
      this.owner.onItemClick(view, position);
   }
}
