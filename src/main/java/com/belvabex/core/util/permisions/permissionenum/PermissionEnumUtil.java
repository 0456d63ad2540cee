/*
 * Returns the first constant of the given enum type whose code equals the string, or null if none
 * does; a null code throws.
 */
package com.belvabex.core.util.permisions.permissionenum;

public class PermissionEnumUtil {

	/**
	 * 根据code，获取PermissionCodeEnum
	 */
	public static <T extends PermissionCodeEnum> T getByCode(String code, Class<T> codeEnumClass) {
		for (T codeEnum : codeEnumClass.getEnumConstants()) {
			if (code.equals(codeEnum.getCode())) {
				return codeEnum;
			}
		}
		return null;
	}
}
