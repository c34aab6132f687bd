/*
 * Reads only the isSuspicious flag from the response.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.util.JsonUtil;

import org.json.JSONObject;

public class SuspiciousResponse extends BaseHttpResponse {

    private Integer suspicious;

    @Override
    protected void parseJson(JSONObject jsonObject) throws Throwable {
        setSuspicious(JsonUtil.getInteger(jsonObject, "isSuspicious"));
    }

    /**
     * Returns true only for 1, false for any other number, and defValue when the flag was absent.
     */
    public boolean isSuspicious(boolean defValue) {
        boolean flags = defValue;

        if (suspicious != null) {
            flags = suspicious == 1;
        }

        return flags;
    }

    public void setSuspicious(Integer suspicious) {
        this.suspicious = suspicious;
    }

}
