/*
 * Converts a User to and from the same TableBuilder table format. That includes nested tables for
 * three medals, a vector of YYTag tables and a CustomPraiseData table, each handled by its own
 * serializer. buildUserTable creates every string, byte vector and child table first, then fills
 * 71 field slots and closes the table. readUser reads each slot back at byte offset 4 + 2 × slot.
 * Writer and reader share no list of slots, so any slot change must be made in both methods, with
 * the same width.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class UserSerializer implements ValueCodec {
  @Override
  public int write(TableBuilder builder, Object value) {
    // A value that is not a User throws ClassCastException here.
    return write(builder, (User)value);
  }

  @Override
  public byte[] toBytes(Object value) {
    return encode((User)value);
  }

  /**
   * Builds the table into a fresh builder, marks it as the root with finish, and returns the
   * bytes.
   */
  public static final byte[] toBytes(User value) {
    TableBuilder tb = new TableBuilder();
    int start = buildUserTable(tb, value);
    tb.finish(start);
    return tb.toByteArray();
  }

  /**
   * Sets little-endian order before the first getInt; every later read through bb, nested ones
   * included, uses this order.
   */
  public static final User fromBytes(byte[] data) {
    ByteBuffer bb = ByteBuffer.wrap(data);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    int p = bb.position() + bb.getInt(bb.position());
    return readUserAt(bb, p);
  }

  public byte[] encode(User value) {
    return toBytes(value);
  }

  /**
   * p must already be the start of a User table, not a field that points to one.
   */
  @Override
  public User read(ByteBuffer bb, int p) {
    return readUserAt(bb, p);
  }

  public int write(TableBuilder tb, User value) {
    return buildUserTable(tb, value);
  }

  /**
   * A null User returns 0 without touching the builder. Every child offset is collected here,
   * before the slots below are added.
   */
  public static final int buildUserTable(TableBuilder tb, User value) {
    if (value == null) return 0;
    int nickName_ofs = tb.createString(value.nickName);
    int uinKey_ofs = tb.createString(value.uinKey);
    int logo_ofs = tb.createString(value.logo);
    // Image URLs are stored as byte vectors made by ImageUrlCodec, and readUser decodes them with
    // the same codec.
    int logoImageUrl_ofs = tb.createByteVector(new ImageUrlCodec().toBytes(value.logoImageUrl));
    int avatarRedPocketIconImageUrl_ofs = tb.createByteVector(new ImageUrlCodec().toBytes(value.avatarRedPocketIconImageUrl));
    int qzoneDesc_ofs = tb.createString(value.qzoneDesc);
    int uid_ofs = tb.createString(value.uid);
    int talkId_ofs = tb.createString(value.talkId);
    // A null medal yields 0, which is then stored in slot 22 with a default of 0.
    int medal_ofs = UserMedalSerializer.buildUserMedalTable(tb, value.medal);
    int descicon_ofs = tb.createString(value.descicon);
    int desciconImageUrl_ofs = tb.createByteVector(new ImageUrlCodec().toBytes(value.desciconImageUrl));
    int actionurl_ofs = tb.createString(value.actionurl);
    int avatarPath_ofs = tb.createString(value.avatarPath);
    int personalizedPassivePraiseUrl_ofs = tb.createString(value.personalizedPassivePraiseUrl);
    int personalizedYellowVipUrl_ofs = tb.createString(value.personalizedYellowVipUrl);
    int feedAvatarDecorationUrl_ofs = tb.createString(value.feedAvatarDecorationUrl);
    int feedAvatarDecorationImageUrl_ofs = tb.createByteVector(new ImageUrlCodec().toBytes(value.feedAvatarDecorationImageUrl));
    int feedAvatarDecorationJumpUrl_ofs = tb.createString(value.feedAvatarDecorationJumpUrl);
    int strPortraitId_ofs = tb.createString(value.strPortraitId);
    int underNicknameDesc_ofs = tb.createString(value.underNicknameDesc);
    // Stays 0 when tagInfos is null; an empty list still produces a vector, with length zero.
    int tagInfos_ofs = 0;
    if(value.tagInfos != null) {
      int[] ofs2 = new int[value.tagInfos.size()];
      // Tags are built from last to first, but each offset goes to its own index, so the vector
      // keeps the list order: three tags are built as 2, 1, 0 and stored as [t0, t1, t2].
      for (int i = ofs2.length - 1; i >= 0; i--) {
        ofs2[i] = YYTagSerializer.buildYYTagTable(tb, value.tagInfos.get(i));
      }
      tagInfos_ofs = tb.createIntVector(ofs2);
    }
    int liveShowMedal_ofs = UserMedalSerializer.buildUserMedalTable(tb, value.liveShowMedal);
    int famousSpaceMedal_ofs = UserMedalSerializer.buildUserMedalTable(tb, value.famousSpaceMedal);
    // Read back with CustomPraiseDataCodec.readAt after following the offset in slot 60.
    int customPraiseData_ofs = CustomPraiseDataCodec.writeTable(tb, value.customPraiseData);
    int hostCustomIconUrl_ofs = tb.createString(value.hostCustomIconUrl);
    int guestCustomIconUrl_ofs = tb.createString(value.guestCustomIconUrl);
    int customDiamondUrl_ofs = tb.createString(value.customDiamondUrl);
    // The argument equals the number of slots added below, 0 through 70.
    tb.alignTo(71);
    // Slot n is read back at 4 + 2n: uin (slot 0) at 4, medal (slot 22) at 48, sex (slot 70) at
    // 144. Widths must match the reader: long for slots 0, 61 and 62, byte for the addByteField
    // slots, boolean for slot 68.
    tb.addLongField(0, value.uin, 0L);
    tb.addOffsetField(1, nickName_ofs, 0);
    tb.addIntSlotDefault(2, value.timestamp, 0);
    tb.addIntSlotDefault(3, value.from, 0);
    tb.addOffsetField(4, uinKey_ofs, 0);
    tb.addOffsetField(5, logo_ofs, 0);
    tb.addOffsetField(6, logoImageUrl_ofs, 0);
    tb.addOffsetField(7, avatarRedPocketIconImageUrl_ofs, 0);
    tb.addIntSlotDefault(8, value.vip, 0);
    tb.addIntSlotDefault(9, value.vipLevel, 0);
    tb.addOffsetField(10, qzoneDesc_ofs, 0);
    tb.addIntSlotDefault(11, value.isOwner, 0);
    tb.addIntSlotDefault(12, value.opMask, 0);
    tb.addOffsetField(13, uid_ofs, 0);
    tb.addOffsetField(14, talkId_ofs, 0);
    tb.addIntSlotDefault(15, value.portrait_id, 0);
    tb.addIntSlotDefault(16, value.is_own, 0);
    tb.addIntSlotDefault(17, value.isFamousWhite, 0);
    // Byte-width slot; readUser reads it with readByte at 40.
    tb.addByteField(18, value.isAnnualVip, 0);
    tb.addIntSlotDefault(19, value.qzoneUserType, 0);
    tb.addByteField(20, value.isNickNameFlash, 0);
    tb.addIntSlotDefault(21, value.superLike, 0);
    tb.addOffsetField(22, medal_ofs, 0);
    tb.addOffsetField(23, descicon_ofs, 0);
    tb.addOffsetField(24, desciconImageUrl_ofs, 0);
    tb.addIntSlotDefault(25, value.descicon_width, 0);
    tb.addIntSlotDefault(26, value.descicon_height, 0);
    tb.addIntSlotDefault(27, value.starStatus, 0);
    tb.addIntSlotDefault(28, value.starLevel, 0);
    tb.addByteField(29, value.isStarAnnualVip, 0);
    tb.addByteField(30, value.isHighStarVip, 0);
    tb.addIntSlotDefault(31, value.comDiamondType, 0);
    tb.addIntSlotDefault(32, value.comDiamondLevel, 0);
    tb.addByteField(33, value.isComDiamondAnnualVip, 0);
    tb.addByteField(34, value.isAnnualVipEver, 0);
    tb.addIntSlotDefault(35, value.comVipType, 0);
    tb.addIntSlotDefault(36, value.comViplevel, 0);
    tb.addByteField(37, value.isComAnnualVip, 0);
    tb.addByteField(38, value.isComAnnualVipEver, 0);
    tb.addIntSlotDefault(39, value.isSweetVip, 0);
    tb.addByteField(40, value.isSafeModeUser, 0);
    tb.addByteField(41, value.vipShowType, 0);
    tb.addIntSlotDefault(42, value.actiontype, 0);
    tb.addOffsetField(43, actionurl_ofs, 0);
    tb.addOffsetField(44, avatarPath_ofs, 0);
    tb.addOffsetField(45, personalizedPassivePraiseUrl_ofs, 0);
    tb.addIntSlotDefault(46, value.personalizedPassivePraiseId, 0);
    tb.addIntSlotDefault(47, value.personalizedPassivePraiseType, 0);
    tb.addOffsetField(48, personalizedYellowVipUrl_ofs, 0);
    tb.addIntSlotDefault(49, value.avatarDecorationType, 0);
    tb.addIntSlotDefault(50, value.avatarDecorationId, 0);
    tb.addOffsetField(51, feedAvatarDecorationUrl_ofs, 0);
    tb.addOffsetField(52, feedAvatarDecorationImageUrl_ofs, 0);
    tb.addOffsetField(53, feedAvatarDecorationJumpUrl_ofs, 0);
    tb.addOffsetField(54, strPortraitId_ofs, 0);
    tb.addOffsetField(55, underNicknameDesc_ofs, 0);
    tb.addOffsetField(56, tagInfos_ofs, 0);
    tb.addOffsetField(57, liveShowMedal_ofs, 0);
    tb.addOffsetField(58, famousSpaceMedal_ofs, 0);
    tb.addIntSlotDefault(59, value.curUserType, 0);
    tb.addOffsetField(60, customPraiseData_ofs, 0);
    tb.addLongField(61, value.fansCount, 0L);
    tb.addLongField(62, value.visitorCount, 0L);
    tb.addIntSlotDefault(63, value.isCmtVerifyOpen, 0);
    tb.addIntSlotDefault(64, value.displayflag, 0);
    tb.addIntSlotDefault(65, value.customType, 0);
    tb.addOffsetField(66, hostCustomIconUrl_ofs, 0);
    tb.addOffsetField(67, guestCustomIconUrl_ofs, 0);
    // The only boolean slot; readUser reads it with readBoolean at 140.
    tb.addBooleanField(68, value.isCustomDiamond, false);
    tb.addOffsetField(69, customDiamondUrl_ofs, 0);
    tb.addByteField(70, value.sex, 0);
    return tb.endTable();
  }

  /**
   * Reuses the object passed in, creating one when it is null. It overwrites every scalar, string
   * and byte-vector field, but changes the medal, tagInfos and customPraiseData fields only when
   * their slot is present. A position at or past capacity returns table untouched.
   */
  public static final User readUser(ByteBuffer bb, int p, User table) {
    if (p >= bb.capacity())
      return table;
    if (table == null) table = new User();
    // Each plain read runs for its slot whether or not the writer stored it; what an absent slot
    // yields is decided inside TableBuilder.
    table.uin = TableBuilder.readLong(bb, p, 4);
    table.nickName = TableBuilder.readString(bb, p, 6);
    table.timestamp = TableBuilder.readInt(bb, p, 8);
    table.from = TableBuilder.readInt(bb, p, 10);
    table.uinKey = TableBuilder.readString(bb, p, 12);
    table.logo = TableBuilder.readString(bb, p, 14);
    {
      byte[] data = TableBuilder.readByteVector(bb, p, 16);
      table.logoImageUrl = new ImageUrlCodec().fromBytes(data);
    }
    {
      byte[] data = TableBuilder.readByteVector(bb, p, 18);
      table.avatarRedPocketIconImageUrl = new ImageUrlCodec().fromBytes(data);
    }
    table.vip = TableBuilder.readInt(bb, p, 20);
    table.vipLevel = TableBuilder.readInt(bb, p, 22);
    table.qzoneDesc = TableBuilder.readString(bb, p, 24);
    table.isOwner = TableBuilder.readInt(bb, p, 26);
    table.opMask = TableBuilder.readInt(bb, p, 28);
    table.uid = TableBuilder.readString(bb, p, 30);
    table.talkId = TableBuilder.readString(bb, p, 32);
    table.portrait_id = TableBuilder.readInt(bb, p, 34);
    table.is_own = TableBuilder.readInt(bb, p, 36);
    table.isFamousWhite = TableBuilder.readInt(bb, p, 38);
    table.isAnnualVip = TableBuilder.readByte(bb, p, 40);
    table.qzoneUserType = TableBuilder.readInt(bb, p, 42);
    table.isNickNameFlash = TableBuilder.readByte(bb, p, 44);
    table.superLike = TableBuilder.readInt(bb, p, 46);
    // A result of 0 or less is treated as absent; otherwise indirect follows the stored offset
    // from the field to the child table, as done below for the other two medals and
    // customPraiseData.
    int medal_ofs = TableBuilder.fieldOffset(bb, p, 48);
    if (medal_ofs > 0) {
      table.medal = UserMedalSerializer.readUserMedalAt(bb, TableBuilder.indirect(bb, medal_ofs + p));
    }
    table.descicon = TableBuilder.readString(bb, p, 50);
    {
      byte[] data = TableBuilder.readByteVector(bb, p, 52);
      table.desciconImageUrl = new ImageUrlCodec().fromBytes(data);
    }
    table.descicon_width = TableBuilder.readInt(bb, p, 54);
    table.descicon_height = TableBuilder.readInt(bb, p, 56);
    table.starStatus = TableBuilder.readInt(bb, p, 58);
    table.starLevel = TableBuilder.readInt(bb, p, 60);
    table.isStarAnnualVip = TableBuilder.readByte(bb, p, 62);
    table.isHighStarVip = TableBuilder.readByte(bb, p, 64);
    table.comDiamondType = TableBuilder.readInt(bb, p, 66);
    table.comDiamondLevel = TableBuilder.readInt(bb, p, 68);
    table.isComDiamondAnnualVip = TableBuilder.readByte(bb, p, 70);
    table.isAnnualVipEver = TableBuilder.readByte(bb, p, 72);
    table.comVipType = TableBuilder.readInt(bb, p, 74);
    table.comViplevel = TableBuilder.readInt(bb, p, 76);
    table.isComAnnualVip = TableBuilder.readByte(bb, p, 78);
    table.isComAnnualVipEver = TableBuilder.readByte(bb, p, 80);
    table.isSweetVip = TableBuilder.readInt(bb, p, 82);
    table.isSafeModeUser = TableBuilder.readByte(bb, p, 84);
    table.vipShowType = TableBuilder.readByte(bb, p, 86);
    table.actiontype = TableBuilder.readInt(bb, p, 88);
    table.actionurl = TableBuilder.readString(bb, p, 90);
    table.avatarPath = TableBuilder.readString(bb, p, 92);
    table.personalizedPassivePraiseUrl = TableBuilder.readString(bb, p, 94);
    table.personalizedPassivePraiseId = TableBuilder.readInt(bb, p, 96);
    table.personalizedPassivePraiseType = TableBuilder.readInt(bb, p, 98);
    table.personalizedYellowVipUrl = TableBuilder.readString(bb, p, 100);
    table.avatarDecorationType = TableBuilder.readInt(bb, p, 102);
    table.avatarDecorationId = TableBuilder.readInt(bb, p, 104);
    table.feedAvatarDecorationUrl = TableBuilder.readString(bb, p, 106);
    {
      byte[] data = TableBuilder.readByteVector(bb, p, 108);
      table.feedAvatarDecorationImageUrl = new ImageUrlCodec().fromBytes(data);
    }
    table.feedAvatarDecorationJumpUrl = TableBuilder.readString(bb, p, 110);
    table.strPortraitId = TableBuilder.readString(bb, p, 112);
    table.underNicknameDesc = TableBuilder.readString(bb, p, 114);
    // Null leaves tagInfos as it was, while a zero-length vector gives an empty list.
    int[] tagInfos_ofs = TableBuilder.readOffsetVector(bb, p, 116);
    if (tagInfos_ofs != null) {
      table.tagInfos = new ArrayList(tagInfos_ofs.length);
      for(int i = 0; i < tagInfos_ofs.length; i++) {
        // Elements are read in stored order, which buildUserTable keeps equal to the original list
        // order.
        table.tagInfos.add(YYTagSerializer.readYYTagAt(bb, tagInfos_ofs[i]));
      }
    }
    int liveShowMedal_ofs = TableBuilder.fieldOffset(bb, p, 118);
    if (liveShowMedal_ofs > 0) {
      table.liveShowMedal = UserMedalSerializer.readUserMedalAt(bb, TableBuilder.indirect(bb, liveShowMedal_ofs + p));
    }
    int famousSpaceMedal_ofs = TableBuilder.fieldOffset(bb, p, 120);
    if (famousSpaceMedal_ofs > 0) {
      table.famousSpaceMedal = UserMedalSerializer.readUserMedalAt(bb, TableBuilder.indirect(bb, famousSpaceMedal_ofs + p));
    }
    table.curUserType = TableBuilder.readInt(bb, p, 122);
    int customPraiseData_ofs = TableBuilder.fieldOffset(bb, p, 124);
    if (customPraiseData_ofs > 0) {
      table.customPraiseData = CustomPraiseDataCodec.readAt(bb, TableBuilder.indirect(bb, customPraiseData_ofs + p));
    }
    table.fansCount = TableBuilder.readLong(bb, p, 126);
    table.visitorCount = TableBuilder.readLong(bb, p, 128);
    table.isCmtVerifyOpen = TableBuilder.readInt(bb, p, 130);
    table.displayflag = TableBuilder.readInt(bb, p, 132);
    table.customType = TableBuilder.readInt(bb, p, 134);
    table.hostCustomIconUrl = TableBuilder.readString(bb, p, 136);
    table.guestCustomIconUrl = TableBuilder.readString(bb, p, 138);
    table.isCustomDiamond = TableBuilder.readBoolean(bb, p, 140);
    table.customDiamondUrl = TableBuilder.readString(bb, p, 142);
    // A new field appended as slot 71 in buildUserTable would be read here at 4 + 2 × 71 = 146.
    table.sex = TableBuilder.readByte(bb, p, 144);
    return table;
  }

  /**
   * Returns null, not an empty User, when p is past the buffer; readUser is then never called.
   */
  public static final User readUserAt(ByteBuffer bb, int p) {
    if (p >= bb.capacity())
      return null;
    return readUser(bb, p, new User());
  }
}
