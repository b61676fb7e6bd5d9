// Stand-in for xUtils3 (not served by any registry here): GET/POST/download over HttpURLConnection, callbacks on the main thread.
package org.xutils.http;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Unlike xUtils3, where HttpManager is an interface in org.xutils, this is a class with only get
 * and post, and both return nothing, so no request can be cancelled.
 */
public class HttpManager {

    public <T> void get(RequestParams params, Callback.CommonCallback<T> callback) {
        request("GET", params, callback);
    }

    public <T> void post(RequestParams params, Callback.CommonCallback<T> callback) {
        request("POST", params, callback);
    }

    @SuppressWarnings("unchecked")
    private <T> void request(final String method, final RequestParams params, final Callback.CommonCallback<T> callback) {
        final Callback.ProgressCallback<T> progressCallback = callback instanceof Callback.ProgressCallback
                ? (Callback.ProgressCallback<T>) callback : null;
        final boolean toFile = wantsFile(callback, params);
        if (progressCallback != null) {
            x.runOnMain(new Runnable() {
                @Override
                public void run() {
                    progressCallback.onWaiting();
                }
            });
        }
        x.executor().execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                Throwable error = null;
                try {
                    if (progressCallback != null) {
                        x.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                progressCallback.onStarted();
                            }
                        });
                    }
                    result = execute(method, params, progressCallback, toFile);
                } catch (Throwable ex) {
                    error = ex;
                }
                final Object finalResult = result;
                final Throwable finalError = error;
                x.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (finalError == null) {
                                // An exception thrown by onSuccess is not caught, and only
                                // onFinished still runs; xUtils3 instead passes it to onError with
                                // isOnCallback true.
                                callback.onSuccess((T) finalResult);
                            } else {
                                callback.onError(finalError, false);
                            }
                        } finally {
                            callback.onFinished();
                        }
                    }
                });
            }
        });
    }

    /** A callback typed on File downloads to the save path; any other type gets the body text. */
    private static boolean wantsFile(Object callback, RequestParams params) {
        for (Class<?> type = callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Type implemented : type.getGenericInterfaces()) {
                if (implemented instanceof ParameterizedType
                        && Callback.class.isAssignableFrom((Class<?>) ((ParameterizedType) implemented).getRawType())) {
                    // Only a File type argument changes the result. xUtils3 also parses bodies
                    // into types such as JSONObject or byte[], but here every other type receives
                    // the body as a String.
                    return ((ParameterizedType) implemented).getActualTypeArguments()[0] == File.class;
                }
            }
        }
        return params.saveFilePath != null;
    }

    private static Object execute(String method, RequestParams params, Callback.ProgressCallback<?> progressCallback,
                                  boolean toFile) throws IOException {
        boolean post = "POST".equals(method);
        String url = post ? params.uri : appendQuery(params.uri, params);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(params.connectTimeout);
            // The read timeout reuses connectTimeout, while xUtils3 keeps a separate read timeout
            // in RequestParams.
            connection.setReadTimeout(params.connectTimeout);
            connection.setRequestMethod(method);
            if (post) {
                writeBody(connection, params, progressCallback);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                // xUtils3 reports such responses as an HttpException carrying the code, but here
                // the error is a plain IOException with the code in its message.
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + ": " + params.uri);
            }
            InputStream in = connection.getInputStream();
            try {
                if (toFile) {
                    return save(in, connection.getContentLengthLong(), params, progressCallback);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                copy(in, body, null);
                return body.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String appendQuery(String uri, RequestParams params) throws IOException {
        String form = formEncode(params);
        if (form.isEmpty()) {
            return uri;
        }
        return uri + (uri.contains("?") ? "&" : "?") + form;
    }

    private static String formEncode(RequestParams params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> param : params.bodyParams) {
            if (param.getValue() instanceof String) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode((String) param.getValue(), "UTF-8"));
            }
        }
        return form.toString();
    }

    private static void writeBody(HttpURLConnection connection, RequestParams params,
                                  Callback.ProgressCallback<?> progressCallback) throws IOException {
        connection.setDoOutput(true);
        if (params.multipart) {
            writeMultipart(connection, params, progressCallback);
            return;
        }
        byte[] body;
        if (params.asJsonContent) {
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<String, Object> param : params.bodyParams) {
                    if (param.getValue() instanceof String) {
                        json.put(param.getKey(), param.getValue());
                    }
                }
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
            body = json.toString().getBytes("UTF-8");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        } else {
            body = formEncode(params).getBytes("UTF-8");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        }
        connection.setFixedLengthStreamingMode(body.length);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(body);
        } finally {
            out.close();
        }
    }

    /** Progress counts the bytes of the files sent, against their summed size. */
    private static void writeMultipart(HttpURLConnection connection, RequestParams params,
                                       Callback.ProgressCallback<?> progressCallback) throws IOException {
        String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
        List<byte[]> heads = new ArrayList<>();
        long length = 0;
        long fileBytes = 0;
        for (Map.Entry<String, Object> param : params.bodyParams) {
            Object value = param.getValue();
            if (value == null) {
                heads.add(null);
                continue;
            }
            StringBuilder head = new StringBuilder("--").append(boundary)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(param.getKey()).append('"');
            if (value instanceof File) {
                File file = (File) value;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                head.append("; filename=\"").append(file.getName()).append("\"\r\nContent-Type: ")
                        .append(type == null ? "application/octet-stream" : type);
                length += file.length();
                fileBytes += file.length();
            } else {
                length += ((String) value).getBytes("UTF-8").length;
            }
            byte[] headBytes = head.append("\r\n\r\n").toString().getBytes("UTF-8");
            heads.add(headBytes);
            length += headBytes.length + 2;
        }
        byte[] end = ("--" + boundary + "--\r\n").getBytes("UTF-8");
        length += end.length;
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setFixedLengthStreamingMode(length);
        Progress progress = progressCallback == null ? null
                : new Progress(progressCallback, fileBytes, params.loadingUpdateMaxTimeSpan, false);
        OutputStream out = connection.getOutputStream();
        try {
            for (int i = 0; i < heads.size(); i++) {
                if (heads.get(i) == null) {
                    continue;
                }
                out.write(heads.get(i));
                Object value = params.bodyParams.get(i).getValue();
                if (value instanceof File) {
                    InputStream in = new FileInputStream((File) value);
                    try {
                        copy(in, out, progress);
                    } finally {
                        in.close();
                    }
                } else {
                    out.write(((String) value).getBytes("UTF-8"));
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
            out.write(end);
        } finally {
            out.close();
        }
        if (progress != null) {
            progress.report(true);
        }
    }

    /** Writes to a temporary file first, so the save path only ever holds a whole download. */
    private static File save(InputStream in, long total, RequestParams params,
                             Callback.ProgressCallback<?> progressCallback) throws IOException {
        File target = params.saveFilePath == null || params.saveFilePath.isEmpty()
                ? new File(x.app().getCacheDir(), "download-" + System.currentTimeMillis())
                : new File(params.saveFilePath);
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File temp = new File(target.getPath() + ".tmp");
        Progress progress = progressCallback == null ? null
                : new Progress(progressCallback, total, params.loadingUpdateMaxTimeSpan, true);
        try {
            OutputStream out = new FileOutputStream(temp);
            try {
                copy(in, out, progress);
            } finally {
                out.close();
            }
            if (progress != null) {
                progress.report(true);
            }
            if (!temp.renameTo(target) && !(target.delete() && temp.renameTo(target))) {
                throw new IOException("Cannot move the download to " + target);
            }
            return target;
        } finally {
            // The temporary file is deleted on every outcome, so a partial download is never
            // resumed; xUtils3 can keep it and continue with a Range request when autoResume is
            // set.
            temp.delete();
        }
    }

    private static void copy(InputStream in, OutputStream out, Progress progress) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            if (progress != null) {
                progress.current += read;
                progress.report(false);
            }
        }
    }

    /** Reports onLoading on the main thread, at most once per time span, plus once at the end. */
    private static final class Progress {
        final Callback.ProgressCallback<?> callback;
        final long total;
        final long spanNanos;
        final boolean downloading;
        long current;
        long lastReport;
        long lastReportedBytes = -1;

        Progress(Callback.ProgressCallback<?> callback, long total, int spanMillis, boolean downloading) {
            this.callback = callback;
            this.total = total;
            this.spanNanos = spanMillis * 1000000L;
            this.downloading = downloading;
            this.lastReport = System.nanoTime() - spanNanos;
        }

        void report(boolean end) {
            long now = System.nanoTime();
            if (current == 0 || current == lastReportedBytes || (!end && now - lastReport < spanNanos)) {
                return;
            }
            lastReport = now;
            lastReportedBytes = current;
            final long reported = current;
            x.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onLoading(total, reported, downloading);
                }
            });
        }
    }
}
