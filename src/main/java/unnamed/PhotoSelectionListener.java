/*
 * Drag-to-select handler for the photo grid. onSelectStart fixes the anchor cell and decides
 * whether the drag selects or deselects. Each onSelectMove then marks the cells between the anchor
 * and the finger with that value, and sets cells swept earlier but now outside that range to the
 * opposite value. onSelectEnd finishes the batch and clears the positions. The three position
 * fields are state shared across these calls, and onSelectMove dereferences them, so it needs a
 * successful onSelectStart first.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.data.model.PhotoCacheData;

class PhotoSelectionListener implements SelectionCallback {
   /**
    * Target check state for the whole drag, set to the inverse of the anchor photo's isChecked.
    */
   boolean selected;
   /**
    * Anchor cell where the drag began; it does not change during the drag.
    */
   PhotoGridPosition startPosition;
   /**
    * Furthest cell after the anchor that is currently marked; it collapses back to the anchor when
    * the finger moves before the anchor.
    */
   PhotoGridPosition endPosition;
   /**
    * Earliest cell before the anchor that is currently marked; it collapses back to the anchor
    * when the finger moves after it. Together with endPosition it bounds the cells that the
    * rollback passes may have to clear.
    */
   PhotoGridPosition leftEdge;
   final BasePhotoModelController controller;

   PhotoSelectionListener(BasePhotoModelController controller) {
      this.controller = controller;
   }

   /**
    * The column is clamped to the last one for the log line; finishSelection then receives the
    * drag's value, and all three positions are dropped so the next drag starts fresh.
    */
   @Override
   public void onSelectEnd(int row, int column) {
      if (column >= BasePhotoModelController.COLUMN_COUNT) {
         column = BasePhotoModelController.COLUMN_COUNT - 1;
      }

      BasePhotoModelController.finishSelection(this.controller, this.selected);
      ToastManager.getInstance()
         .logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"onSelectEnd row " + row + " column " + column + " mIsSelected " + this.selected});
      this.endPosition = null;
      this.leftEdge = null;
      this.startPosition = null;
   }

   /**
    * Runs in three passes: extend the marking toward the finger, roll back cells beyond the new
    * range, then move leftEdge and endPosition onto that range. Example, taking indexes in the
    * row-major order that next() walks: from anchor (1,1), moving to (1,3) marks (1,2) and (1,3);
    * moving back to (1,2) marks nothing new, the rollback pass sets (1,3) to !selected, and
    * endPosition becomes (1,2).
    */
   @Override
   public void onSelectMove(int row, int column) {
      // Touch coordinates past the last column are clamped onto it, so a drag off the right edge
      // still counts as that row's last cell.
      if (column >= BasePhotoModelController.COLUMN_COUNT) {
         column = BasePhotoModelController.COLUMN_COUNT - 1;
      }

      ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"onSelectChanged row " + row + " column " + column});
      // lower and upper are the anchor and the finger in index order; the cells from lower to
      // upper are the ones that should end up marked.
      PhotoGridPosition current = new PhotoGridPosition(this.controller, row, column);
      PhotoGridPosition lower = BasePhotoModelController.minPosition(this.controller, this.startPosition, current);
      PhotoGridPosition upper = BasePhotoModelController.maxPosition(this.controller, this.startPosition, current);
      PhotoGridPosition edge;
      // Finger before the anchor: only cells between the old leftEdge and the finger are new, so
      // nothing is filled if the finger has not passed the old edge.
      if (current.getIndex() < this.startPosition.getIndex()) {
         edge = this.leftEdge;
         this.leftEdge = BasePhotoModelController.minPosition(this.controller, current, this.leftEdge);
         // The fill walks backwards from the cell before the old edge down to the finger. On a
         // single row it goes directly. Otherwise it covers the rest of the first row down to
         // column 0, then every column of each row in between, then the finger's row from its last
         // column down to the finger's column.
         if (current.getIndex() < edge.getIndex()) {
            PhotoGridPosition from = edge.previous();
            if (from != null && from.getIndex() >= current.getIndex()) {
               int firstRowColumn;
               int col;
               if (from.row == current.row) {
                  for (col = from.column; col >= current.column; col--) {
                     BasePhotoModelController.selectPhoto(this.controller, from.row, col, this.selected);
                  }
               } else {
                  for (firstRowColumn = from.column; firstRowColumn >= 0; firstRowColumn--) {
                     BasePhotoModelController.selectPhoto(this.controller, from.row, firstRowColumn, this.selected);
                  }

                  int rowIndex;
                  for (rowIndex = from.row - 1; rowIndex > current.row; rowIndex--) {
                     for (int columnIndex = BasePhotoModelController.COLUMN_COUNT - 1; columnIndex >= 0; columnIndex--) {
                        BasePhotoModelController.selectPhoto(this.controller, rowIndex, columnIndex, this.selected);
                     }
                  }

                  for (col = BasePhotoModelController.COLUMN_COUNT - 1; col >= current.column; col--) {
                     BasePhotoModelController.selectPhoto(this.controller, current.row, col, this.selected);
                  }
               }
            }
         }
      } else {
         // Finger at or after the anchor: mirror case that fills forward from the cell after the
         // old endPosition up to the finger, row by row in the same three parts.
         edge = this.endPosition;
         this.endPosition = BasePhotoModelController.maxPosition(this.controller, current, this.endPosition);
         if (current.getIndex() > edge.getIndex()) {
            PhotoGridPosition from = edge.next();
            if (from.getIndex() <= current.getIndex()) {
               int col;
               if (from.row == current.row) {
                  for (col = from.column; col <= current.column; col++) {
                     BasePhotoModelController.selectPhoto(this.controller, from.row, col, this.selected);
                  }
               } else {
                  for (col = from.column; col < BasePhotoModelController.COLUMN_COUNT; col++) {
                     BasePhotoModelController.selectPhoto(this.controller, from.row, col, this.selected);
                  }

                  int rowIndex;
                  for (rowIndex = from.row + 1; rowIndex < current.row; rowIndex++) {
                     for (int columnIndex = 0; columnIndex < BasePhotoModelController.COLUMN_COUNT; columnIndex++) {
                        BasePhotoModelController.selectPhoto(this.controller, rowIndex, columnIndex, this.selected);
                     }
                  }

                  for (rowIndex = 0; rowIndex <= current.column; rowIndex++) {
                     BasePhotoModelController.selectPhoto(this.controller, current.row, rowIndex, this.selected);
                  }
               }
            }
         }
      }

      // Rollback below the range: cells from leftEdge up to the cell just before lower were marked
      // by an earlier move but now lie outside the range, so they are set to !selected. A null
      // previous() means lower is (0,0), so there is nothing below it.
      edge = lower.previous();
      if (edge != null && this.leftEdge.getIndex() <= edge.getIndex()) {
         int col;
         if (edge.row == this.leftEdge.row) {
            for (col = this.leftEdge.column; col <= edge.column; col++) {
               BasePhotoModelController.selectPhoto(this.controller, this.leftEdge.row, col, !this.selected);
            }
         } else {
            for (col = this.leftEdge.column; col < BasePhotoModelController.COLUMN_COUNT; col++) {
               BasePhotoModelController.selectPhoto(this.controller, this.leftEdge.row, col, !this.selected);
            }

            int rowIndex;
            for (rowIndex = this.leftEdge.row + 1; rowIndex < edge.row; rowIndex++) {
               for (int columnIndex = 0; columnIndex < BasePhotoModelController.COLUMN_COUNT; columnIndex++) {
                  BasePhotoModelController.selectPhoto(this.controller, rowIndex, columnIndex, !this.selected);
               }
            }

            for (rowIndex = 0; rowIndex <= edge.column; rowIndex++) {
               BasePhotoModelController.selectPhoto(this.controller, edge.row, rowIndex, !this.selected);
            }
         }
      }

      // Rollback above the range: cells from just after upper through endPosition are set to
      // !selected in the same row-by-row way.
      edge = upper.next();
      if (edge.getIndex() <= this.endPosition.getIndex()) {
         int col;
         if (edge.row == this.endPosition.row) {
            for (col = edge.column; col <= this.endPosition.column; col++) {
               BasePhotoModelController.selectPhoto(this.controller, edge.row, col, !this.selected);
            }
         } else {
            for (col = edge.column; col < BasePhotoModelController.COLUMN_COUNT; col++) {
               BasePhotoModelController.selectPhoto(this.controller, edge.row, col, !this.selected);
            }

            int rowIndex;
            for (rowIndex = edge.row + 1; rowIndex < this.endPosition.row; rowIndex++) {
               for (int columnIndex = 0; columnIndex < BasePhotoModelController.COLUMN_COUNT; columnIndex++) {
                  BasePhotoModelController.selectPhoto(this.controller, rowIndex, columnIndex, !this.selected);
               }
            }

            for (rowIndex = 0; rowIndex <= this.endPosition.column; rowIndex++) {
               BasePhotoModelController.selectPhoto(this.controller, this.endPosition.row, rowIndex, !this.selected);
            }
         }
      }

      // The side the finger is on moves to the finger, and the other side collapses to the anchor
      // if it had reached past it. The next move's rollback therefore only clears what this move
      // leaves behind.
      if (current.getIndex() < this.startPosition.getIndex()) {
         this.leftEdge = current;
         if (this.endPosition.getIndex() > this.startPosition.getIndex()) {
            this.endPosition = this.startPosition;
         }
      } else {
         this.endPosition = current;
         if (this.leftEdge.getIndex() < this.startPosition.getIndex()) {
            this.leftEdge = this.startPosition;
         }
      }

      // One data-change notification covers every cell changed by this move.
      this.controller.notifyDataChanged();
   }

   /**
    * Touches on rows that are not loaded, past a row's array length, on empty slots or on invalid
    * photos start nothing, and the position fields keep whatever values they already hold.
    */
   @Override
   public void onSelectStart(int row, int column) {
      boolean selectNew = true;
      if (column >= BasePhotoModelController.COLUMN_COUNT) {
         column = BasePhotoModelController.COLUMN_COUNT - 1;
      }

      ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"onSelectBegin row " + row + " column " + column});
      if (this.controller.photoRows != null && row < this.controller.photoRows.size()) {
         PhotoCacheData[] photos = (PhotoCacheData[])this.controller.photoRows.get(row);
         if (photos != null && column < photos.length && photos[column] != null && !this.controller.isInvalidPhoto(photos[column])) {
            this.leftEdge = new PhotoGridPosition(this.controller, row, column);
            this.endPosition = new PhotoGridPosition(this.controller, row, column);
            this.startPosition = new PhotoGridPosition(this.controller, row, column);
            boolean select;
            // A checked anchor makes the whole drag deselect, and an unchecked anchor makes it
            // select.
            if (photos[column].isChecked) {
               select = false;
            } else {
               select = selectNew;
            }

            this.selected = select;
            // The anchor photo changes at once, before any move, using its row and column mapped
            // to a linear index.
            this.controller.checkPhoto(photos[column], this.controller.getPhotoIndex(row, column), this.selected);
            this.controller.notifyDataChanged();
         }
      }
   }
}
