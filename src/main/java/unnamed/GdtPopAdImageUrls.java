/*
 * Holds image address constants for the popup ad. The four star and close-button addresses are
 * built by appending a file name to one shared base prefix, while the two icon addresses are
 * written out in full.
 */
package unnamed;

/**
 * GDT Popup Ad image URLs configuration
 */
public class GdtPopAdImageUrls
{
    private static final String BASE_URL = "https://static.example/res/";
    
    public static final String STAR_URL = BASE_URL + "qzone_video_recommend_pop_adv_star.png";
    public static final String DARK_STAR_URL = BASE_URL + "qzone_video_recommend_pop_adv_dark_star.png";
    public static final String HALF_STAR_URL = BASE_URL + "qzone_video_recommend_pop_adv_halfstar.png";
    public static final String CLOSE_BUTTON_URL = BASE_URL + "qzone_video_recommend_pop_adv_close_button.png";
    
    // Icons
    public static final String AD_ICON_URL = "https://static.example/android/gdt_pop_ad_icon_2.png";
    public static final String NEGATIVE_FEEDBACK_URL = "https://static.example/android/gdt_pop_ad_negative_feedback.png";
}
