/*
 * Compares integer indices by the float scores at those positions, so a sort puts the highest
 * score first; equal scores compare as 0.
 */
package unnamed;

import java.util.Comparator;

// Orders indices by descending score
class ScoreComparator
  implements Comparator<Integer>
{
  final TagClassifier classifier;
  final float[] scores;

  ScoreComparator(TagClassifier classifier, float[] scores)
  {
    this.classifier = classifier;
    this.scores = scores;
  }

  @Override
  public int compare(Integer first, Integer second)
  {
    // For example, with scores {0.2, 0.9}, compare(0, 1) returns 1, which places index 1 before
    // index 0.
    if (scores[first.intValue()] > scores[second.intValue()])
      return -1;
    if (scores[first.intValue()] < scores[second.intValue()])
      return 1;
    return 0;
  }
}
