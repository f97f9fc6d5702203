/*
 * Holds count, scores, indices and maxIndex; its constructor is private, so only this class's own
 * code can create one.
 */
package unnamed;

class TagRecommendResult
{
  public int count;
  public float[] scores;
  public int[] indices;
  public int maxIndex;

  private TagRecommendResult()
  {
  }
}
