package unnamed;

/**
 * Decodes base-64 into output with Android's own coder; the flags are android.util.Base64's.
 */
public class Base64Decoder
{
  public byte[] output;
  public int outputLength;
  private final int flags;

  public Base64Decoder(int flags, byte[] output)
  {
    this.flags = flags;
    this.output = output;
  }

  /** False when the input is not valid base-64. */
  public boolean process(byte[] input, int offset, int len, boolean finish)
  {
    byte[] decoded;
    try
    {
      decoded = android.util.Base64.decode(input, offset, len, this.flags);
    }
    catch (IllegalArgumentException e)
    {
      return false;
    }
    System.arraycopy(decoded, 0, this.output, 0, decoded.length);
    this.outputLength = decoded.length;
    return true;
  }
}
