/*
 * Base for all response types. fromJson parses the text, fills the shared code and msg fields,
 * then runs the subclass's parseJson on the same object and returns it cast to the requested type.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 所有Http 响应数据的基类.
 */
public abstract class BaseHttpResponse implements Serializable {

  protected static final String TAG = "b";

  private static final String CODE_KEY = "code";
  private static final String MSG_KEY = "msg";

  private Integer code;
  private String msg;

  /**
   * Order matters: the base fields are set before parseJson runs. Malformed text makes the
   * JSONObject constructor throw, and any error from either parse step propagates to the caller.
   */
  public final <T extends BaseHttpResponse> T fromJson(String json, Class<T> clazz) throws Throwable {
    JSONObject jsonObject = new JSONObject(json);

    parseBaseFields(jsonObject);
    parseJson(jsonObject);

    return (T) this;
  }

  private void parseBaseFields(JSONObject jsonObject) throws Throwable {
    code = JsonUtil.getInteger(jsonObject, CODE_KEY);
    msg = JsonUtil.getString(jsonObject, MSG_KEY);
  }

  protected abstract void parseJson(JSONObject jsonObject) throws Throwable;

  public Integer getCode() {
    return code;
  }

  /**
   * Unboxes safely when code was absent; for example, null with a default of -1 gives -1.
   */
  public int getCodeOrDefault(int defaultCode) {
    return code != null ? code : defaultCode;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * Only code 200 counts as success; a missing code is not success.
   */
  public boolean isSuccess() {
    return code != null && 200 == code;
  }

  @Override
  public String toString() {
    return "HttpBaseResponse{" +
        "code=" + code +
        ", msg='" + msg + '\'' +
        '}';
  }
}
