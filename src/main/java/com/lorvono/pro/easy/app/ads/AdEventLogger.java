/*
 * Receives the result of an API call as an ApiCallback and writes one debug log line for each
 * outcome, with no other effect.
 */
package com.lorvono.pro.easy.app.ads;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.log.Logger;
import com.dashi.sirius.android.api.ApiCallback;

import org.json.JSONObject;

public final class AdEventLogger implements ApiCallback {
    @Override
    public final void onSuccess(JSONObject jsonObject) {
        Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""));
    }

    @Override
    public final void onFailure(int code, String reason) {
        // The failure text ends with code and reason joined by a comma.
        Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + code + "," + reason);
    }

}
