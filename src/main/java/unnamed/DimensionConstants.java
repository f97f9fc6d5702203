/*
 * Pixel sizes converted from dp through ViewUtils.dpToPx once, when the class is first
 * initialised. Each name gives the dp value with the underscore as the decimal point, e.g.
 * DIM_16_5 is 16.5dp and DIM_140_0 is 140dp.
 */
package unnamed;
import com.syteria.util.ViewUtils;

public final class DimensionConstants {
    public static final int DIM_16_5 = ViewUtils.dpToPx(16.5f);
    public static final int DIM_6_0 = ViewUtils.dpToPx(6);
    public static final int DIM_105_5 = ViewUtils.dpToPx(105.5f);
    public static final int DIM_1_0 = ViewUtils.dpToPx(1);
    public static final int DIM_30_0 = ViewUtils.dpToPx(30);
    public static final int DIM_87_5 = ViewUtils.dpToPx(87.5f);
    public static final int DIM_5_0 = ViewUtils.dpToPx(5);
    public static final int DIM_77_5 = ViewUtils.dpToPx(77.5f);
    public static final int DIM_8_0 = ViewUtils.dpToPx(8);
    public static final int DIM_92_5 = ViewUtils.dpToPx(92.5f);
    public static final int DIM_10_0 = ViewUtils.dpToPx(10);
    public static final int DIM_140_0 = ViewUtils.dpToPx(140f);
    public static final int DIM_85_0 = ViewUtils.dpToPx(85f);
    public static final int DIM_1_5 = ViewUtils.dpToPx(1.5f);
}
