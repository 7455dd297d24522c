/* Stand-in for LoadSir's SuccessCallback: the state where the registered view itself shows. */
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
