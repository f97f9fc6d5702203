/*
 * Scores a group as baseScore 90000 multiplied by the speed in its stats, returning -1 until
 * setStats has supplied non-null stats.
 */
package unnamed;

public class PhotoGroupGradeTool
{
  private static final String TAG = "PhotoGroupGradeTool";
  private static final float MAX_SCORE = 100000.0F;
  private PhotoGroupStats stats;
  private float baseScore = 90000.0F;

  public void setStats(PhotoGroupStats stats)
  {
    this.stats = stats;
  }

  public float getScore()
  {
    if (stats != null)
      return baseScore * (float)stats.speed;
    return -1.0F;
  }
}
