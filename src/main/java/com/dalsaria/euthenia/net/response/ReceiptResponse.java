/*
 * Receipt response with no body fields beyond the base code and msg.
 */
package com.dalsaria.euthenia.net.response;

import org.json.JSONObject;

/**
 * 无响应数据.
 */
public class ReceiptResponse extends BaseHttpResponse {

  @Override
  protected void parseJson(JSONObject jsonObject) throws Throwable {

  }
}
