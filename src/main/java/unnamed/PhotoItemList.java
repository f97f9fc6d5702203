/*
 * Fixed three-slot buffer that pairs each photo item with its index, filled in order by addItem.
 */
package unnamed;

class PhotoItemList {
    private PhotoItem[] items;
    private int[] indices;
    private int count;
    
    public PhotoItemList() {
        this.items = new PhotoItem[3];
        this.indices = new int[3];
        this.count = 0;
    }
    
    public void addItem(PhotoItem item, int index) {
        // Additions beyond the third are silently ignored, so check isFull first when a lost item
        // matters.
        if (count < 3) {
            items[count] = item;
            indices[count] = index;
            count++;
        }
    }
    
    public PhotoItem getItem(int slotIndex) {
        // Slots not yet filled return null; getIndex returns -1 for the same case.
        if (slotIndex < count) {
            return items[slotIndex];
        }
        return null;
    }
    
    public int getIndex(int slotIndex) {
        if (slotIndex < count) {
            return indices[slotIndex];
        }
        return -1;
    }
    
    public boolean isEmpty() {
        return count == 0;
    }
    
    public boolean isFull() {
        return count == 3;
    }
    
    public int size() {
        return count;
    }
}
