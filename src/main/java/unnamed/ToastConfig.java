/*
 * Holds whether a drop-list listener shows a toast, plus the success and fail texts to show.
 */
package unnamed;

class ToastConfig {
	final DropListOperateListener owner;
	public boolean showToast;
	public String successText;
	public String failText;

	public ToastConfig(DropListOperateListener owner, boolean showToast,
			String successText, String failText) {
		this.owner = owner;
		this.showToast = false;
		this.successText = "成功";
		this.failText = "失败";
		this.showToast = showToast;
		this.successText = successText;
		this.failText = failText;
	}
}
