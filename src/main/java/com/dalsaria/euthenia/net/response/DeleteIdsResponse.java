/*
 * Reads the "deleteids" array into a list of longs.
 */
package com.dalsaria.euthenia.net.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteIdsResponse extends BaseHttpResponse {

    private List<Long> deleteIds;

    @Override
    protected void parseJson(JSONObject jsonObject) throws Throwable {
        // The list is replaced on each parse and is empty, never null, when the key is missing or
        // the array is empty.
        deleteIds = new ArrayList<>();
        JSONArray resultJson = jsonObject.optJSONArray("deleteids");
        if (resultJson != null && resultJson.length() > 0) {
            for (int i = 0; resultJson.length() > i; i++) {
                // getLong throws on a non-numeric entry, and nothing here catches it, so the
                // exception leaves fromJson.
                deleteIds.add(resultJson.getLong(i));
            }
        }
    }

    public List<Long> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<Long> deleteIds) {
        this.deleteIds = deleteIds;
    }
}
