/*
 * Reads a single "packagename" value from the response into packageName.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.util.JsonUtil;

import org.json.JSONObject;

public class PackageNameResponse extends BaseHttpResponse {

    private String packageName;

    @Override
    protected void parseJson(JSONObject jsonObject) throws Throwable {
        // Goes through the setter, so each parse overwrites the field.
        setPackageName(JsonUtil.getString(jsonObject, "packagename"));
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
