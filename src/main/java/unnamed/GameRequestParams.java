/*
 * Mutable holder of the values TugWarWebClient copies into a game request.
 */
package unnamed;

import java.util.Map;

public class GameRequestParams
{
    public boolean selfFlag;
    public long winCount;
    public long battleUin;
    public String nickName;
    public int[] scores;
    public Map extras;
}
