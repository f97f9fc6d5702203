/*
 * Base share payload with public link, text, image and mini program fields, plus a toString that
 * renders them for logs.
 */
package unnamed;

public class ShareData
{
  public String detailUrl;
  public String sharePhotoUrl;
  public String summary;
  public String title;
  public String wxMiniProgramId;
  public String wxMiniProgramPath;
  public String wxMiniProgramShareKey;

  @Override
  public String toString()
  {
    // Builds "ShareData{detailUrl='x', title='y', ...}", and null fields print as 'null'. The
    // three mini program keys are written in lowercase. The subclasses shown do not override this,
    // so their own fields never appear in the output.
    StringBuffer localStringBuffer = new StringBuffer("ShareData{");
    localStringBuffer.append("detailUrl='").append(detailUrl).append('\'');
    localStringBuffer.append(", title='").append(title).append('\'');
    localStringBuffer.append(", summary='").append(summary).append('\'');
    localStringBuffer.append(", sharePhotoUrl='").append(sharePhotoUrl).append('\'');
    localStringBuffer.append(", wxminiprogramid='").append(wxMiniProgramId).append('\'');
    localStringBuffer.append(", wxminiprogrampath='").append(wxMiniProgramPath).append('\'');
    localStringBuffer.append(", wxminiprogramsharekey='").append(wxMiniProgramShareKey).append('\'');
    localStringBuffer.append('}');
    return localStringBuffer.toString();
  }
}
