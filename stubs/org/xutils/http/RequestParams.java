// Stand-in for xUtils3 (not served by any registry here): the URL, body parameters and options of one request.
package org.xutils.http;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only keeps the URL, the body parameters in the order they were added and the options set on it,
 * checking no value; toString gives the URL alone.
 */
public class RequestParams {
    final String uri;
    final List<Map.Entry<String, Object>> bodyParams = new ArrayList<>();
    boolean asJsonContent;
    boolean multipart;
    int connectTimeout = 15 * 1000;
    int loadingUpdateMaxTimeSpan = 300;
    String saveFilePath;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setLoadingUpdateMaxTimeSpan(int loadingUpdateMaxTimeSpan) {
        this.loadingUpdateMaxTimeSpan = loadingUpdateMaxTimeSpan;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    /** A null value is left out of the request. */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new AbstractMap.SimpleEntry<String, Object>(name, value));
    }

    /** Sent as a file part of a multipart body. */
    public void addBodyParameter(String name, File value) {
        bodyParams.add(new AbstractMap.SimpleEntry<String, Object>(name, value));
    }

    @Override
    public String toString() {
        return uri;
    }
}
