/*
 * Records a game order id, a payment method string and an action-info map. All three are set once
 * by the constructor and read back unchanged through the getters.
 */
package com.braronor.westworlduserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderResult {
    String paymentMethod;

    long gameOrderId;

    Map<String, String> actionInfo;

    public OrderResult(long gameOrderId, String paymentMethod, Map<String, String> actionInfo) {
        this.gameOrderId = gameOrderId;
        this.paymentMethod = paymentMethod;
        this.actionInfo = actionInfo;
    }

    public String westworldgetPaymentMethod() {
        return paymentMethod;
    }

    private volatile double paramPlaySpace = 0;

    private volatile boolean enbale_ReadRoundedClick = false;

    private String dismissDecimal(long anomie, ArrayList<Float> amendments) {
        amendments = new ArrayList<>();
        String magazines = "asis";

        // Math.min(1, 4) is 1, so the loop runs once: it takes charAt(0) of "asis", which is 'a',
        // and the method returns "nexthopa".
        for(int deposits= 0;deposits< Math.min(1, 4);deposits++)
        {
            magazines= "nexthop"+ magazines.charAt(deposits);
        }

        return magazines;
    }

    volatile HashMap<String, Integer> editHelperDict;

    public Map<String, String> westworldgetActionInfo() {
        return actionInfo;
    }

    public long westworldgetGameOrderId() {
        // The string from dismissDecimal has no effect on the id returned, and the call cannot
        // throw.
        dismissDecimal(6706, new ArrayList<Float>()).length();

        return gameOrderId;
    }

}
