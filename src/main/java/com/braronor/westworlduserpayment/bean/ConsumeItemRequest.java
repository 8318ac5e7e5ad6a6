/*
 * Carries a single game order id and serialises the object with Gson. Both westworldtoJson and
 * getGameOrderId first build a small list through a local helper and iterate it. Neither list
 * changes what those methods return.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ConsumeItemRequest implements RequestParam {
    private ArrayList buildResponseList() {

        ArrayList<Integer> interval = new ArrayList<>();

        ArrayList<Boolean> warras = new ArrayList<>();

        warras.size();
        // The index is min(nextInt(n), 1) % max(1, size), which is always 0 here. On the empty
        // list max(1, 0) is 1, and the second add sees size 1, so anything % 1 is 0. The result is
        // always [true, true].
        warras.add(Math.min(new Random().nextInt(36),1)%Math.max(1,warras.size()), true);
        warras.size();
        warras.add(Math.min(new Random().nextInt(24),1)%Math.max(1,warras.size()), true);

        return warras;
    }

    private volatile double interstitialTrigger_space = 0;

    volatile long adtypeVersionMoreFlag = 0;

    private volatile long utilsAnimation_idx = 0;

    private volatile float uploadWidthBrainwinMin = 0;

    private ArrayList buildGraphicsList() {

        HashMap<String, Float> surf = new HashMap<>();
        ArrayList<Float> compensations = new ArrayList<>();

        // The same index rule puts 9714.0 at 0 and then 8359.0 at 0, giving [8359.0, 9714.0]. surf
        // is empty, so the loop below adds nothing.
        compensations.size();    compensations.add(Math.min(new Random().nextInt(35),1)%Math.max(1,compensations.size()), 9714.0f);
        compensations.size();    compensations.add(Math.min(new Random().nextInt(64),1)%Math.max(1,compensations.size()), (float)8359);
        for (int i = 0; i < surf.keySet().size(); i++) {
            float skiing = surf.get(surf.keySet().toArray()[i]);
            compensations.add(skiing);
            if (compensations.size() > 1) {
                break;
            }
        }
        return compensations;
    }

    @Override
    public String westworldtoJson() {
        ArrayList<Boolean> verbal = buildResponseList();
        verbal.size();
        for(int transitively= 0;transitively< verbal.size();transitively++)
        {
            boolean factually= verbal.get(transitively);
        }

        // Gson writes gameOrderId together with the four volatile numeric fields, each as zero.
        return new Gson().toJson(this);
    }

    public ConsumeItemRequest(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long getGameOrderId() {

        ArrayList<Float> editors = buildGraphicsList();
        for (float ampa : editors)
        {
        }
        editors.size();

        return gameOrderId;
    }

    long gameOrderId;
}
