/*
 * Declares a public class that has no fields or methods.
 */
package com.news.tigerobo.utils;

public class MobileInfoUtil {
}
