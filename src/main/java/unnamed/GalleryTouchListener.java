/*
 * Turns a vertical one-finger drag on the gallery into a drag-to-dismiss gesture. ACTION_DOWN
 * records the start point in the scene and clears the drag flag. ACTION_MOVE may start a drag,
 * then scrolls the content view with the finger, hides the bars and fades the background by
 * distance. ACTION_UP either exits with the total offset or snaps back and restores the bars. All
 * drag state lives in the scene and goes through its static accessors, so DOWN must come before
 * MOVE and UP for the offsets to be right.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.LocalPictureViewer;
import com.syteria.preview.QzoneGalleryScene;
import com.syteria.preview.business.BasePicureViewController;
import com.tencent.common.galleryactivity.AbstractGalleryScene;

import mqq.app.MobileQQ;

public class GalleryTouchListener
  implements View.OnTouchListener
{
  final QzoneGalleryScene scene;
  
  public GalleryTouchListener(QzoneGalleryScene scene)
  {
    this.scene = scene;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public boolean onTouch(View v, MotionEvent event)
  {
    // Only consumed events return true, and DOWN always returns false, so the view's own touch
    // handling still runs for it.
    boolean handled = false;
    if (event.getAction() == MotionEvent.ACTION_UP)
    {
      if (QzoneGalleryScene.isDragging(this.scene))
      {
        if (QzoneGalleryScene.shouldExitOnRelease(this.scene, event.getRawY()))
        {
          // The offset is measured from the DOWN position: a start of 400 and a release at 700
          // give 300. The drag flag is not cleared on this path.
          QzoneGalleryScene.exitWithOffset(this.scene, event.getRawY() - QzoneGalleryScene.getStartY(this.scene));
          handled = true;
        }
        else
        {
          QzoneGalleryScene.getBackgroundView(this.scene).setBackgroundColor(-16777216);
          QzoneGalleryScene.getContentView(this.scene).scrollTo(0, 0);
          // Without recommendations, only a local viewer gets its title and bottom bars back. With
          // them, a non-recommend item restores its views through the viewer, and a recommend item
          // gets its title and comment bars back below.
          if ((!BasePicureViewController.isRecommendEnabled()) && (!BasePicureViewController.isRecommendVisible()))
          {
            if (QzoneGalleryScene.getViewer(this.scene) instanceof LocalPictureViewer)
            {
              if (this.scene.titleBar != null) {
                this.scene.titleBar.setVisibility(View.VISIBLE);
              }
              if (this.scene.bottomBar != null) {
                this.scene.bottomBar.setVisibility(View.VISIBLE);
              }
            }
          }
          else if ((QzoneGalleryScene.getAdapter(this.scene) != null) && (QzoneGalleryScene.getGalleryView(this.scene) != null) && (!QzoneGalleryScene.getAdapter(this.scene).isRecommendItem(QzoneGalleryScene.getGalleryForSelection(this.scene).getSelectedItemPosition())))
          {
            QzoneGalleryScene.getViewer(this.scene).restoreViews();
          }
          if ((QzoneGalleryScene.getAdapter(this.scene) != null) && (QzoneGalleryScene.getGalleryViewForBars(this.scene) != null) && (QzoneGalleryScene.getAdapter(this.scene).isRecommendItem(QzoneGalleryScene.getGalleryForBarsSelection(this.scene).getSelectedItemPosition())))
          {
            if (this.scene.titleBar != null) {
              this.scene.titleBar.setVisibility(View.VISIBLE);
            }
            if (this.scene.commentBar != null) {
              this.scene.commentBar.setVisibility(View.VISIBLE);
            }
          }
          QzoneGalleryScene.setDragging(this.scene, false);
        }
      }
      else if (QzoneGalleryScene.isDetailGesture(this.scene))
      {
        QzoneGalleryScene.setDetailGesture(this.scene, false);
        if ((QzoneGalleryScene.getViewer(this.scene) instanceof LocalPictureViewer) && (((LocalPictureViewer)QzoneGalleryScene.getViewer(this.scene)).detailView != null)) {
          this.scene.hideDetailView();
        }
        handled = true;
      }
    }
    else if (event.getAction() == MotionEvent.ACTION_MOVE)
    {
      // A drag starts only with one pointer and an unzoomed image, so pinch and pan on a zoomed
      // photo are left to the zoom view.
      if ((event.getPointerCount() == 1) && (!QzoneGalleryScene.isDragging(this.scene)) && (!QzoneGalleryScene.getZoomViewForDrag(this.scene).isZoomed()) && (QzoneGalleryScene.shouldStartDrag(this.scene, event.getRawX(), event.getRawY())))
      {
        QzoneGalleryScene.setDragging(this.scene, true);
        QzoneGalleryScene.setDragStarted(this.scene, true);
      }
      if (QzoneGalleryScene.isDragging(this.scene))
      {
        // Bars are looked up lazily by resource id and cached on the scene. The comment bar
        // becomes GONE, while the other bars stay in the layout as INVISIBLE.
        if (this.scene.titleBar == null) {
          this.scene.titleBar = ((AbstractGalleryScene)this.scene).getActivity().findViewById(2131362383);
        }
        if (this.scene.titleBar != null) {
          this.scene.titleBar.setVisibility(View.INVISIBLE);
        }
        if (this.scene.bottomBar == null) {
          this.scene.bottomBar = ((AbstractGalleryScene)this.scene).getActivity().findViewById(2131372044);
        }
        if (this.scene.bottomBar != null) {
          this.scene.bottomBar.setVisibility(View.INVISIBLE);
        }
        if (this.scene.commentBar == null) {
          this.scene.commentBar = ((AbstractGalleryScene)this.scene).getActivity().findViewById(2131372058);
        }
        if (this.scene.commentBar != null) {
          this.scene.commentBar.setVisibility(View.GONE);
        }
        float rawY = event.getRawY();
        // Positive when the finger has moved up since the last MOVE.
        int deltaY = (int)(QzoneGalleryScene.getLastY(this.scene) - rawY);
        QzoneGalleryScene.setLastY(this.scene, rawY);
        int scrollY = QzoneGalleryScene.getContentViewForScrollY(this.scene).getScrollY();
        int height = QzoneGalleryScene.getContentViewForHeight(this.scene).getHeight();
        if (deltaY < 0)
        {
          // Scrolling is clamped so scrollY stays within -height..height. For example, with height
          // 1000, scrollY -950 and deltaY -80, the view scrolls by max(-50, -80) = -50.
          if (scrollY + height > 0)
          {
            QzoneGalleryScene.getContentViewForDragDown(this.scene).scrollBy(0, Math.max(-(scrollY + height), deltaY));
            QzoneGalleryScene.getBackgroundViewForDragDown(this.scene).setBackgroundColor(QzoneGalleryScene.getDragBackgroundColor(this.scene, Math.abs(rawY - QzoneGalleryScene.getStartY(this.scene)), height));
          }
        }
        else if ((deltaY > 0) && (height - scrollY > 0))
        {
          QzoneGalleryScene.getContentViewForDragUp(this.scene).scrollBy(0, Math.min(height - scrollY, deltaY));
          QzoneGalleryScene.getBackgroundViewForDragUp(this.scene).setBackgroundColor(QzoneGalleryScene.getDragBackgroundColor(this.scene, Math.abs(rawY - QzoneGalleryScene.getStartY(this.scene)), height));
        }
        handled = true;
      }
    }
    else if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      QzoneGalleryScene.setDownX(this.scene, event.getRawX());
      QzoneGalleryScene.setLastY(this.scene, event.getRawY());
      QzoneGalleryScene.setStartY(this.scene, QzoneGalleryScene.getLastY(this.scene));
      QzoneGalleryScene.setDragging(this.scene, false);
    }
    return handled;
  }
}
