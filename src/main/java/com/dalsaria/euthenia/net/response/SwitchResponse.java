/*
 * Reads the next request time and a status value from a switch response.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.util.JsonUtil;

import org.json.JSONObject;

/**
 * 开关 HTTP 响应.
 */
public class SwitchResponse extends BaseHttpResponse {

    /**
     * 下次请求时间
     */
    private Long nextTime;

    /**
     * 状态
     */
    private Integer status;

    @Override
    protected void parseJson(JSONObject jsonObject) throws Throwable {
        // Both fields are kept boxed, so callers must handle a null value before unboxing.
        nextTime = JsonUtil.getLong(jsonObject, "nexttime");
        status = JsonUtil.getInteger(jsonObject, "status");
    }

    public Long getNextTime() {
        return nextTime;
    }

    public Integer getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Adds nextTime to the base text; status is not included.
        return super.toString() + "---SwitchHttpResponse{" +
            "nextTime=" + nextTime +
            '}';
    }
}
