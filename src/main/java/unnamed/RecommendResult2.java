package unnamed;

class RecommendResult2
{
  public int count;
  public float[] scores;
  public int[] indices;
  public int maxIndex;

  /**
   * Only this class can create instances; the fields stay publicly writable.
   */
  private RecommendResult2()
  {
  }
}
