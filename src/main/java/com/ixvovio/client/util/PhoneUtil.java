/*
 * Checks mainland mobile numbers against one precompiled pattern. Null is rejected rather than
 * thrown on.
 */
package com.ixvovio.client.util;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtil {

    /**
     * The pattern is anchored at both ends, so 13800000001 passes, while 12800000001 or a 12-digit
     * string fails.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 大陆手机号：11位，1开头，第二位3-9
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
