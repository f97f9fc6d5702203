/*
 * On a tab change, stores the index as the controller's selectedIndex, opens the friend chooser
 * with request code 1001 and sends a report.
 */
package unnamed;

class CategoryTabSwitchListener implements TabChangeListener {
   final PhotoCategoryController controller;

   CategoryTabSwitchListener(PhotoCategoryController controller) {
      this.controller = controller;
   }

   @Override
   public void onTabChanged(int index) {
      this.controller.selectedIndex = index;
      StatManager.getInstance().openFriendChooser(this.controller.activity, -1, 1001);
      StatManager.getInstance().report("326", "5", "2");
   }
}
