package unnamed;

/**
 * photoData is null for empty trailing slots. position is the slot index columnCount*row+column.
 */
public class PhotoTag {
    public DbCacheDataBase photoData;
    public int position;
    public int groupIndex;
}
