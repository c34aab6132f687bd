/*
 * Reads a list of ids to delete and a suspicious flag from one response.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuspiciousDeleteResponse extends BaseHttpResponse {

  /** 待删除的 id */
  private Long[] deleteIds;
  /** 广告安全状态 1：疑似作弊广告, 其他：正常广告 */
  private Integer suspicious;

  @Override protected void parseJson(JSONObject jsonObject) throws Throwable {
    /** deleteIds */
    JSONArray deleteIdsJSON = JsonUtil.getJSONArray(jsonObject, "deleteids");
    if (deleteIdsJSON != null) {
      int length = deleteIdsJSON.length();
      // The array length matches the JSON array; deleteIds stays null when "deleteids" is missing.
      deleteIds = new Long[length];

      for (int i = 0; i < length; i++) {
        // optLong turns entries that are not numbers into -1 instead of throwing, so -1 marks an
        // unreadable id.
        deleteIds[i] = deleteIdsJSON.optLong(i, -1L);
      }
    }
    suspicious = JsonUtil.getInteger(jsonObject, "isSuspicious");
  }

  public Integer getSuspicious() {
    return suspicious;
  }

  /**
   * Only the value 1 means suspicious and any other number gives false; a missing value returns
   * defValue. For example, 2 gives false, and null with defValue true gives true.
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

  public Long[] getDeleteIds() {
    return deleteIds;
  }

  public void setDeleteIds(Long[] deleteIds) {
    this.deleteIds = deleteIds;
  }

}
