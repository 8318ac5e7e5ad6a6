/*
 * Runs on the given looper and waits for a message carrying attribution info. When it arrives, the
 * handler sends the role login it was created with, with the attribution fields attached, through
 * the SDK's payment interface.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.attribution.WestworldAttributionInfo;

import java.util.ArrayList;

public final class RoleLoginHandler extends android.os.Handler {
    public final String serverId;
    public final String serverName;
    public final String roleId;
    public final String roleName;

    /**
     * The four identifiers are fixed at construction and sent unchanged when message 0 arrives.
     */
    public RoleLoginHandler(android.os.Looper looper, String serverId, String serverName, String roleId, String roleName) {
        super(looper);
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
    }

    /**
     * Only message code 0 triggers the login, and its obj must be a WestworldAttributionInfo.
     */
    @Override
    public final void handleMessage(android.os.Message msg) {
        // Any failure is swallowed, whether a wrong obj type, a null interface or an exception
        // thrown by roleLoginAsync, so a failed login sends nothing and reports nothing.
        try {
            if (msg.what == 0) {
                WestworldAttributionInfo info = (WestworldAttributionInfo) msg.obj;
                WestworldAndroidSDK.userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, new AttributionLoginParams(info));

                new ArrayList<Float>() {{
                    add(340.0F);
                    add(464.0F);
                    add(500.0F);
                    add(362.0F);
                    add(925.0F);
                    add(988.0F);
                }};
            }
        } catch (Exception ignored) {
        }
        // Runs for every message, whether or not the login branch ran or failed.
        super.handleMessage(msg);
    }
}
