/*
 * Passes the position of a tapped item in the image tips list to the panel's tips adapter, which
 * handles the click.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;
import com.syteria.widget.EmoEditPanel.ImageTipsAdapter;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class ImageTipsItemClickListener implements AdapterView.OnItemClickListener {
   final EmoEditPanel panel;

   public ImageTipsItemClickListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onItemClick(AdapterView parent, View view, int position, long id) {
      // A tap that arrives while the panel has no tips adapter is dropped; only position is used,
      // not view or id.
      if(EmoEditPanel.getImageTipsAdapter(this.panel) != null) {
         ImageTipsAdapter.handleItemClick(EmoEditPanel.getImageTipsAdapter(this.panel), position);
      }

   }
}
