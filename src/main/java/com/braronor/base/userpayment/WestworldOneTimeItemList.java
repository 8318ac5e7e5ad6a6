/*
 * The one-time items collected so far, sent to Unity through Gson.
 */
package com.braronor.base.userpayment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WestworldOneTimeItemList {
    List<WestworldOneTimeItem> items = new ArrayList<>();

    public void westworldaddItem(WestworldOneTimeItem item) {
        items.add(item);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
