/*
 * Supplies the list controller with an action callback whose three actions all do nothing.
 */
package unnamed;

class EmptyListCallback implements ActionCallback {
    final AlbumPhotoSearchBoxView outer;

    EmptyListCallback(AlbumPhotoSearchBoxView outer) {
        this.outer = outer;
    }

    @Override
    public void onPrimaryAction() {
    }

    @Override
    public void onTertiaryAction() {
    }

    @Override
    public void onSecondaryAction() {
    }
}
