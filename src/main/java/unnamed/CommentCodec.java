/*
 * Converts Comment objects to and from a TableBuilder table of 28 slots, handing nested data to
 * ReplyCodec, UserSerializer, AudioInfoCodec, PictureItemCodec and LikeManCodec. write first
 * creates every string, vector, map entry and nested table, keeping their offsets in locals, and
 * only then adds the slots and ends the table. read walks the same slots in index order. It reads
 * scalars directly, lists and maps through offset vectors, and the user and audio info through an
 * indirect offset. fromBytes, readAt and the instance methods follow the root-offset and
 * forwarding pattern.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.Comment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CommentCodec
  implements ValueCodec
{
  @Override
  public int write(TableBuilder builder, Object value)
  {
    return writeTo(builder, (Comment)value);
  }

  @Override
  public byte[] toBytes(Object value)
  {
    return encodeComment((Comment)value);
  }

  public static final byte[] toBytes(Comment value)
  {
    TableBuilder tb = new TableBuilder();
    tb.finish(write(tb, value));
    return tb.toByteArray();
  }

  public static final Comment fromBytes(byte[] values)
  {
    ByteBuffer bb = ByteBuffer.wrap(values);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    // the first int holds the offset of the root table
    int i = bb.getInt(bb.position());
    // A wrapped array starts at position 0, so the leading int is itself the root table's offset.
    return readAt(bb, i + bb.position());
  }

  public byte[] encodeComment(Comment value)
  {
    return toBytes(value);
  }

  @Override
  public Comment read(ByteBuffer srec, int trec)
  {
    return readAt(srec, trec);
  }

  public int writeTo(TableBuilder tb, Comment value)
  {
    return write(tb, value);
  }

  public static final int write(TableBuilder tb, Comment value)
  {
    // A null comment yields offset 0 and writes nothing.
    if (value == null) {
      return 0;
    }
    int i0 = tb.createString(value.commentid);
    int i1 = tb.createString(value.comment);
    int i4 = 0;
    if (value.replies != null) {
      int[] a4 = new int[value.replies.size()];
      // Replies are built last to first but stored at their own index, so the vector keeps list
      // order.
      for (int a4i = a4.length - 1; a4i >= 0; a4i--)
        a4[a4i] = ReplyCodec.writeFields(tb, value.replies.get(a4i));
      i4 = tb.createIntVector(a4);
    }
    // User and audio info are built as whole tables here; their offsets go into slots 5 and 6.
    int i5 = UserSerializer.buildUserTable(tb, value.user);
    int i6 = AudioInfoCodec.writeAudioInfo(tb, value.audioInfo);
    int i8 = tb.createString(value.uniKey);
    int i9 = tb.createString(value.fakeUniKey);
    int i10 = 0;
    if (value.pictureItems != null) {
      int[] a10 = new int[value.pictureItems.size()];
      for (int a10i = a10.length - 1; a10i >= 0; a10i--)
        a10[a10i] = PictureItemCodec.writeTable(tb, value.pictureItems.get(a10i));
      i10 = tb.createIntVector(a10);
    }
    int i11 = 0;
    if (value.commentPictureItems != null) {
      int[] a11 = new int[value.commentPictureItems.size()];
      for (int a11i = a11.length - 1; a11i >= 0; a11i--)
        a11[a11i] = PictureItemCodec.writeTable(tb, value.commentPictureItems.get(a11i));
      i11 = tb.createIntVector(a11);
    }
    int i12 = tb.createString(value.refer);
    int i13 = tb.createString(value.feedKey);
    int i14 = 0;
    if (value.extendInfo != null) {
      int[] a14 = new int[value.extendInfo.size()];
      int a14i = 0;
      Map.Entry e14e;
      // Each extendInfo entry, in map iteration order, becomes a pair table of two string offsets.
      for (Iterator i = value.extendInfo.entrySet().iterator(); i.hasNext(); a14i++) {
        e14e = (Map.Entry)i.next();
        String e14 = (String)e14e.getKey();
        String e141 = (String)e14e.getValue();
        a14[a14i] = IntPairTable.addIntPair(tb, tb.createString(e14), tb.createString(e141));
      }

      i14 = tb.createIntVector(a14);
    }
    int i15 = 0;
    if (value.bybass_extendInfo != null) {
      int[] a15 = new int[value.bybass_extendInfo.size()];
      int a15i = 0;
      Map.Entry e15e;
      // Same shape as extendInfo, but the value is a byte vector, read back later with
      // readByteArray.
      for (Iterator i = value.bybass_extendInfo.entrySet().iterator(); i.hasNext(); a15i++) {
        e15e = (Map.Entry)i.next();
        String e15 = (String)e15e.getKey();
        byte[] e151 = (byte[])e15e.getValue();
        a15[a15i] = IntPairTable.addIntPair(tb, tb.createString(e15), tb.createByteVector(e151));
      }

      i15 = tb.createIntVector(a15);
    }
    // The digits in i31 and i32 do not follow slot numbers: these offsets go into slots 20 and 25.
    int i31 = tb.createString(value.commentLikekey);
    int i32 = 0;
    if (value.likeMen != null) {
      int[] a32 = new int[value.likeMen.size()];
      for (int a32i = a32.length - 1; a32i >= 0; a32i--)
        a32[a32i] = LikeManCodec.writeTable(tb, value.likeMen.get(a32i));
      i32 = tb.createIntVector(a32);
    }
    // 28 matches the slots 0 to 27 added below; every offset they use must already exist at this
    // point.
    tb.alignTo(28);
    tb.addOffsetField(0, i0, 0);
    tb.addOffsetField(1, i1, 0);
    tb.addIntSlotDefault(2, value.time, 0);
    tb.addIntSlotDefault(3, value.replyNum, 0);
    tb.addOffsetField(4, i4, 0);
    tb.addOffsetField(5, i5, 0);
    tb.addOffsetField(6, i6, 0);
    // Booleans pass false as their default, ints pass 0.
    tb.addBooleanField(7, value.isFake, false);
    tb.addOffsetField(8, i8, 0);
    tb.addOffsetField(9, i9, 0);
    tb.addOffsetField(10, i10, 0);
    tb.addOffsetField(11, i11, 0);
    tb.addOffsetField(12, i12, 0);
    tb.addOffsetField(13, i13, 0);
    tb.addOffsetField(14, i14, 0);
    tb.addOffsetField(15, i15, 0);
    tb.addIntSlotDefault(16, value.commentType, 0);
    tb.addBooleanField(17, value.isPrivate, false);
    tb.addBooleanField(18, value.isliked, false);
    tb.addIntSlotDefault(19, value.likeNum, 0);
    tb.addOffsetField(20, i31, 0);
    tb.addBooleanField(21, value.isStickTop, false);
    tb.addBooleanField(22, value.isNeedShrink, false);
    tb.addIntSlotDefault(23, value.displayReplyNum, 0);
    tb.addIntSlotDefault(24, value.displayflag, 0);
    tb.addOffsetField(25, i32, 0);
    tb.addBooleanField(26, value.isCanJubao, false);
    tb.addBooleanField(27, value.needShowPraiseButton, false);
    return tb.endTable();
  }

  public static final Comment read(ByteBuffer bb, int trf, Comment output)
  {
    // An offset at or past capacity returns output as given. Otherwise every slot below is read
    // into it, so a reused object keeps its old list, map and nested fields whenever the buffer
    // lacks them.
    if (trf >= bb.capacity()) {
      return output;
    }
    if (output == null) {
      output = new Comment();
    }
    output.commentid = TableBuilder.readString(bb, trf, 4);
    output.comment = TableBuilder.readString(bb, trf, 6);
    output.time = TableBuilder.readInt(bb, trf, 8);
    output.replyNum = TableBuilder.readInt(bb, trf, 10);
    // Slot 4 at 12 holds the replies vector; a null result leaves replies unset.
    int[] a4 = TableBuilder.readOffsetVector(bb, trf, 12);
    if (a4 != null) {
      output.replies = new ArrayList(a4.length);
      for (int a4i = 0; a4i < a4.length; a4i++) {
        output.replies.add(ReplyCodec.readAt(bb, a4[a4i]));
      }
    }
    // Slot 5 is at 4 + 2 × 5 = 14, and a field offset of 0 means the slot is absent. Otherwise trf
    // + o5 is passed to indirect, whose result is the position given to readUserAt.
    int o5 = TableBuilder.fieldOffset(bb, trf, 14);
    if (o5 > 0)
      output.user = UserSerializer.readUserAt(bb, TableBuilder.indirect(bb, o5 + trf));
    int o6 = TableBuilder.fieldOffset(bb, trf, 16);
    if (o6 > 0)
      output.audioInfo = AudioInfoCodec.readAudioInfoAt(bb, TableBuilder.indirect(bb, o6 + trf));
    // Slot 7 at 18 is the isFake boolean; the strings at 20 and 22 are slots 8 and 9.
    output.isFake = TableBuilder.readBoolean(bb, trf, 18);
    output.uniKey = TableBuilder.readString(bb, trf, 20);
    output.fakeUniKey = TableBuilder.readString(bb, trf, 22);
    int[] a10 = TableBuilder.readOffsetVector(bb, trf, 24);
    if (a10 != null) {
      output.pictureItems = new ArrayList(a10.length);
      for (int a10i = 0; a10i < a10.length; a10i++) {
        output.pictureItems.add(PictureItemCodec.readTableAt(bb, a10[a10i]));
      }
    }
    int[] a11 = TableBuilder.readOffsetVector(bb, trf, 26);
    if (a11 != null) {
      output.commentPictureItems = new ArrayList(a11.length);
      for (int a11i = 0; a11i < a11.length; a11i++) {
        output.commentPictureItems.add(PictureItemCodec.readTableAt(bb, a11[a11i]));
      }
    }
    output.refer = TableBuilder.readString(bb, trf, 28);
    output.feedKey = TableBuilder.readString(bb, trf, 30);

    int[] a14 = TableBuilder.readOffsetVector(bb, trf, 32);
    if (a14 != null) {
      output.extendInfo = new HashMap();
      // One IntPairTable is reused for every entry, each assign pointing it at the next pair;
      // duplicate keys keep the last value.
      IntPairTable a14m = new IntPairTable();
      for (int a14i = 0; a14i < a14.length; a14i++) {
        a14m.assign(a14[a14i], bb);
        String a14m0 = TableBuilder.readStringAt(bb, a14m.getFirst());
        output.extendInfo.put(a14m0, TableBuilder.readStringAt(bb, a14m.getSecond()));
      }
    }
    int[] a15 = TableBuilder.readOffsetVector(bb, trf, 34);
    if (a15 != null) {
      output.bybass_extendInfo = new HashMap();
      IntPairTable a15m = new IntPairTable();
      for (int a15i = 0; a15i < a15.length; a15i++) {
        a15m.assign(a15[a15i], bb);
        String a15m0 = TableBuilder.readStringAt(bb, a15m.getFirst());
        output.bybass_extendInfo.put(a15m0, TableBuilder.readByteArray(bb, a15m.getSecond()));
      }
    }
    // The field offsets keep to the 4 + 2 × slot rule: commentType slot 16 at 36, commentLikekey
    // slot 20 at 44, likeMen slot 25 at 54.
    output.commentType = TableBuilder.readInt(bb, trf, 36);
    output.isPrivate = TableBuilder.readBoolean(bb, trf, 38);
    output.isliked = TableBuilder.readBoolean(bb, trf, 40);
    output.likeNum = TableBuilder.readInt(bb, trf, 42);
    output.commentLikekey = TableBuilder.readString(bb, trf, 44);
    output.isStickTop = TableBuilder.readBoolean(bb, trf, 46);
    output.isNeedShrink = TableBuilder.readBoolean(bb, trf, 48);
    output.displayReplyNum = TableBuilder.readInt(bb, trf, 50);
    output.displayflag = TableBuilder.readInt(bb, trf, 52);
    int[] a32 = TableBuilder.readOffsetVector(bb, trf, 54);
    if (a32 != null) {
      output.likeMen = new ArrayList(a32.length);
      for (int a32i = 0; a32i < a32.length; a32i++) {
        output.likeMen.add(LikeManCodec.readTableAt(bb, a32[a32i]));
      }
    }
    output.isCanJubao = TableBuilder.readBoolean(bb, trf, 56);
    // needShowPraiseButton is the last slot, 27, at 4 + 2 × 27 = 58.
    output.needShowPraiseButton = TableBuilder.readBoolean(bb, trf, 58);
    return output;
  }

  public static final Comment readAt(ByteBuffer bb, int trf)
  {
    return trf >= bb.capacity() ? null : read(bb, trf, new Comment());
  }
}
