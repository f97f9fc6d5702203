/*
 * Twenty int constants, MSG_273 to MSG_292, each holding the number in its own name, so the run is
 * contiguous from 273 to 292 with no gaps.
 */
package unnamed;

public class MessageCodes {
    /**
     * Because each value equals its suffix, MSG_273 + n equals the constant for 273 + n, for n
     * from 0 to 19.
     */
    public static final int MSG_273 = 273;
    public static final int MSG_274 = 274;
    public static final int MSG_275 = 275;
    public static final int MSG_276 = 276;
    public static final int MSG_277 = 277;
    public static final int MSG_278 = 278;
    public static final int MSG_279 = 279;
    public static final int MSG_280 = 280;
    public static final int MSG_281 = 281;
    public static final int MSG_282 = 282;
    public static final int MSG_283 = 283;
    public static final int MSG_284 = 284;
    public static final int MSG_285 = 285;
    public static final int MSG_286 = 286;
    public static final int MSG_287 = 287;
    public static final int MSG_288 = 288;
    public static final int MSG_289 = 289;
    public static final int MSG_290 = 290;
    public static final int MSG_291 = 291;
    public static final int MSG_292 = 292;
}
