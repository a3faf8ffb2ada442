package com.wt.tutor.model;

public class RechargeOrderList
    extends org.prilarex.model.AVListModel
{
    protected RechargeOrder createRechargeOrder() {
        return new RechargeOrder();
    }

    /**
     * Overriding createRechargeOrder in a subclass changes the element c() returns.
     */
    @Override
    protected org.prilarex.model.IVModel c() {
        return createRechargeOrder();
    }
}
