/*
 * Converts a CellOperationInfo and its nested maps, lists and child tables to and from
 * TableBuilder bytes. writeTable first emits every child (strings, the shareData table, the keyed
 * maps, the opBtns vector and the click-stream report as JSON text), then fills 28 field slots in
 * one pass; readInto walks the same slots at offsets 4 + 2n. Each map is stored as a vector of
 * pair tables whose first offset points to a boxed int table or a string and whose second points
 * to a string or a PictureUrl table. toBytes, fromBytes and the ValueCodec methods only wrap
 * these.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.OpBtn;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Codec for {@link CellOperationInfo}, wrapping {@link DetailDataOutShareCodec},
 * {@link PictureUrlCodec}, {@link OpBtnCodec}, and {@link ClickStreamReportCodec}.
 */
public class CellOperationInfoCodec implements ValueCodec {

    @Override
    @SuppressWarnings("unchecked")
    public int write(TableBuilder builder, Object value) {
        // A value of any other type fails the cast with ClassCastException; null is passed on and
        // writeTable returns 0 for it.
        return writeTyped(builder, (CellOperationInfo) value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public byte[] toBytes(Object value) {
        return serializeTyped((CellOperationInfo) value);
    }

    public static final byte[] toBytes(CellOperationInfo data) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, data);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellOperationInfo fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int pos = buffer.getInt(buffer.position());
        // Adds position(), 0 for a freshly wrapped array, to the leading relative root offset; a
        // leading 40 makes the table start at byte 40.
        return readAt(buffer, pos + buffer.position());
    }

    public byte[] serializeTyped(CellOperationInfo data) {
        // The declared type CellOperationInfo binds this call to the static overload, so it does
        // not loop back into toBytes(Object).
        return toBytes(data);
    }

    @Override
    public CellOperationInfo read(ByteBuffer buffer, int pos) {
        return readAt(buffer, pos);
    }

    public int writeTyped(TableBuilder builder, CellOperationInfo value) {
        return CellOperationInfoCodec.writeTable(builder, value);
    }

    public static final int writeTable(TableBuilder builder, CellOperationInfo data) {
        if (data == null) {
            return 0;
        }
        // === Children ===
        int busiParamOffset = 0;
        // Each Integer key is written as its own table through IntTable.addInt, and the pair table
        // links that table's offset with the value string's offset; readInto undoes the boxing
        // with IntTable.getInt.
        if (data.busiParam != null) {
            Map<Integer, String> map = data.busiParam;
            int[] paramOffsets = new int[map.size()];
            int idx = 0;
            // Vector order follows the map's iteration order, so a HashMap gives no fixed byte
            // order for the same entries.
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                int key = IntTable.addInt(builder, entry.getKey());
                int val = builder.createString(entry.getValue());
                paramOffsets[idx] = IntPairTable.addIntPair(builder, key, val);
                idx++;
            }
            busiParamOffset = builder.createIntVector(paramOffsets);
        }

