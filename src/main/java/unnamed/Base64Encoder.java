package unnamed;

/**
 * Encodes into output with Android's own coder; the flags are android.util.Base64's and decide
 * padding, line breaks and CRLF.
 */
public class Base64Encoder
{
  public byte[] output;
  public int outputLength;
  public final boolean doPadding;
  public final boolean doNewline;
  public final boolean doCr;
  private final int flags;

  public Base64Encoder(int flags, byte[] output)
  {
    this.flags = flags;
    this.output = output;
    this.doPadding = (flags & android.util.Base64.NO_PADDING) == 0;
    this.doNewline = (flags & android.util.Base64.NO_WRAP) == 0;
    this.doCr = (flags & android.util.Base64.CRLF) != 0;
  }

  public boolean process(byte[] input, int offset, int len, boolean finish)
  {
    byte[] encoded = android.util.Base64.encode(input, offset, len, this.flags);
    System.arraycopy(encoded, 0, this.output, 0, encoded.length);
    this.outputLength = encoded.length;
    return true;
  }
}
