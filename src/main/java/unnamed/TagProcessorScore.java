/*
 * Counts accepted label hits: the constructor fills labelIndexes with 0 to labelCount - 1, and the
 * list's size bounds the indexes that addLabel accepts; each accepted call adds 1 to score.
 */
package unnamed;

import java.util.ArrayList;
import com.syteria.util.QZLog;

public class TagProcessorScore
{
  private static final String TAG = "TagProcessorScore";
  private int score;
  private ArrayList labelIndexes = new ArrayList();

  private TagProcessorScore()
  {
  }

  public TagProcessorScore(int labelCount)
  {
    for (int i = 0; i < labelCount; i++)
      labelIndexes.add(new Integer(i));
  }

  public void addLabel(int labelIndex)
  {
    // With 13 labels, index 12 is counted, while 13 is logged and dropped.
    if (labelIndex >= labelIndexes.size())
    {
      QZLog.error("TagProcessorScore", "add label index overload");
      return;
    }
    // the incremented value is not stored back into the list
    Integer.valueOf(((Integer)labelIndexes.get(labelIndex)).intValue() + 1);
    score += 1;
  }

  public int getScore()
  {
    return score;
  }
}
