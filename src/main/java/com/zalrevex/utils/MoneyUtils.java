/*
 * Formats a numeric string with at most two decimals, dropping trailing zeros.
 */
package com.zalrevex.utils;

import java.text.DecimalFormat;

/**
 * 金额处理工具
 */

public class MoneyUtils {
    /**
     * 将金额字符串格式化为最多两位小数
     *
     * @param money
     * @return
     */
    public static String getMoney(String money) {
        // A null or non-numeric string throws here.
        double moneylong = Double.parseDouble(money);
        // For example, "12.50" becomes "12.5", "3.456" becomes "3.46" and "5" becomes "5".
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(moneylong);
    }
}
