package com.wt.tutor.model;

public class RechargeOrderList
    extends org.prilarex.model.AVListModel<RechargeOrder>
{
    protected RechargeOrder createRechargeOrder() {
        return new RechargeOrder();
    }

    /**
     * Overriding createRechargeOrder in a subclass changes the element createItem() returns.
     */
    @Override
    protected RechargeOrder createItem() {
        return createRechargeOrder();
    }
}
