/*
 * Copies one game response into final fields. The five section scores are read from a list of
 * Long, and slots the list lacks become 0.
 */
package unnamed;

import NS_MOBILE_FEEDS_GAMES.mobile_feeds_games_rsp;

import java.util.List;
import java.util.Map;

public class GameResult
{
    public final long winCount;
    public final long friendRanking;
    public final long battleUin;
    public final int[] scores;
    public final String battleNickName;
    public final String zipUrl;
    public final Map extras;

    /**
     * Expects orderData, opData and mkData to be non-null; TugWarWebClient checks all three before
     * calling this.
     */
    GameResult(mobile_feeds_games_rsp rsp)
    {
        this.winCount = rsp.orderData.uWinCount;
        this.friendRanking = rsp.orderData.uFrdRanking;
        this.battleUin = rsp.opData.uBattleuin;
        List sectionData = rsp.opData.vcDataSec;
        this.battleNickName = rsp.opData.uBattleNickName;
        this.scores = new int[5];
        // A null or short list still fills all five slots: a list of three values sets slots 0 to
        // 2 and leaves 3 and 4 at 0.
        for (int i = 0; i < 5; i++)
        {
            if ((sectionData != null) && (sectionData.size() > i))
            {
                // Each element must be a Long; a long value is narrowed to int here.
                this.scores[i] = (int)((Long)sectionData.get(i)).longValue();
            }
            else
            {
                this.scores[i] = 0;
            }
        }
        this.zipUrl = rsp.mkData.strZipUrl;
        this.extras = rsp.mapRsp;
    }
}
