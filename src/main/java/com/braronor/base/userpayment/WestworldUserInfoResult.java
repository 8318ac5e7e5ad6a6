/*
 * Account reply of the user-info, bind and unbind requests (Gson), passed to Unity as it is.
 */
package com.braronor.base.userpayment;

import java.util.List;

public class WestworldUserInfoResult {
    long gameAccountId;
    String saveGameId;
    long saveId;
    String loginType;
    List<String> bindLoginTypes;
}
