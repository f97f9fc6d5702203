/*
 * Row-and-column cell in a photo grid COLUMN_COUNT cells wide, whose linear index comes from the
 * controller's getPhotoIndex; the selection listener uses it to walk cells forward and backward.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

public class PhotoGridPosition {
   int row;
   int column;
   final BasePhotoModelController controller;

   PhotoGridPosition(BasePhotoModelController controller) {
      this.controller = controller;
   }

   PhotoGridPosition(BasePhotoModelController controller, int row, int column) {
      this.controller = controller;
      this.row = row;
      this.column = column;
   }

   public int getIndex() {
      return this.controller.getPhotoIndex(this.row, this.column);
   }

   /**
    * Moves this position itself one cell forward, wrapping from the last column to column 0 of the
    * next row, and returns a new copy; for example, with 4 columns (2,3) becomes (3,0). Rows have
    * no upper bound here.
    */
   PhotoGridPosition next() {
      if (this.column < BasePhotoModelController.COLUMN_COUNT - 1) {
         this.column++;
      } else {
         this.row++;
         this.column = 0;
      }

      return new PhotoGridPosition(this.controller, this.row, this.column);
   }

   /**
    * Moves this position itself one cell back, wrapping from column 0 to the last column of the
    * previous row, and returns a copy; at (0,0) it returns null and leaves this position
    * unchanged.
    */
   PhotoGridPosition previous() {
      if (this.column == 0) {
         if (this.row <= 0) {
            return null;
         }

         this.row--;
         this.column = BasePhotoModelController.COLUMN_COUNT - 1;
      } else if (this.column > 0) {
         this.column--;
      }

      return new PhotoGridPosition(this.controller, this.row, this.column);
   }
}
