/*
 * Holds one category row's views, built by PhotoCategoryAdapter; the face-hint layer is created
 * from a ViewStub only when first needed.
 */
package unnamed;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.FlexiableProcessImageView;
import com.syteria.widget.TriangleView;

public class ViewHolder {
   ViewStub viewStub;
   RelativeLayout layerView;
   TextView hintView;
   TextView yesButton;
   TextView noButton;
   public FlexiableProcessImageView avatarView;
   public TextView countView;
   TextView nickView;
   LinearLayout listContainer;
   /**
    * Parallel per-column arrays sized to the adapter's column count; index j refers to the same
    * cell in each.
    */
   RelativeLayout[] itemLayouts;
   AsyncImageView[] photoViews;
   TextView[] tagViews;
   ImageView[] panoramaIcons;
   TriangleView triangleView;
   final PhotoCategoryAdapter adapter;

   public ViewHolder(PhotoCategoryAdapter adapter) {
      this.adapter = adapter;
   }

   public boolean inflateHintLayer() {
      boolean result = false;
      // Once inflated, the layer is cached; a ViewStub can be inflated only once, so repeated
      // binds reuse it.
      if(this.layerView != null) {
         result = true;
      } else {
         this.layerView = (RelativeLayout)this.viewStub.inflate();
         // Finds the hint text and the yes and no buttons inside the newly inflated layer.
         if(this.layerView != null) {
            this.hintView = (TextView)this.layerView.findViewById(2131432154);
            this.yesButton = (TextView)this.layerView.findViewById(2131432157);
            this.noButton = (TextView)this.layerView.findViewById(2131432156);
            result = true;
         }
      }

      return result;
   }
}
