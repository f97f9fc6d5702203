package unnamed;

/**
 * Holds two int message-type constants and has no other members.
 */
public final class MsgTypes {
   public static final int MSG_137 = 137;
   public static final int MSG_138 = 138;
}
