/*
 * Declares an empty public class with no fields or methods.
 */
package com.news.tigerobo;

public class DataBindingInfo {
}
