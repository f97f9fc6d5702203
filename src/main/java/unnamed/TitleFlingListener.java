/*
 * Gesture listener for the title view that only reports whether a fling qualifies; it performs no
 * action itself. A fling qualifies when it moves right more than 100 pixels, at more than 100
 * pixels per second horizontally, with horizontal travel over four times the vertical, and the
 * context is not a TabActivity nor hosted in one. Every other callback returns false.
 */
package unnamed;

import android.app.Activity;
import android.app.TabActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedTitleView;

import mqq.app.MobileQQ;

public class TitleFlingListener implements GestureDetector.OnGestureListener {
   final FeedTitleView titleView;


   public TitleFlingListener(FeedTitleView view) {
      this.titleView = view;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   public boolean onDown(MotionEvent event) {
      return false;
   }

   public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
      boolean handled = false;
      if(start != null) {
         if(end != null) {
            float deltaX = end.getX() - start.getX();
            float deltaY = end.getY() - start.getY();
            // A context that is not an Activity leaves activity null, which passes the tab check.
            Activity activity = this.titleView.getContext() instanceof Activity ? (Activity)this.titleView.getContext() : null;
            // A fast, mostly horizontal fling to the right
            if(Math.abs((double)deltaX) * 0.25D > (double)Math.abs(deltaY) && Math.abs(deltaX) > 100.0F && Math.abs(velocityX) > 100.0F && deltaX > 0.0F
                  && (activity == null || !(activity instanceof TabActivity || activity.getParent() instanceof TabActivity))) {
               handled = true;
            }
         }
      }

      return handled;
   }

   public void onLongPress(MotionEvent event) {}

   public boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
      return false;
   }

   public void onShowPress(MotionEvent event) {}

   public boolean onSingleTapUp(MotionEvent event) {
      return false;
   }
}
