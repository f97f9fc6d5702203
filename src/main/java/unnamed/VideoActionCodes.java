/*
 * Public int constants whose names repeat their own values; the class holds nothing else, and its
 * empty public constructor allows instances even though every member is static.
 */
package unnamed;

public class VideoActionCodes {
   public static final int CODE_0 = 0;
   public static final int CODE_100 = 100;
   public static final int CODE_101 = 101;
   public static final int CODE_2344 = 2344;
   public static final int CODE_2346 = 2346;
   public static final int CODE_2351 = 2351;
   public static final int CODE_2393 = 2393;
   public static final int CODE_2454 = 2454;
   public static final int CODE_2492 = 2492;
   public static final int CODE_2493 = 2493;
   public static final int CODE_2516 = 2516;
   public static final int CODE_2534 = 2534;
   public static final int CODE_2577 = 2577;
   public static final int CODE_2618 = 2618;
   public static final int CODE_2653 = 2653;
   public static final int CODE_2659 = 2659;
   public static final int CODE_2664 = 2664;
   public static final int CODE_2682 = 2682;
   public static final int CODE_2761 = 2761;

   public VideoActionCodes() {
   }
}
