/*
 * Builds a two-option share picker: a link option and a dynamic option, each a container with a
 * label, a selection icon and a preview. Construction runs in a fixed order: inflate and find
 * views, build and add both previews, select type 1, then attach click listeners. The three-photo
 * preview goes into the link container and stands for type 1, and the cover preview goes into the
 * dynamic container and stands for type 2. The listener classes write selectedType directly and
 * then call updateSelection to redraw, and the controller reads the choice through
 * getSelectedType.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumDataOutShare;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class AlbumShareView {
   /**
    * These are the values of selectedType, though the code compares against the literals 1 and 2.
    */
   public static final int TYPE_DYNAMIC = 2;
   public static final int TYPE_LINK = 1;
   public Context context;
   public View rootView;
   AlbumCacheData albumData;
   private LinearLayout contentLayout;
   private View dynamicPhotosView;
   private RelativeLayout dynamicContainer;
   private ImageView dynamicIcon;
   private TextView dynamicLabel;
   private ImageView linkIcon;
   private AlbumCoverView linkPreview = null;
   private RelativeLayout linkContainer;
   private TextView linkLabel;
   private View linkPhotoView;
   private String shareUrl;
   AlbumDataOutShare shareData;
   private ArrayList photoUrls;
   /**
    * Starts at 1, and setupPreviews sets it to 1 again during construction.
    */
   int selectedType = 1;

   public AlbumShareView(Context context, AlbumPhotoController controller, AlbumCacheData albumData, ArrayList photoUrls, String shareUrl) {
      this.albumData = albumData;
      this.photoUrls = photoUrls;
      this.shareUrl = shareUrl;
      this.initViews(context);
      this.setupPreviews(albumData);
      this.bindListeners(controller);
   }

   private void initViews(Context context) {
      // With a null context nothing is inflated and every child field stays null, so later steps
      // rely on their null checks.
      if(context != null) {
         this.context = context;
         this.rootView = LayoutInflater.from(context).inflate(2130904305, null);
         this.contentLayout = (LinearLayout)this.rootView.findViewById(2131433503);
         // The content sits under that view at a fixed 242dp.
         RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(242.0F));
         contentParams.addRule(RelativeLayout.BELOW, 2131433502);
         this.contentLayout.setLayoutParams(contentParams);
         this.linkContainer = (RelativeLayout)this.rootView.findViewById(2131433504);
         this.linkLabel = (TextView)this.rootView.findViewById(2131433505);
         this.linkLabel.setText("相册链接");
         this.linkIcon = (ImageView)this.rootView.findViewById(2131433506);
         this.linkIcon.setVisibility(View.VISIBLE);
         this.dynamicContainer = (RelativeLayout)this.rootView.findViewById(2131433507);
         this.dynamicLabel = (TextView)this.rootView.findViewById(2131433508);
         this.dynamicLabel.setText("动感影集");
         this.dynamicIcon = (ImageView)this.rootView.findViewById(2131433509);
         this.dynamicIcon.setVisibility(View.VISIBLE);
         // Both selection icons share the same bottom-centered layout
         RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(21.0F), ViewUtils.dpToPx(21.0F));
         iconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
         iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
         iconParams.setMargins(0, 0, 0, ViewUtils.dpToPx(10.5F));
         this.dynamicIcon.setLayoutParams(iconParams);
         this.linkIcon.setLayoutParams(iconParams);
      }

   }

   private void setupPreviews(AlbumCacheData albumData) {
      this.albumData = albumData;
      // Building the photos view here starts its image loads during construction, which is why
      // photoUrls and context are assigned first.
      this.dynamicPhotosView = (new AlbumDynamicPhotosView(this.context, this.albumData, this.photoUrls)).getRootView();
      if(this.linkContainer != null && this.dynamicPhotosView != null) {
         // 113 by 157 dp, 47 dp above the bottom. The 21 dp icon sits 10.5 dp up, so it spans 10.5
         // to 31.5 dp, and that leaves a 15.5 dp gap below the preview.
         RelativeLayout.LayoutParams photosParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(113.0F), ViewUtils.dpToPx(157.0F));
         photosParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
         photosParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
         photosParams.setMargins(0, 0, 0, ViewUtils.dpToPx(47.0F));
         this.linkContainer.addView(this.dynamicPhotosView, photosParams);
      }

      this.linkPreview = new AlbumCoverView(this.context, this.albumData, this.shareUrl);
      this.linkPhotoView = this.linkPreview.getRootView();
      if(this.dynamicContainer != null && this.linkPhotoView != null) {
         RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(113.0F), ViewUtils.dpToPx(157.0F));
         coverParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
         coverParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
         coverParams.setMargins(0, 0, 0, ViewUtils.dpToPx(47.0F));
         this.dynamicContainer.addView(this.linkPhotoView, coverParams);
      }

      // Draws the initial highlight, which also sends one type-1 stat report as the view is built.
      this.selectedType = 1;
      this.updateSelection();
   }

   /**
    * Forwards to the cover preview only. If that preview is null, nothing happens.
    */
   private void updateLinkName(String name) {
      if(this.linkPreview != null) {
         this.linkPreview.setTitle(name);
      }

   }

   /**
    * Holds the payload whose qqUrl LinkOptionClickListener opens. While it is null, a
    * photo-preview click still selects type 1 but opens nothing.
    */
   public void setShareData(AlbumDataOutShare shareData) {
      this.shareData = shareData;
   }

   /**
    * Reads the preview fields, so it must run after setupPreviews. Preview clicks select an option
    * and also drive the controller, while container clicks only select it.
    */
   private void bindListeners(AlbumPhotoController controller) {
      if(this.dynamicPhotosView != null) {
         this.dynamicPhotosView.setOnClickListener(new LinkOptionClickListener(this, controller));
      }

      if(this.linkPhotoView != null) {
         this.linkPhotoView.setOnClickListener(new DynamicOptionClickListener(this, controller));
      }

      if(this.linkContainer != null) {
         this.linkContainer.setOnClickListener(new LinkSelectClickListener(this));
      }

      if(this.dynamicContainer != null) {
         this.dynamicContainer.setOnClickListener(new DynamicSelectClickListener(this, controller));
      }

   }

   // Reports the current choice and highlights the selected option
   final void updateSelection() {
      // The selected option gets one icon resource and the other option the other one. The
      // selected preview gets a background and the other is cleared with 0. Every redraw sends a
      // stat report for the current type.
      if(this.selectedType == 1) {
         StatReporter.getInstance().report(724, 1, "2", true, null);
         if(this.linkIcon != null) {
            this.linkIcon.setImageResource(2130841676);
         }

         if(this.dynamicIcon != null) {
            this.dynamicIcon.setImageResource(2130841677);
         }

         if(this.dynamicPhotosView != null) {
            this.dynamicPhotosView.setBackgroundResource(2130840687);
         }

         if(this.linkPhotoView != null) {
            this.linkPhotoView.setBackgroundResource(0);
         }
      } else {
         StatReporter.getInstance().report(724, 2, "2", true, null);
         if(this.linkIcon != null) {
            this.linkIcon.setImageResource(2130841677);
         }

         if(this.dynamicIcon != null) {
            this.dynamicIcon.setImageResource(2130841676);
         }

         if(this.dynamicPhotosView != null) {
            this.dynamicPhotosView.setBackgroundResource(0);
         }

         if(this.linkPhotoView != null) {
            this.linkPhotoView.setBackgroundResource(2130840687);
         }
      }

      // Only exactly 1 or 2 gets the gray container. With selectedType 3, for example, the icons
      // are drawn as type 2 but both containers stay white.
      if(this.linkContainer != null) {
         this.linkContainer.setBackgroundColor(this.selectedType == 1?Color.parseColor("#f3f3f3"):Color.parseColor("#ffffff"));
      }

      if(this.dynamicContainer != null) {
         this.dynamicContainer.setBackgroundColor(this.selectedType == 2?Color.parseColor("#f3f3f3"):Color.parseColor("#ffffff"));
      }

   }

   public View getRootView() {
      return this.rootView;
   }

   /**
    * albumData must be non-null, since its name is read before forwarding.
    */
   public void updateAlbumName(AlbumCacheData albumData) {
      this.updateLinkName(albumData.albumname);
   }

   public int getSelectedType() {
      return this.selectedType;
   }
}
