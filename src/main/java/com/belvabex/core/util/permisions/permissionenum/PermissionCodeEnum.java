package com.belvabex.core.util.permisions.permissionenum;

/**
 * 常量接口，枚举可以实现该接口
 *
 */
public interface PermissionCodeEnum {
	/**
	 * 获取编码字符串
	 */
	public String getCode();

	/**
	 * 获取提示消息
	 */
	public String getMsg();
}
