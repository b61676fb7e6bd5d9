/*
 * Static helpers used across the app. equals only calls isEqual, and the regex checks treat null
 * and the empty string as false.
 */
package utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Null-safe string checks and URL encoding.
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String text) {
        // Text made only of spaces counts as non-empty.
        return text == null || text.length() == 0;
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equals(String first, String second) {
        return isEqual(first, second);
    }

    /**
     * True when the text is non-empty and all digits.
     */
    public static boolean isNumeric(String text) {
        // matches needs the whole string to be ASCII digits, so "12a" and "-3" are false.
        return !isEmpty(text) && text.matches("[0-9]+");
    }

    /**
     * True when any character is not a letter, a digit or a CJK character.
     */
    public static boolean containsSpecialChar(String text) {
        // The range covers the basic CJK ideographs only, so a space or a full-width comma counts
        // as special.
        return !isEmpty(text) && !text.matches("[a-zA-Z0-9\\u4e00-\\u9fa5]+");
    }

    /**
     * URL-encodes the text; a null charset means UTF-8.
     */
    public static String encodeUrl(String url, String charset) {
        // Null gives an empty string rather than an exception.
        if (url == null) {
            return "";
        }
        try {
            // URLEncoder does form encoding: a space becomes "+", not "%20".
            return URLEncoder.encode(url, charset == null ? "UTF-8" : charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
