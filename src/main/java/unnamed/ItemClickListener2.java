package unnamed;

import com.tencent.widget.ActionSheet;
import android.view.View;

class ItemClickListener2 implements ActionSheet.OnButtonClickListener {
   final ItemClickHost owner;

   ItemClickListener2(ItemClickHost owner) {
      this.owner = owner;
   }

   @Override
   public void OnClick(View view, int position) {
      // The view and position pass through to the host unchanged.
      this.owner.onItemClick(view, position);
   }
}
