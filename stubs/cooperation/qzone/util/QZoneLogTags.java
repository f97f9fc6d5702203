// Stand-in for the host app (cooperation.qzone.util.QZoneLogTags): log tags.
package cooperation.qzone.util;

public class QZoneLogTags {

    public static final String LOG_TAG_PERSONALIZE = "QZonePersonalize";
}