        int bypassParamOffset = 0;
        // Unlike busiParam, keys here are strings, so both halves of each pair are string offsets
        // and readInto reads both with readStringAt.
        if (data.bypassParam != null) {
            Map<String, String> map = data.bypassParam;
            int[] paramOffsets = new int[map.size()];
            int idx = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                int key = builder.createString(entry.getKey());
                int val = builder.createString(entry.getValue());
                paramOffsets[idx] = IntPairTable.addIntPair(builder, key, val);
                idx++;
            }
            bypassParamOffset = builder.createIntVector(paramOffsets);
        }

        // Strings are created even when a field is null, and the offset createString returns is
        // stored in its slot unchanged.
        int weixinUrlOffset = builder.createString(data.weixinUrl);
        int qqUrlOffset = builder.createString(data.qqUrl);
        // shareData is a single nested table rather than a vector; readInto finds it through
        // fieldOffset and indirect at offset 12.
        int shareDataOffset = DetailDataOutShareCodec.writeTable(builder, data.shareData);
        int genericUrlOffset = builder.createString(data.genericUrl);
        int titleOffset = builder.createString(data.title);
        int summaryOffset = builder.createString(data.summary);

        int photoUrlOffset = 0;
        if (data.photoUrl != null) {
            Map<Integer, PictureUrl> photoMap = data.photoUrl;
            int[] photoOffsets = new int[photoMap.size()];
            int idx = 0;
            for (Map.Entry<Integer, PictureUrl> entry : photoMap.entrySet()) {
                int key = IntTable.addInt(builder, entry.getKey());
                // Values here are PictureUrl child tables, not strings, so readInto passes the
                // pair's second offset to PictureUrlCodec.readAt.
                int val = PictureUrlCodec.writeTable(builder, entry.getValue());
                photoOffsets[idx] = IntPairTable.addIntPair(builder, key, val);
                idx++;
            }
            photoUrlOffset = builder.createIntVector(photoOffsets);
        }

        int actionUrlOffset = builder.createString(data.actionUrl);
        int downloadUrlOffset = builder.createString(data.downloadUrl);
        int appidOffset = builder.createString(data.appid);
        int postParamsOffset = builder.createString(data.postParams);

        // cookie, droplist_cookie, feedReportCookie and rank_param use the same loop as busiParam,
        // each into its own vector for slots 15, 16, 21 and 27.
        int cookieOffset = 0;
        if (data.cookie != null) {
            Map<Integer, String> cookieMap = data.cookie;
            int[] cookieOffsets = new int[cookieMap.size()];
            int idx = 0;
            for (Map.Entry<Integer, String> entry : cookieMap.entrySet()) {
                int key = IntTable.addInt(builder, entry.getKey());
                int val = builder.createString(entry.getValue());
                cookieOffsets[idx] = IntPairTable.addIntPair(builder, key, val);
                idx++;
            }
            cookieOffset = builder.createIntVector(cookieOffsets);
        }

        int dropListCookieOffset = 0;
        if (data.droplist_cookie != null) {
            Map<Integer, String> dropCookieMap = data.droplist_cookie;
            int[] dropCookieOffsets = new int[dropCookieMap.size()];
            int idx = 0;
            for (Map.Entry<Integer, String> entry : dropCookieMap.entrySet()) {
                int key = IntTable.addInt(builder, entry.getKey());
                int val = builder.createString(entry.getValue());
                dropCookieOffsets[idx] = IntPairTable.addIntPair(builder, key, val);
                idx++;
            }
            dropListCookieOffset = builder.createIntVector(dropCookieOffsets);
        }

        int qbossTraceOffset = builder.createString(data.qbossTrace);

        int opBtnsOffset = 0;
        if (data.opBtns != null) {
            int[] opBtnOffsets = new int[data.opBtns.size()];
            // Buttons are written last to first but stored at their own index, keeping list order;
            // readInto reads them forward with OpBtnCodec.readTableAt.
            for (int i = opBtnOffsets.length - 1; i >= 0; i--) {
                opBtnOffsets[i] = OpBtnCodec.writeTable(builder, data.opBtns.get(i));
            }
            opBtnsOffset = builder.createIntVector(opBtnOffsets);
        }

        int feedReportCookieOffset = 0;
        if (data.feedReportCookie != null) {
            Map<Integer, String> feedCookieMap = data.feedReportCookie;
            int[] feedCookieOffsets = new int[feedCookieMap.size()];
            int idx = 0;
            for (Map.Entry<Integer, String> entry : feedCookieMap.entrySet()) {
                int key = IntTable.addInt(builder, entry.getKey());
                int val = builder.createString(entry.getValue());
                feedCookieOffsets[idx] = IntPairTable.addIntPair(builder, key, val);
                idx++;
            }
            feedReportCookieOffset = builder.createIntVector(feedCookieOffsets);
        }

        // The click-stream report is stored as JSON text in slot 22 rather than as a child table,
        // and readInto parses it back with fromJson.
        int clickStreamReportOffset = builder.createString(new ClickStreamReportCodec().toJson(data.click_stream_report));

        int schemaPageUrlOffset = builder.createString(data.schemaPageUrl);
        int gdtAdvButtonGifUrlOffset = builder.createString(data.gdtAdvButtonGifUrl);

        int rankParamOffset = 0;
        if (data.rank_param != null) {
            Map<Integer, String> rankMap = data.rank_param;
            int[] rankOffsets = new int[rankMap.size()];
            int idx = 0;
            for (Map.Entry<Integer, String> entry : rankMap.entrySet()) {
                int key = IntTable.addInt(builder, entry.getKey());
                int val = builder.createString(entry.getValue());
                rankOffsets[idx] = IntPairTable.addIntPair(builder, key, val);
                idx++;
            }
            rankParamOffset = builder.createIntVector(rankOffsets);
        }

        // === Table ===
        builder.alignTo(28);
        // The alignTo argument above equals the slot count, 28 (slots 0 to 27); keep it in step
        // with the slots added here, and read any new slot n in readInto at 4 + 2n.
        builder.addOffsetField(0, busiParamOffset, 0);
        builder.addOffsetField(1, bypassParamOffset, 0);
        builder.addOffsetField(2, weixinUrlOffset, 0);
        builder.addOffsetField(3, qqUrlOffset, 0);
        builder.addOffsetField(4, shareDataOffset, 0);
        builder.addOffsetField(5, genericUrlOffset, 0);
        builder.addOffsetField(6, titleOffset, 0);
        builder.addOffsetField(7, summaryOffset, 0);
        builder.addOffsetField(8, photoUrlOffset, 0);
        // Scalar slots sit among offset slots: actionType in slot 9 is read at 4 + 2 × 9 = 22, and
        // userPost in slot 13 at 30.
        builder.addIntSlotDefault(9, data.actionType, 0);
        builder.addOffsetField(10, actionUrlOffset, 0);
        builder.addOffsetField(11, downloadUrlOffset, 0);
        builder.addOffsetField(12, appidOffset, 0);
        builder.addIntSlotDefault(13, data.userPost, 0);
        builder.addOffsetField(14, postParamsOffset, 0);
        builder.addOffsetField(15, cookieOffset, 0);
        builder.addOffsetField(16, dropListCookieOffset, 0);
        builder.addOffsetField(17, qbossTraceOffset, 0);
        builder.addIntSlotDefault(18, data.hasReportExposure, 0);
        builder.addBooleanField(19, data.appInstalled, false);
        builder.addOffsetField(20, opBtnsOffset, 0);
        builder.addOffsetField(21, feedReportCookieOffset, 0);
        builder.addOffsetField(22, clickStreamReportOffset, 0);
        builder.addOffsetField(23, schemaPageUrlOffset, 0);
        builder.addBooleanField(24, data.yingYongBao, false);
        builder.addOffsetField(25, gdtAdvButtonGifUrlOffset, 0);
        // The only long field; slot 26 is read back with readLong at offset 56.
        builder.addLongField(26, data.offlineResourceBid, 0L);
        builder.addOffsetField(27, rankParamOffset, 0);

        return builder.endTable();
    }

    public static final CellOperationInfo readInto(ByteBuffer buffer, int pos, CellOperationInfo existing) {
        // An out-of-range position returns the given object unchanged, possibly null; readAt
        // returns null instead.
        if (pos >= buffer.capacity()) {
            return existing;
        }
        CellOperationInfo obj = existing != null ? existing : new CellOperationInfo();

        int[] busiParamOffsets = TableBuilder.readOffsetVector(buffer, pos, 4);
        // Maps and lists are replaced only when their vector exists, so on a reused object an
        // absent map keeps its old contents, while strings, numbers and flags are always
        // reassigned.
        if (busiParamOffsets != null) {
            obj.busiParam = new HashMap<Integer, String>();
            // One pair table and one key table serve every entry; each is reassigned to the next
            // offset, so key and value are extracted before moving on, and a repeated key keeps
            // the last value.
            IntPairTable pair = new IntPairTable();
            IntTable keyTable = new IntTable();
            for (int offset : busiParamOffsets) {
                pair.assign(offset, buffer);
                // getInt reads back the int stored by IntTable.addInt, undoing the key boxing done
                // in writeTable.
                int key = keyTable.assign(pair.getFirst(), buffer).getInt();
                String val = TableBuilder.readStringAt(buffer, pair.getSecond());
                obj.busiParam.put(key, val);
            }
        }

        int[] bypassParamOffsets = TableBuilder.readOffsetVector(buffer, pos, 6);
        if (bypassParamOffsets != null) {
            obj.bypassParam = new HashMap<String, String>();
            IntPairTable pair = new IntPairTable();
            for (int offset : bypassParamOffsets) {
                pair.assign(offset, buffer);
                String key = TableBuilder.readStringAt(buffer, pair.getFirst());
                String val = TableBuilder.readStringAt(buffer, pair.getSecond());
                obj.bypassParam.put(key, val);
            }
        }

        obj.weixinUrl = TableBuilder.readString(buffer, pos, 8);
        obj.qqUrl = TableBuilder.readString(buffer, pos, 10);

        int shareDataOffset = TableBuilder.fieldOffset(buffer, pos, 12);
        // A field offset of 0 means slot 4 is absent and shareData is left as it was; otherwise
        // the offset stored at pos + shareDataOffset is followed to the child table.
        if (shareDataOffset > 0) {
            obj.shareData = DetailDataOutShareCodec.readAt(buffer, TableBuilder.indirect(buffer, shareDataOffset + pos));
        }
        obj.genericUrl = TableBuilder.readString(buffer, pos, 14);
        obj.title = TableBuilder.readString(buffer, pos, 16);
        obj.summary = TableBuilder.readString(buffer, pos, 18);

        int[] photoUrlOffsets = TableBuilder.readOffsetVector(buffer, pos, 20);
        if (photoUrlOffsets != null) {
            obj.photoUrl = new HashMap<Integer, PictureUrl>();
            IntPairTable pair = new IntPairTable();
            IntTable keyTable = new IntTable();
            for (int offset : photoUrlOffsets) {
                pair.assign(offset, buffer);
                int key = keyTable.assign(pair.getFirst(), buffer).getInt();
                PictureUrl val = PictureUrlCodec.readAt(buffer, pair.getSecond());
                obj.photoUrl.put(key, val);
            }
        }

        // Offsets advance by 2 per slot, so offset 22 is slot 9, and every field is read in the
        // order it was added.
        obj.actionType = TableBuilder.readInt(buffer, pos, 22);
        obj.actionUrl = TableBuilder.readString(buffer, pos, 24);
        obj.downloadUrl = TableBuilder.readString(buffer, pos, 26);
        obj.appid = TableBuilder.readString(buffer, pos, 28);
        obj.userPost = TableBuilder.readInt(buffer, pos, 30);
        obj.postParams = TableBuilder.readString(buffer, pos, 32);

        int[] cookieOffsets = TableBuilder.readOffsetVector(buffer, pos, 34);
        if (cookieOffsets != null) {
            obj.cookie = new HashMap<Integer, String>();
            IntPairTable pair = new IntPairTable();
            IntTable keyTable = new IntTable();
            for (int offset : cookieOffsets) {
                pair.assign(offset, buffer);
                int key = keyTable.assign(pair.getFirst(), buffer).getInt();
                String val = TableBuilder.readStringAt(buffer, pair.getSecond());
                obj.cookie.put(key, val);
            }
        }

        int[] dropCookieOffsets = TableBuilder.readOffsetVector(buffer, pos, 36);
        if (dropCookieOffsets != null) {
            obj.droplist_cookie = new HashMap<Integer, String>();
            IntPairTable pair = new IntPairTable();
            IntTable keyTable = new IntTable();
            for (int offset : dropCookieOffsets) {
                pair.assign(offset, buffer);
                int key = keyTable.assign(pair.getFirst(), buffer).getInt();
                String val = TableBuilder.readStringAt(buffer, pair.getSecond());
                obj.droplist_cookie.put(key, val);
            }
        }

        obj.qbossTrace = TableBuilder.readString(buffer, pos, 38);
        obj.hasReportExposure = TableBuilder.readInt(buffer, pos, 40);
        obj.appInstalled = TableBuilder.readBoolean(buffer, pos, 42);

        // opBtns is a list, so it keeps vector order, whereas the maps go into HashMaps and lose
        // it.
        int[] opBtnOffsets = TableBuilder.readOffsetVector(buffer, pos, 44);
        if (opBtnOffsets != null) {
            obj.opBtns = new ArrayList<OpBtn>(opBtnOffsets.length);
            for (int i = 0; i < opBtnOffsets.length; i++) {
                obj.opBtns.add(OpBtnCodec.readTableAt(buffer, opBtnOffsets[i]));
            }
        }

        int[] feedReportCookieOffsets = TableBuilder.readOffsetVector(buffer, pos, 46);
        if (feedReportCookieOffsets != null) {
            obj.feedReportCookie = new HashMap<Integer, String>();
            IntPairTable pair = new IntPairTable();
            IntTable keyTable = new IntTable();
            for (int offset : feedReportCookieOffsets) {
                pair.assign(offset, buffer);
                int key = keyTable.assign(pair.getFirst(), buffer).getInt();
                String val = TableBuilder.readStringAt(buffer, pair.getSecond());
                obj.feedReportCookie.put(key, val);
            }
        }

        String clickStreamJson = TableBuilder.readString(buffer, pos, 48);
        // fromJson is called even when the slot is absent, so click_stream_report always takes
        // whatever fromJson returns for that string, replacing any value on a reused object.
        obj.click_stream_report = new ClickStreamReportCodec().fromJson(clickStreamJson);

        obj.schemaPageUrl = TableBuilder.readString(buffer, pos, 50);
        obj.yingYongBao = TableBuilder.readBoolean(buffer, pos, 52);
        obj.gdtAdvButtonGifUrl = TableBuilder.readString(buffer, pos, 54);
        obj.offlineResourceBid = TableBuilder.readLong(buffer, pos, 56);

        int[] rankParamOffsets = TableBuilder.readOffsetVector(buffer, pos, 58);
        if (rankParamOffsets != null) {
            obj.rank_param = new HashMap<Integer, String>();
            IntPairTable pair = new IntPairTable();
            IntTable keyTable = new IntTable();
            for (int offset : rankParamOffsets) {
                pair.assign(offset, buffer);
                int key = keyTable.assign(pair.getFirst(), buffer).getInt();
                String val = TableBuilder.readStringAt(buffer, pair.getSecond());
                obj.rank_param.put(key, val);
            }
        }

        return obj;
    }

    public static final CellOperationInfo readAt(ByteBuffer buffer, int pos) {
        // This entry point turns an out-of-range position into null; otherwise it always decodes
        // into a new object.
        if (pos >= buffer.capacity()) {
            return null;
        }
        CellOperationInfo obj = new CellOperationInfo();
        return readInto(buffer, pos, obj);
    }
}
