/*
 * Single-method callback receiving the position of a clicked category row.
 */
package unnamed;

public interface CategoryItemListener {
   void onItemClick(int position);
}
