/*
 * Value holder for a decoder's type, name and a number. Its toString gives e.g. "adec: x,5" for
 * type 1, "vdec" as the label for type 0 and "unknown" for any other type.
 */
package unnamed;

public class DecoderInfo {
	public static final int TYPE_VIDEO = 0;
	public static final int TYPE_AUDIO = 1;
	public static final int TYPE_UNKNOWN = -1;
	public int type = -1;
	public String name = "";
	public long value = 0L;

	DecoderInfo(int type, String name, long value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	private String typeName(int type) {
		String label;
		switch(type) {
		case TYPE_VIDEO:
			label = "vdec";
			break;
		case TYPE_AUDIO:
			label = "adec";
			break;
		default:
			label = "unknown";
		}

		return label;
	}

	@Override
	public String toString() {
		String text = this.typeName(this.type);
		text = text + ": " + this.name + "," + this.value;
		return text;
	}
}
