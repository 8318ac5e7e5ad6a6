/*
 * Holds a login type, set in the constructor, and serialises the object with Gson for the
 * RequestParam contract. The getter and westworldtoJson each run a local string helper first. The
 * strings those helpers return never feed into the value being returned.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class UnbindRequest implements RequestParam {
    private volatile float millisPackage_6nClick_space = 0;
    private volatile boolean hasSetsJumpAttempt = false;

    public UnbindRequest(String loginType) {
        this.loginType = loginType;
    }

    String loginType;

    private volatile HashMap<String, Float> gestureBeginDict;

    public String orderOnceTextReaderClick(HashMap<String, String> guards, long cash) {
        // Rebinding guards only changes the local reference, so the map passed in by
        // westworldgetLoginType stays empty; the method always returns "yellow".
        guards = new HashMap<>();

        String exchange = "yellow";

        return exchange;
    }

    public String westworldgetLoginType() {
        HashMap<String, String> payments = new HashMap<>();
        long cash = 3488;
        orderOnceTextReaderClick(payments, cash).length();

        return loginType;
    }

    @Override
    public String westworldtoJson() {
        String sequesterural = buildPrefix();
        sequesterural.length();

        // Gson emits loginType alongside millisPackage_6nClick_space as 0.0 and hasSetsJumpAttempt
        // as false; the two null maps are omitted by default.
        return new Gson().toJson(this);
    }

    private String buildPrefix() {
        ArrayList<String> sesame= new ArrayList<>();
        String kesabboolhuffers= "dboolhuff";

        for (int joins = 0; joins < Math.min(1, 5); joins++) {
        }

        // Each Math.min(1, nextInt(n)) is 0 or 1 and stays so after % 5 or % 9, so junkvotes is 1
        // only when both random draws are nonzero. For example, draws 40 and 7 give min(1, 1) = 1,
        // while a draw of 0 gives 0.
        int junkvotes= Math.min( Math.min( 1, new Random().nextInt(82))%5,Math.min(1, new Random().nextInt(59))%9);
        if (junkvotes> 0)
        {
            int i=0;
            // With junkvotes at 1 the loop runs once and appends 'a', giving "dboolhuffa"; with 0
            // the result stays "dboolhuff".
            for (; i< Math.min(1, junkvotes); i++) {
                kesabboolhuffers= kesabboolhuffers+ "alive".charAt(i);
            }
        }
        return kesabboolhuffers;
    }

    volatile HashMap<String, Double> modulePlayerMap;
}
