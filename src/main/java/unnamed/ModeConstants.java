/*
 * Holds one integer code constant and a reference to its ConstantsHolder owner.
 */
package unnamed;

public class ModeConstants
{
  final ConstantsHolder owner;
  public static final int CODE_21 = 21;

  public ModeConstants(ConstantsHolder owner)
  {
    this.owner = owner;
  }
}
