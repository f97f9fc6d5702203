/*
 * Turns a feed event into an AdClickReport by mapping the event's feed position to a scene, rank
 * and position, and reads extra values from the event's extra args at fixed indexes. Only the
 * positions listed in the switch produce a report; any other position, and a null event, return
 * null.
 */
package unnamed;

public class ClickParamParser {

    public static AdClickReport parse(AdFeedEvent event) {
        AdClickReport report = null;
        if (event != null) {
            boolean avaliable = false;
            boolean visible = false;
            int pos = 0;
            int rank = 0;
            int scene = 0;
            // The index read differs per case; a missing index or a value of another boxed type
            // throws instead of being skipped.
            Object[] params = event.getExtraArgs();
            switch (event.getFeedPosition()) {
                case 4:
                    if (event.getFeedData().feedType == 1) {
                        // Feed type 1 reads the position from index 6; other feed types read index
                        // 7 only when it exists, and otherwise the position stays 0.
                        pos = (Integer) params[6];
                    } else if (params.length > 7) {
                        pos = (Integer) params[7];
                    }
                    avaliable = true;
                    scene = 7;
                    rank = 0;
                    break;
                case 7:
                    // Index 1 picks the rank, 0 when true and 1 otherwise; the position comes from
                    // index 4.
                    boolean isDetailPage = (Boolean) params[1];
                    pos = (Integer) params[4];
                    scene = 5;
                    rank = isDetailPage ? 0 : 1;
                    avaliable = true;
                    break;
                case 20:
                    avaliable = true;
                    scene = 24;
                    rank = 0;
                    break;
                case 41:
                    avaliable = true;
                    scene = 24;
                    rank = 1;
                    break;
                case 37:
                    boolean isHome = (Boolean) params[1];
                    // Position 37 is the only case that sets visible to true; its position stays
                    // 0.
                    long uin = (Long) params[2];
                    boolean isFriendFollowOn = (Boolean) params[3];
                    avaliable = true;
                    scene = 2013;
                    rank = isHome ? 0 : 1;
                    visible = true;
                    break;
                case 39:
                    // Reuses the isHome variable declared in the switch scope, here read from
                    // index 4; true gives scene 37 and false gives 6, and the rank stays 0.
                    isHome = (Boolean) params[4];
                    scene = isHome ? 37 : 6;
                    pos = (Integer) params[2];
                    avaliable = true;
                    break;
                case 40:
                    avaliable = true;
                    pos = (Integer) params[2];
                    scene = 7;
                    rank = 1;
                    break;
                // other cases, ignore.
                default:
                    break;
            }
            // A report is created only for recognised positions, so the default branch leaves
            // report null.
            if (avaliable) {
                report = new AdClickReport();
                report.setScene(scene);
                report.setPosition(pos);
                report.setRank(rank);
                report.setVisible(visible);
            }
        }
        return report;
    }
}
