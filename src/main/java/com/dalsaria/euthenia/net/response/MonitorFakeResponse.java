/*
 * Response holder for monitor requests, whose success and error text are set through setters
 * rather than parsed. Its parseJson always throws, so building one through fromJson always fails.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.provider.base.exception.FakeResponseException;

import org.json.JSONObject;

/**
 * 监播用的伪 HTTP 响应, 不解析 JSON.
 */
public class MonitorFakeResponse extends BaseHttpResponse {

    private String succeedStr;
    private String errorStr;

    public String getSucceedStr() {
        return succeedStr;
    }

    public void setSucceedStr(String succeedStr) {
        this.succeedStr = succeedStr;
    }

    public String getErrorStr() {
        return errorStr;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    @Override
    public String toString() {
        // Appends the two strings after the base class's code and msg text.
        return super.toString() + "]]]]MonitorFakeHttpResponse{" +
            "succeedStr='" + succeedStr + '\'' +
            ", errorStr='" + errorStr + '\'' +
            '}';
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws Throwable {
        // Throws after fromJson has already filled code and msg, so the caller receives
        // FakeResponseException instead of an object.
        throw new FakeResponseException("Fake http response for Monitor!");
    }
}
