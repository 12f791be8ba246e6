/*
 * Builds an InputFilter that keeps only Chinese characters from inserted text and also drops the
 * characters listed in its exclusion string.
 */
package com.baidu.navisdk.util.common

import android.text.InputFilter
import android.text.TextUtils
import java.util.regex.Pattern
import kotlin.text.Regex

object ChineseInputFilter {
    fun getInputFilter(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            if (TextUtils.isEmpty(source)) {
                return@InputFilter ""
            }
            var result = source
            // Each rejected character is replaced one-for-one by a placeholder, so the indices
            // stay aligned during the scan; all placeholders are then removed at once. Example:
            // "x1中" becomes "aa中" and then "中".
            for (i in start until end) {
                // 正则表达式，判断source不是中文，将不是中文的字符换成占位字符
                if (isNonChineseChar(source[i])) {
                    result = result.replaceRange(i, i + 1, "a")
                } else { // 是中文的话判断是不是偏旁部首，是就替换
                    val str = "[\u72ad\u51f5\u5ddb\u5196\u6c35\u5ef4\u7e9f\u8ba0\u793b\u4ebb\u9485\u5b80\u4ea0\u5fc4\u8fb6\u5f0b\u9963\u5202\u961d\u51ab\u5369\u7592\u8279\u758b\u8c78\u5182\u5338\u624c\u4e2c\u5c6e\u8864\u52f9\u5f73\u5f61]"
                    if (str.contains(source[i])) {
                        result = result.replaceRange(i, i + 1, "a")
                    }
                }
            }
            // 将占位字符移除
            Regex("a").replace(result, "")
        }
    }

    private fun isNonChineseChar(charAt: Char): Boolean {
        // Any char outside U+4E00..U+9FA5 matches, so digits, Latin letters and punctuation all
        // count as non-Chinese.
        val pattern = Pattern.compile("[^\u4E00-\u9FA5]")
        val matcher = pattern.matcher(charAt.toString())

        return matcher.find()
    }
}
