/*
 * Holds one mood-list entry's link, texts and impression-report state; reported starts false so
 * the adapter reports the entry once.
 */
package unnamed;

class MoodItemInfo {

    static int REPORT_ID = 585;

    String  url;
    String  title;
    String  subtitle;
    String  summary;
    boolean reported;
    int     reportPosition;

    MoodItemInfo() {
        this.reported = false;
    }
}
