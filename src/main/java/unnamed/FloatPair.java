/*
 * Holds two float arrays allocated together by create, which returns null unless both requested
 * sizes are positive.
 */
package unnamed;

public class FloatPair
{
  public float[] first;
  public float[] second;

  public static FloatPair create(int firstSize, int secondSize)
  {
    FloatPair pair = null;
    if ((firstSize > 0) && (secondSize > 0))
    {
      pair = new FloatPair();
      pair.first = new float[firstSize];
      pair.second = new float[secondSize];
    }
    return pair;
  }
}
