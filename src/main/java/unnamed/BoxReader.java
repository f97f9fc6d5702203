/*
 * Reads sample sizes from a size-table atom: the constructor skips to offset 12 and reads a shared
 * size and an entry count, then each nextSize call returns the shared size or reads the next int
 * from the atom's data.
 */
package unnamed;

final class BoxReader implements SampleSizeBox {
  private final DataReader reader;
  private final int fixedSize;
  private final int count;

  public BoxReader(Atom stszAtom) {
    reader = stszAtom.data;
    reader.setPosition(12);
    fixedSize = reader.readInt();
    count = reader.readInt();
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public int nextSize() {
    // A fixed size of 0 means every entry carries its own size
    return fixedSize == 0 ? reader.readInt() : fixedSize;
  }

  @Override
  public boolean isFixedSize() {
    return fixedSize != 0;
  }

}
