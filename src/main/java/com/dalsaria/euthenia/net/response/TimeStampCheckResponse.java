/*
 * Parses the "result" array into lightweight placements that hold only an ad id and an expiry.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.provider.data.db.model.AdPlacement;
import com.dalsaria.euthenia.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 时间戳校验数据响应.
 */
public class TimeStampCheckResponse extends BaseHttpResponse {

  /**
   * Null when the response has no "result" array; otherwise a new list, which may be empty.
   */
  private List<AdPlacement> placements;

  public List<AdPlacement> getPlacements() {
    return placements;
  }

  public void setPlacements(List<AdPlacement> placements) {
    this.placements = placements;
  }

  @Override
  protected void parseJson(JSONObject jsonObject) throws Throwable {
    JSONArray result = JsonUtil.getJSONArray(jsonObject, "result");
    if (result != null) {
      placements = new ArrayList<>();

      int length = result.length();

      for (int i = 0; i < length; ++i) {
        // No catch here: getJSONObject throws on a non-object entry, and the exception propagates
        // out of fromJson.
        JSONObject resultJSON = result.getJSONObject(i);

        if (resultJSON != null) {
          // Only adid and expiry are set; every other placement field keeps its default.
          AdPlacement adPlacement = new AdPlacement();

          Long adid = JsonUtil.getLong(resultJSON, "adid");
          Long expiry = JsonUtil.getLong(resultJSON, "expiry");

          adPlacement.setAdId(adid);
          adPlacement.setExpiry(expiry);

          placements.add(adPlacement);
        }
      }
    }
  }

  @Override
  public String toString() {
    // Wraps the base class's code and msg text, followed by the placement list.
    return "TimeStampCheckResponse{" +
        super.toString() +
        "placements=" + placements +
        '}';
  }
}
