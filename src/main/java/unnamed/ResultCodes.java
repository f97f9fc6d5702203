/*
 * Holds two integer result codes and a reference to its ConstantsHolder owner.
 */
package unnamed;

public class ResultCodes
{

  final ConstantsHolder owner;
  public static final int CODE_100 = 100;
  public static final int CODE_101 = 101;

  public ResultCodes(ConstantsHolder owner)
  {
    this.owner = owner;
  }
}
