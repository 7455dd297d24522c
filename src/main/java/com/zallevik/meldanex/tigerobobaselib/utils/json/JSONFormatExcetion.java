/*
 * Checked exception for JSON conversion failures that keeps the underlying cause.
 */
package com.zallevik.meldanex.tigerobobaselib.utils.json;

/**
 * JSON 与对象互转失败
 */
public class JSONFormatExcetion extends Exception {

    public JSONFormatExcetion(String message, Throwable cause) {
        super(message, cause);
    }
}
