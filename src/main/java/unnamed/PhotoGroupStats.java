/*
 * Plain result holder filled by PhotoGroupDataProcessor: process writes the counts, averages and
 * tag, computeGroupStats adds the spread values, and PhotoGroupGradeTool reads speed to compute a
 * score.
 */
package unnamed;

public class PhotoGroupStats
{
  public int tagId;
  private TagProcessorScore tagScore;
  private float score;
  public double speed;
  public int priority;
  public double avgDistance;
  public long avgMinutes;
  public double avgSpeed;
  public int avgPoiDistance;
  public int photoCount;
  public int dayCount;
  public double distanceVariance;
  public long timeVariance;
  public int travelGroupCount;
  public int gpsPhotoCount;
  public float distanceStdDev;
  public long timestamp;

  public void setTag(int tagId, TagProcessorScore tagScore)
  {
    this.tagId = tagId;
    this.tagScore = tagScore;
  }

  public void setScore(float score)
  {
    this.score = score;
  }

  public float getScore()
  {
    return score;
  }
}
