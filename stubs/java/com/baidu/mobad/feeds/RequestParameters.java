/* Stand-in for Baidu's com.baidu.mobad.feeds.RequestParameters: options of a native ad request (none needed by the stand-in). */
package com.baidu.mobad.feeds;

public class RequestParameters {

    public static class Builder {

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
