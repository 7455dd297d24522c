/*
 * Stand-in for GDT's com.qq.e.ads.nativ.NativeUnifiedADData: the data of a self-rendered native ad,
 * which the app hands to its native ad display (nothing of it is read here yet).
 */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
