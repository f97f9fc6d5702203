package unnamed;

/**
 * SpanClick的监听接口
 */
public interface OnSpanClickListener
{
	
	/**
	 * 点击事件回调方法
	 * @param text 点击对象的text文本
	 * @param link 点击对象的url
	 */
	public void onSpanClick(String text, String link);
}
