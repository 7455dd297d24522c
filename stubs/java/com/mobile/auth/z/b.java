/* Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.z.b: the outcome of one gateway pre-login, for the credentials it was made with. */
package com.mobile.auth.z;

public class b {

    public com.mobile.auth.x.a config;
    public boolean success;
    public String message;
    public String data;

    public void a(com.mobile.auth.x.a config) {
        this.config = config;
    }

    public void a(String failure) {
        b(failure, null);
    }

    public void a(String message, String data) {
        this.success = true;
        this.message = message;
        this.data = data;
    }

    public void b(String message, String data) {
        this.success = false;
        this.message = message;
        this.data = data;
    }
}
