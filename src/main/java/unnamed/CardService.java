/*
 * Stores and reads card music records for each account in a local cache table, with rows scoped by
 * a uin column. Every public call goes through getTable. It reopens the table through
 * CacheTableManager when the logged-in uin has changed, when no table is held, or when the held
 * table is closed. The registered close listener clears cardTable, so the next call reopens the
 * table. When no table comes back, saves do nothing and getCards returns null.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import java.util.ArrayList;
import java.util.List;

public class CardService implements IQZoneServiceListener {
   private final static String TABLE_NAME = "TABLE_CARD";
   public final static String TABLE_NAME_PREFIX = "QZoneCardService";

   private long sortOrder = 0L;
   /**
    * Holds the open table and the uin it was opened for; all methods share this one instance.
    */
   private final CardTableState cardTable = new CardTableState(TABLE_NAME, CardMusicRecord.class);

   private final static LazyValue INSTANCE_HOLDER = new CardServiceFactory();

   /**
    * Returns the object held by INSTANCE_HOLDER, which CardServiceFactory builds with the
    * package-private constructor below.
    */
   public static CardService getInstance() {
      return (CardService) INSTANCE_HOLDER.get(null);
   }

   CardService() {
   }

   public void saveCards(long uin, ArrayList<CardMusicRecord> cards) {
      QzoneDbCacheManager cardStore = getTable();
      if (cardStore != null) {
         // The selection and args set here scope the insertCollection call that follows to rows of
         // this uin.
         cardStore.setSelection("uin=?");
         cardStore.setSelectionArgs(new String[]{"" + uin});
         cardStore.insertCollection(cards, 2);
      }
   }

   public void replaceCardsForUins(ArrayList<Long> uins, ArrayList<CardMusicRecord> cards) {
      QzoneDbCacheManager cardStore = getTable();
      if (cardStore != null) {
         // The ids are written into the selection itself, so the args are set to null; for
         // example, uins 1 and 2 give "uin in (1,2)".
         cardStore.setSelection("uin in (" + TextUtils.join(",", uins) + ")");
         cardStore.setSelectionArgs(null);
         cardStore.insertCollection(cards, 2);
      }
   }

   public void saveCard(long uin, CardMusicRecord card) {
      QzoneDbCacheManager cardStore = getTable();
      if (cardStore != null) {
         cardStore.setSelection("uin=?");
         cardStore.setSelectionArgs(new String[]{"" + uin});
         cardStore.insert(card, 2);
      }
   }


   public List<CardMusicRecord> getCards(long uin) {
      QzoneDbCacheManager cardStore = getTable();
      // Callers must handle null here, not only an empty list.
      return cardStore != null ? cardStore.query("uin=?", new String[]{String.valueOf(uin)}) : null;
   }


   @Override
   public void onTaskResponse(QZoneTask task) {

   }


   // Reopens the cache table for the current account when needed.
   private void refreshTable(CardTableState state) {
      if (state != null) {
         long uin = LoginData.getInstance().getUin();
         // For example, after another account logs in, uin no longer matches state.uin, so a table
         // for the new account is opened and given the listener.
         if (uin != state.uin || state.table == null || state.table.isClosed()) {
            state.uin = uin;
            state.table = CacheTableManager.getInstance().getCacheManager(state.entityClass,
                    state.uin, state.tableName);
            state.table.addCloseListener(state.closeListener);
         }
      }
   }

   public void setSortOrder(long sortOrder) {
      // Holds the cardTable lock while the table may be reopened and its ordering set.
      synchronized (this.cardTable) {
         this.sortOrder = sortOrder;
         QzoneDbCacheManager cardStore = this.getTable();
         cardStore.setOrderBy("sortorder");
      }
   }

   private QzoneDbCacheManager getTable() {
      return openTable(this.cardTable);
   }

   private QzoneDbCacheManager openTable(CardTableState state) {
      refreshTable(state);
      return state.table;
   }


}
