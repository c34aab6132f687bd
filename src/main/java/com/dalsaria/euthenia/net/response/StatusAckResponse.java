package com.dalsaria.euthenia.net.response;

import org.json.JSONObject;

/**
 * 状态码 HTTP 响应.
 * <p>
 * 无其他具体响应值.
 */
public class StatusAckResponse extends BaseHttpResponse {

  /**
   * Only the status code carried in the base fields matters here.
   */
  @Override
  protected void parseJson(JSONObject jsonObject) throws Throwable {

  }
}
