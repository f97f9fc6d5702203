package unnamed;

/**
 * Resets the cached table state when its database is closed.
 */
class CardTableCloseListener implements OnDBClosedListener {
   CardTableCloseListener(CardTableState owner) {
      this.owner = owner;
   }

   final CardTableState owner;

   @Override
   public void onClosed(DBManager dbManager) {
      // A zero uin and a null table make the next getTable reopen.
      this.owner.uin = 0;
      this.owner.table = null;
   }

}
