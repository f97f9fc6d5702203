/*
 * Keeps two static URL arrays and schedules traffic work on a background thread.
 */
package unnamed;

import com.syteria.common.business.service.QZoneTrafficService$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class TrafficServiceHelper {
   private static final String TAG = "QZoneTrafficService";
   private static String[] frontUrls;
   private static String[] backUrls;

   public static String[] getFrontUrls() {
      return frontUrls;
   }

   /**
    * Stores the caller's array reference without copying and returns it, so later changes to that
    * array show through getFrontUrls. setBackUrls behaves the same way.
    */
   public static String[] setFrontUrls(String[] urls) {
      frontUrls = urls;
      return urls;
   }

   public static String[] getBackUrls() {
      return backUrls;
   }

   public static String[] setBackUrls(String[] urls) {
      backUrls = urls;
      return urls;
   }

   public static void postTrafficTask(boolean flag, long value) {
      // A runnable holding flag and value runs on BackGround_HandlerThread after a 3000 ms delay.
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new QZoneTrafficService$1(flag, value), 3000L);
   }
}
