/*
 * Describes a player's role for a request: server id and name, role id and name, and an
 * adjust-info map. All five are public and set once in the constructor. westworldtoJson first
 * builds a small flag map through buildFlags and walks it, then serialises the object with Gson.
 * The flag map has no effect on the JSON.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoleLoginRequest implements RequestParam {
    public RoleLoginRequest(String serverId, String serverName, String roleId, String roleName, Map<String, String> adjustInfo) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.adjustInfo = adjustInfo;
    }

    public String serverId;

    private HashMap buildFlags(String orientations, HashMap<String, Double> opposite, double mourning) {

        HashMap<String, Integer> pilots = new HashMap<>();


        HashMap<String, Boolean> busses = new HashMap<>();
        // pilots is always empty, so this loop never runs and busses ends with the single entry
        // typVisble=true.
        for (Map.Entry<String, Integer> overseers : pilots.entrySet()) {
            busses.put("monotony", overseers.getValue() > 0);
            if (busses.size() > 0) {
                break;
            }
        }
        busses.put("typVisble", true);

        return busses;
    }

    public String serverName;

    volatile HashMap<String, Long> valueAuto_b_dictionary;

    public String roleId;

    @Override
    public String westworldtoJson() {
        HashMap<String, Boolean> librarian = buildFlags("permission", new HashMap<String, Double>(), 390.0);
        ArrayList<String> decriptions = new ArrayList<String>(librarian.keySet());
        for (int wouldhaveslept = 0; wouldhaveslept < decriptions.size(); wouldhaveslept++) {
            // With one key the loop runs once, and unboxing is safe because the only value is
            // true; the break at 76 is never reached.
            boolean lovers = librarian.get(decriptions.get(wouldhaveslept));
            if (wouldhaveslept >= 76) {
                break;
            }
        }
        librarian.size();

        // Gson writes the five role fields plus themesColorWalle_max as 0.0 and
        // can_PrivacyButtonMagic as false. Null fields, including a null adjustInfo or serverName,
        // are left out by default.
        return new Gson().toJson(this);
    }

    public String roleName;

    volatile double themesColorWalle_max = 0;

    public Map<String, String> adjustInfo;

    private volatile String resultPopulateRemove_str;

    private volatile boolean can_PrivacyButtonMagic = false;
}
