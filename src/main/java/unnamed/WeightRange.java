/*
 * Pairs a weight with Comparable bounds; PhotoGroupGradeRule scans lists of these and returns the
 * weight of the first range containing a value.
 */
package unnamed;

public class WeightRange
{
  public Comparable lowerBound;
  public Comparable upperBound;
  public float weight;

  public WeightRange(Comparable lower, Comparable upper, float weight)
  {
    this.lowerBound = lower;
    this.upperBound = upper;
    this.weight = weight;
  }

  // Half-open range: lowerBound inclusive, upperBound exclusive
  public boolean contains(Comparable value)
  {
    return (value.compareTo(lowerBound) >= 0) && (value.compareTo(upperBound) < 0);
  }
}
