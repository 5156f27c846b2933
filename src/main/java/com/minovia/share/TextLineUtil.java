/*
 * Splits a prefix of a string on single spaces or runs of tabs, and counts the pieces minus one,
 * or minus two when the prefix ends in a tab.
 */
package com.minovia.share;

public class TextLineUtil {
    /**
     * 计算文字的行数
     */
    public static int countLines(String targetString, int endIndex) {
        int lines = 0;
        // Null or empty text, or an endIndex past the end, gives 0; a negative endIndex makes
        // substring throw.
        if (targetString != null && !targetString.equals("") && endIndex <= targetString.length()) {
            String substring = targetString.substring(0, endIndex);
            String[] lineString = splitWords(substring + "\n");
            // For example, "a b" with endIndex 3 splits "a b\n" into ["a", "b\n"], so the count is
            // 2 - 1 = 1.
            lines = substring.endsWith("\t") ? lineString.length - 2 : lineString.length - 1;
        }
        return lines;
    }

    public static String[] splitWords(String s) {
        if (s != null && !s.equals("")) {
            // Two spaces in a row give an empty token between them; split drops trailing empty
            // tokens, which is why countLines appends "\n" so a trailing space still yields a
            // token.
            return s.split(" |\t+");
        }
        return new String[]{""};
    }
}
