/*
 * IDs of four interpolator resources, 0x7f0b0000 through 0x7f0b0003, used to load animation curves
 * by ID.
 */
package com.beldario.app;

public final class R$interpolator {
    public static final int mtrl_fast_out_linear_in = 2131427328;
    public static final int mtrl_fast_out_slow_in = 2131427329;
    public static final int mtrl_linear = 2131427330;
    public static final int mtrl_linear_out_slow_in = 2131427331;

}
