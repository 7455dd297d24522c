/*
 * Checks that JSONToBeanHandler maps a JSON object onto BaseBean's code and msg, and reports
 * truncated JSON as a checked JSONFormatExcetion.
 */
package com.zallevik.meldanex.tigerobobaselib.utils.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import org.junit.Test;

public class JSONToBeanHandlerTest {

    @Test
    public void readsBeanAndReportsMalformedJson() throws JSONFormatExcetion {
        BaseBean bean = JSONToBeanHandler.fromJsonString("{\"code\":780,\"msg\":\"login\"}", BaseBean.class);
        assertEquals(780, bean.getCode());
        assertEquals("login", bean.getMsg());
        try {
            // The input stops after "code":, so parsing must throw; fail() runs only if it does
            // not, and its AssertionError is not caught by the handler below.
            JSONToBeanHandler.fromJsonString("{\"code\":", BaseBean.class);
            fail();
        } catch (JSONFormatExcetion expected) {
            // malformed input is reported to the caller
        }
    }
}
