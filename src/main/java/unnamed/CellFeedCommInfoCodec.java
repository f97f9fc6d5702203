/*
 * Converts a CellFeedCommInfo to and from a binary table built with TableBuilder and read back
 * from a little-endian ByteBuffer. writeInfo first creates every string, map vector and byte-array
 * vector. It then opens a 57-slot table and stores the scalars and those child offsets by slot
 * number. readInto reads each slot back at field offset 4 + 2 × slot. serialize and deserialize
 * handle a whole buffer whose first int points to the root table, and the ValueCodec instance
 * methods just cast their argument and call the static methods.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CellFeedCommInfoCodec implements ValueCodec {
  @Override
  public int write(TableBuilder tableBuilder, Object object) {
    // The cast throws ClassCastException when object is not a CellFeedCommInfo; a null object
    // passes the cast, and writeInfo then returns offset 0.
    return encodeInfo(tableBuilder, (CellFeedCommInfo) object);
  }

  @Override
  public byte[] toBytes(Object object) {
    // Unlike write, which adds a table to the caller's builder and returns its offset, this
    // returns a separate finished buffer holding only this object.
    return encodeBytes((CellFeedCommInfo) object);
  }

  public static final byte[] serialize(CellFeedCommInfo value) {
    TableBuilder builder = new TableBuilder();
    // The root offset returned by writeInfo goes to finish before toByteArray; deserialize expects
    // the first four bytes of the result to hold the root table's offset.
    builder.finish(writeInfo(builder, value));
    return builder.toByteArray();
  }

  public static final CellFeedCommInfo deserialize(byte[] data) {
    ByteBuffer bb = ByteBuffer.wrap(data);
    // The order must be set before getInt, because a wrapped ByteBuffer starts big-endian and the
    // root offset would otherwise be read with its bytes reversed.
    bb.order(ByteOrder.LITTLE_ENDIAN);
    int pos = bb.position();
    int offset = bb.getInt(pos);
    // The offset is relative to pos, which is 0 right after wrap, so a leading int of 12 sends
    // reading to the table at byte 12; readAt returns null if that lands at or past the capacity.
    return readAt(bb, pos + offset);
  }

  public byte[] encodeBytes(CellFeedCommInfo value) {
    return serialize(value);
  }

  @Override
  public CellFeedCommInfo read(ByteBuffer bb, int base) {
    return readAt(bb, base);
  }

  public int encodeInfo(TableBuilder builder, CellFeedCommInfo value) {
    return writeInfo(builder, value);
  }

  /**
   * Returns 0 for a null value, otherwise the offset produced by endTable. Every string and vector
   * is created here before alignTo opens the table, so new child fields should be created in this
   * first section too.
   */
  public static final int writeInfo(TableBuilder builder, CellFeedCommInfo value) {
    if (value == null)
      return 0;

    // Only the offsets are kept at this point; each one is stored in its slot after alignTo, for
    // example refer's string goes into slot 2.
    int strOfs0 = builder.createString(value.refer);
    int strOfs1 = builder.createString(value.actionurl);
    int strOfs2 = builder.createString(value.feedskey);
    int strOfs3 = builder.createString(value.clientkey);
    int strOfs4 = builder.createString(value.ugckey);
    int strOfs5 = builder.createString(value.orglikekey);
    int strOfs6 = builder.createString(value.curlikekey);
    int strOfs7 = builder.createString(value.ugcRightKey);
    int strOfs8 = builder.createString(value.cacheTimeString);
    int strOfs9 = builder.createString(value.feedsid);
    int strOfs10 = builder.createString(value.interestkey);
    int vecOfs0 = 0;
    // Each map entry becomes a pair table whose two halves are IntTables holding the key and the
    // value. The pair offsets are collected in the map's iteration order into an int vector.
    // vecOfs0 stays 0 when the map is null and is stored in slot 43.
    if (value.stMapABTest != null) {
      int[] ofsArray0 = new int[value.stMapABTest.size()];
      int index = 0;
      for (Object item : value.stMapABTest.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        // Keys and values must be Integer; a null key or value throws NullPointerException when it
        // is unboxed.
        ofsArray0[index] = IntPairTable.addIntPair(builder, IntTable.addInt(builder, (Integer) entry.getKey()), IntTable.addInt(builder, (Integer) entry.getValue()));
        ++index;
      }
      vecOfs0 = builder.createIntVector(ofsArray0);
    }
    ArrayList<byte[]> droplistOption = null;
    if (value.customDroplist != null) {
      // Each option is encoded by DroplistOptionCodec into its own separate byte array rather than
      // into this builder, so the table carries the options as opaque byte blobs that readInto
      // decodes again.
      DroplistOptionCodec codec = new DroplistOptionCodec();
      droplistOption = new ArrayList();
      for (s_droplist_option i : value.customDroplist)
        droplistOption.add(codec.encode(i));
    }
    // The list is copied into an array in list order. ds stays null when customDroplist is null,
    // and createByteArrayVector receives that null.
    byte[][] ds = null;
    if (droplistOption != null) {
      ds = new byte[droplistOption.size()][];
      int index = 0;
      for (byte[] subData : droplistOption) {
        ds[index] = subData;
        ++index;
      }
    }
    int vecOfs00 = builder.createByteArrayVector(ds);
    int strOfs6_2 = builder.createString(value.paykey);
    int strOfs6_3 = builder.createString(value.sqDynamicFeedsKey);
    int vecOfs0_3 = 0;
    if (value.extendInfo != null) {
      int[] ofsArray0_3 = new int[value.extendInfo.size()];
      int index = 0;
      for (Object item : value.extendInfo.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        // Both key and value are stored as strings, so each map entry must hold String objects or
        // the cast fails.
        ofsArray0_3[index] = IntPairTable.addIntPair(builder, builder.createString((String) entry.getKey()), builder.createString((String) entry.getValue()));
        ++index;
      }
      vecOfs0_3 = builder.createIntVector(ofsArray0_3);
    }
    int vecOfs0_5 = 0;
    if (value.extendInfoData != null) {
      int[] ofsArray0_5 = new int[value.extendInfoData.size()];
      int index = 0;
      for (Object item : value.extendInfoData.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        // Same pair layout as extendInfo, except that the second half is a byte vector made from
        // the entry's byte[] value.
        ofsArray0_5[index] = IntPairTable.addIntPair(builder, builder.createString((String) entry.getKey()), builder.createByteVector((byte[]) entry.getValue()));
        ++index;
      }
      vecOfs0_5 = builder.createIntVector(ofsArray0_5);
    }

    // Opens a table of 57 slots, numbered 0 to 56. Each slot index below must stay under 57 and
    // must agree with readInto's offset 4 + 2 × slot; for example pull_qzone in slot 56 is read at
    // 116.
    builder.alignTo(57);
    // The third argument of each add call is the field's default, 0 or false.
    builder.addIntSlotDefault(0, value.appid, 0);
    builder.addIntSlotDefault(1, value.subid, 0);
    builder.addOffsetField(2, strOfs0, 0);
    builder.addLongField(3, value.time, 0);
    builder.addIntSlotDefault(4, value.actiontype, 0);
    builder.addOffsetField(5, strOfs1, 0);
    builder.addIntSlotDefault(6, value.originaltype, 0);
    builder.addIntSlotDefault(7, value.operatemask, 0);
    builder.addIntSlotDefault(8, value.operatemask2, 0);
    builder.addIntSlotDefault(9, value.positionmask, 0);
    builder.addIntSlotDefault(10, value.positionmask2, 0);
    builder.addOffsetField(11, strOfs2, 0);
    builder.addOffsetField(12, strOfs3, 0);
    builder.addOffsetField(13, strOfs4, 0);
    builder.addOffsetField(14, strOfs5, 0);
    builder.addOffsetField(15, strOfs6, 0);
    builder.addIntSlotDefault(16, value.feedsType, 0);
    builder.addIntSlotDefault(17, value.feedsAttr, 0);
    builder.addIntSlotDefault(18, value.feedsAttr2, 0);
    builder.addLongField(19, value.showMask, 0);
    builder.addOffsetField(20, strOfs7, 0);
    builder.addIntSlotDefault(21, value.ugcRight, 0);
    builder.addIntSlotDefault(22, value.spaceRight, 0);
    builder.addIntSlotDefault(23, value.uflag, 0);
    builder.addOffsetField(24, strOfs8, 0);
    builder.addLongField(25, value.timeStringCacheValidStart, 0);
    builder.addLongField(26, value.timeStringCacheValidEnd, 0);
    builder.addBooleanField(27, value.isFollowed, false);
    builder.addBooleanField(28, value.isSpecialFollowed, false);
    builder.addBooleanField(29, value.needShowFollowBtn, false);
    builder.addBooleanField(30, value.isFriendAdded, false);
    builder.addBooleanField(31, value.isHotFeedsFetched, false);
    builder.addOffsetField(32, strOfs9, 0);
    builder.addOffsetField(33, strOfs10, 0);
    builder.addIntSlotDefault(34, value.recomtype, 0);
    builder.addLongField(35, value.advStyle, 0);
    builder.addLongField(36, value.adv_subtype, 0);
    builder.addBooleanField(37, value.isSubOfMultiAdvContainerFeed, false);
    builder.addBooleanField(38, value.isSubOfSingleAdvContainerFeed, false);
    builder.addLongField(39, value.recomreportid, 0);
    builder.addIntSlotDefault(40, value.reportfeedsattr, 0);
    builder.addIntSlotDefault(41, value.recomlayout, 0);
    builder.addIntSlotDefault(42, value.wup_feeds_type, 0);
    // Slot 43 holds the stMapABTest vector and slot 44 the droplist byte-array vector; readInto
    // reads them at offsets 90 and 92.
    builder.addOffsetField(43, vecOfs0, 0);
    builder.addOffsetField(44, vecOfs00, 0);
    builder.addBooleanField(45, value.isStay, false);
    builder.addLongField(46, value.feedsDelTime, 0);
    builder.addOffsetField(47, strOfs6_2, 0);
    builder.addIntSlotDefault(48, value.iClick_area, 0);
    builder.addOffsetField(49, strOfs6_3, 0);
    builder.addBooleanField(50, value.hasDoAdvBtnAnimation, false);
    builder.addOffsetField(51, vecOfs0_3, 0);
    builder.addOffsetField(52, vecOfs0_5, 0);
    builder.addIntSlotDefault(53, value.hot_score, 0);
    builder.addBooleanField(54, value.is_kuolie, false);
    builder.addBooleanField(55, value.needPopupGdtTable, false);
    builder.addBooleanField(56, value.pull_qzone, false);
    return builder.endTable();
  }

  /**
   * If base is at or past the capacity, obj is returned unchanged, even when it is null; a null
   * obj is otherwise replaced by a new one. Every scalar and string field is overwritten. The map
   * and list fields are only replaced when their vector is present, so if it is missing they keep
   * whatever obj already held.
   */
  public static final CellFeedCommInfo readInto(ByteBuffer bb, int base, CellFeedCommInfo obj) {
    if (base >= bb.capacity())
      return obj;
    if (obj == null)
      obj = new CellFeedCommInfo();
    obj.appid = TableBuilder.readInt(bb, base, 4);
    obj.subid = TableBuilder.readInt(bb, base, 6);
    obj.refer = TableBuilder.readString(bb, base, 8);
    obj.time = TableBuilder.readLong(bb, base, 10);
    obj.actiontype = TableBuilder.readInt(bb, base, 12);
    obj.actionurl = TableBuilder.readString(bb, base, 14);
    obj.originaltype = TableBuilder.readInt(bb, base, 16);
    obj.operatemask = TableBuilder.readInt(bb, base, 18);
    obj.operatemask2 = TableBuilder.readInt(bb, base, 20);
    obj.positionmask = TableBuilder.readInt(bb, base, 22);
    obj.positionmask2 = TableBuilder.readInt(bb, base, 24);
    obj.feedskey = TableBuilder.readString(bb, base, 26);
    obj.clientkey = TableBuilder.readString(bb, base, 28);
    obj.ugckey = TableBuilder.readString(bb, base, 30);
    obj.orglikekey = TableBuilder.readString(bb, base, 32);
    obj.curlikekey = TableBuilder.readString(bb, base, 34);
    obj.feedsType = TableBuilder.readInt(bb, base, 36);
    obj.feedsAttr = TableBuilder.readInt(bb, base, 38);
    obj.feedsAttr2 = TableBuilder.readInt(bb, base, 40);
    obj.showMask = TableBuilder.readLong(bb, base, 42);
    obj.ugcRightKey = TableBuilder.readString(bb, base, 44);
    obj.ugcRight = TableBuilder.readInt(bb, base, 46);
    obj.spaceRight = TableBuilder.readInt(bb, base, 48);
    obj.uflag = TableBuilder.readInt(bb, base, 50);
    obj.cacheTimeString = TableBuilder.readString(bb, base, 52);
    obj.timeStringCacheValidStart = TableBuilder.readLong(bb, base, 54);
    obj.timeStringCacheValidEnd = TableBuilder.readLong(bb, base, 56);
    obj.isFollowed = TableBuilder.readBoolean(bb, base, 58);
    obj.isSpecialFollowed = TableBuilder.readBoolean(bb, base, 60);
    obj.needShowFollowBtn = TableBuilder.readBoolean(bb, base, 62);
    obj.isFriendAdded = TableBuilder.readBoolean(bb, base, 64);
    obj.isHotFeedsFetched = TableBuilder.readBoolean(bb, base, 66);
    obj.feedsid = TableBuilder.readString(bb, base, 68);
    obj.interestkey = TableBuilder.readString(bb, base, 70);
    obj.recomtype = TableBuilder.readInt(bb, base, 72);
    obj.advStyle = TableBuilder.readLong(bb, base, 74);
    obj.adv_subtype = TableBuilder.readLong(bb, base, 76);
    obj.isSubOfMultiAdvContainerFeed = TableBuilder.readBoolean(bb, base, 78);
    obj.isSubOfSingleAdvContainerFeed = TableBuilder.readBoolean(bb, base, 80);
    obj.recomreportid = TableBuilder.readLong(bb, base, 82);
    obj.reportfeedsattr = TableBuilder.readInt(bb, base, 84);
    obj.recomlayout = TableBuilder.readInt(bb, base, 86);
    obj.wup_feeds_type = TableBuilder.readInt(bb, base, 88);
    // One pair table and two IntTables are reused and re-pointed with assign for each entry. Keys
    // and values are read at the pair's first and second offsets. If a key repeats, the later
    // entry overwrites the earlier one in the HashMap.
    int[] ofsArray0 = TableBuilder.readOffsetVector(bb, base, 90);
    if (ofsArray0 != null) {
      obj.stMapABTest = new HashMap();
      IntPairTable pairTable = new IntPairTable();
      IntTable tableOfKey = new IntTable();
      IntTable tableOfValue = new IntTable();
      for (int ofs : ofsArray0) {
        pairTable.assign(ofs, bb);
        obj.stMapABTest.put(Integer.valueOf(tableOfKey.assign(pairTable.getFirst(), bb).getInt()), Integer.valueOf(tableOfValue.assign(pairTable.getSecond(), bb).getInt()));
      }
    }
    // The byte arrays are copied into a list in stored order, then each one is decoded back into
    // an s_droplist_option by the codec.
    byte[][] byteVector = TableBuilder.readByteArrayVector(bb, base, 92);
    ArrayList<byte[]> droplistOption = null;
    if (byteVector != null) {
      droplistOption = new ArrayList(byteVector.length);
      for (byte[] data : byteVector)
        droplistOption.add(data);
    }
    DroplistOptionCodec codec = new DroplistOptionCodec();
    if (droplistOption != null) {
      obj.customDroplist = new ArrayList();
      for (byte[] data : droplistOption) {
        s_droplist_option i = codec.decode(data);
        obj.customDroplist.add(i);
      }
    }
    obj.isStay = TableBuilder.readBoolean(bb, base, 94);
    obj.feedsDelTime = TableBuilder.readLong(bb, base, 96);
    obj.paykey = TableBuilder.readString(bb, base, 98);
    obj.iClick_area = TableBuilder.readInt(bb, base, 100);
    obj.sqDynamicFeedsKey = TableBuilder.readString(bb, base, 102);
    obj.hasDoAdvBtnAnimation = TableBuilder.readBoolean(bb, base, 104);
    // The pair's offsets point straight at the strings, so readStringAt reads them at those
    // positions instead of through a field offset.
    int[] ofsArray0_3 = TableBuilder.readOffsetVector(bb, base, 106);
    if (ofsArray0_3 != null) {
      obj.extendInfo = new HashMap();
      IntPairTable pairTable = new IntPairTable();
      for (int ofs : ofsArray0_3) {
        pairTable.assign(ofs, bb);
        obj.extendInfo.put(TableBuilder.readStringAt(bb, pairTable.getFirst()), TableBuilder.readStringAt(bb, pairTable.getSecond()));
      }
    }
    // Keys are read as strings and values as raw byte arrays, matching how writeInfo stored
    // extendInfoData.
    int[] ofsArray0_5 = TableBuilder.readOffsetVector(bb, base, 108);
    if (ofsArray0_5 != null) {
      obj.extendInfoData = new HashMap();
      IntPairTable pairTable = new IntPairTable();
      for (int ofs : ofsArray0_5) {
        pairTable.assign(ofs, bb);
        obj.extendInfoData.put(TableBuilder.readStringAt(bb, pairTable.getFirst()), TableBuilder.readByteArray(bb, pairTable.getSecond()));
      }
    }
    obj.hot_score = TableBuilder.readInt(bb, base, 110);
    obj.is_kuolie = TableBuilder.readBoolean(bb, base, 112);
    obj.needPopupGdtTable = TableBuilder.readBoolean(bb, base, 114);
    obj.pull_qzone = TableBuilder.readBoolean(bb, base, 116);
    return obj;
  }

  /**
   * Unlike readInto, this returns null rather than a passed-in object when base is out of range,
   * and otherwise always fills a new CellFeedCommInfo.
   */
  public static final CellFeedCommInfo readAt(ByteBuffer bb, int base) {
    if (base >= bb.capacity())
      return null;
    return readInto(bb, base, new CellFeedCommInfo());
  }
}
