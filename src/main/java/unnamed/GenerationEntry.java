/*
 * Pairs a bitmap reference with the bitmap's generation id, captured once at construction. The
 * reference and its bitmap must be non-null.
 */
package unnamed;

public class GenerationEntry {
	public BitmapReference image;
	public int generationId;

	public GenerationEntry(BitmapReference reference) {
		this.image = reference;
		this.generationId = reference.getBitmap().getGenerationId();
	}
}
