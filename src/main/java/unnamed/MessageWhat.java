/*
 * Holds integer codes used as Message.what values, plus a reference to its ConstantsHolder owner.
 * WHAT_156 equals the code SongChangeHandler sends to the UI handler when the playing song changes
 * or stops.
 */
package unnamed;

public class MessageWhat
{

  final ConstantsHolder owner;
  public static final int WHAT_5 = 5;
  public static final int WHAT_6 = 6;
  public static final int WHAT_7 = 7;
  public static final int WHAT_8 = 8;
  public static final int WHAT_9 = 9;
  public static final int WHAT_16 = 16;
  public static final int WHAT_18 = 18;
  public static final int WHAT_19 = 19;
  public static final int WHAT_20 = 20;
  public static final int WHAT_21 = 21;
  public static final int WHAT_23 = 23;
  public static final int WHAT_24 = 24;
  public static final int WHAT_153 = 153;
  public static final int WHAT_152 = 152;
  public static final int WHAT_156 = 156;
  public static final int WHAT_157 = 157;
  public static final int WHAT_158 = 158;

  public MessageWhat(ConstantsHolder owner)
  {
    this.owner = owner;
  }
}
