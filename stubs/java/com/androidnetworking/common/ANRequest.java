// Stand-in for com.androidnetworking.common.ANRequest and its builders (Fast Android Networking
// is not served to this build): a POST run asynchronously on OkHttp, form-encoded
// (PostRequestBuilder) or multipart (MultiPartBuilder), whose outcome reaches the listener on the
// main thread. An HTTP status >= 400 is an error carrying the code and body.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {

    private static final Set<ANRequest> running = new HashSet<>();

    private interface ResponseHandler {
        void onBody(String body);

        void onError(ANError error);
    }

    private final String url;
    private final Object tag;
    private final OkHttpClient client;
    private final boolean noCache;
    private final Map<String, String> bodyParameters;
    private final Map<String, String> multipartParameters;
    private final Map<String, File> multipartFiles;
    private final boolean multipart;
    private UploadProgressListener uploadProgressListener;
    private Call call;
    private ResponseHandler handler;
    private boolean cancelled;
    private boolean delivered;

    private ANRequest(String url, Object tag, OkHttpClient client, boolean noCache,
            Map<String, String> bodyParameters, Map<String, String> multipartParameters,
            Map<String, File> multipartFiles, boolean multipart) {
        this.url = url;
        this.tag = tag;
        this.client = client;
        this.noCache = noCache;
        this.bodyParameters = bodyParameters;
        this.multipartParameters = multipartParameters;
        this.multipartFiles = multipartFiles;
        this.multipart = multipart;
    }

    public Object getTag() {
        return tag;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    /**
     * Hands the body, whatever it holds, to the listener.
     */
    public void getAsString(final StringRequestListener listener) {
        execute(new ResponseHandler() {
            @Override
            public void onBody(final String body) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(body);
                    }
                });
            }

            @Override
            public void onError(final ANError error) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                });
            }
        });
    }

    /**
     * Hands the body to the listener as a JSON object; a body that is not one is a "parseError".
     */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(new ResponseHandler() {
            @Override
            public void onBody(String body) {
                final JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    onError(new ANError("parseError", e));
                    return;
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(json);
                    }
                });
            }

            @Override
            public void onError(final ANError error) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                });
            }
        });
    }

    /**
     * Cancels every running request whose tag equals tag.
     */
    public static void cancelWithTag(Object tag) {
        List<ANRequest> toCancel = new ArrayList<>();
        synchronized (running) {
            for (ANRequest request : running) {
                if (request.tag != null && request.tag.equals(tag)) {
                    toCancel.add(request);
                }
            }
            running.removeAll(toCancel);
        }
        for (ANRequest request : toCancel) {
            request.cancel();
        }
    }

    /**
     * Stops the call; the listener gets "requestCancelledError" unless an outcome was already
     * delivered.
     */
    private void cancel() {
        synchronized (this) {
            cancelled = true;
        }
        call.cancel();
        handler.onError(new ANError("requestCancelledError"));
    }

    private void execute(final ResponseHandler handler) {
        this.handler = handler;
        Request.Builder request;
        try {
            request = new Request.Builder().url(url).post(buildBody());
        } catch (IllegalArgumentException e) {
            // Not an http(s) URL: no connection can be made.
            handler.onError(new ANError("connectionError", e));
            return;
        }
        if (tag != null) {
            request.tag(tag);
        }
        if (noCache) {
            request.cacheControl(new CacheControl.Builder().noStore().build());
        }
        call = client.newCall(request.build());
        synchronized (running) {
            running.add(this);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                finish();
                if (isCancelled()) {
                    handler.onError(new ANError("requestCancelledError", e));
                } else {
                    handler.onError(new ANError("connectionError", e));
                }
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                finish();
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    if (response.code() >= 400) {
                        handler.onError(new ANError(response.code(), body));
                    } else {
                        handler.onBody(body);
                    }
                } catch (IOException e) {
                    handler.onError(new ANError(isCancelled() ? "requestCancelledError"
                            : "connectionError", e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private synchronized boolean isCancelled() {
        return cancelled;
    }

    private void finish() {
        synchronized (running) {
            running.remove(this);
        }
    }

    /**
     * Posts r to the main thread; only the first outcome of a request is delivered.
     */
    private void deliver(Runnable r) {
        synchronized (this) {
            if (delivered) {
                return;
            }
            delivered = true;
        }
        new Handler(Looper.getMainLooper()).post(r);
    }

    private RequestBody buildBody() {
        if (!multipart) {
            FormBody.Builder builder = new FormBody.Builder();
            // As in the library, a null key or value stops the filling here: the fields after
            // it (in the map's order) are left out, and the request still goes.
            try {
                for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : multipartParameters.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : multipartFiles.entrySet()) {
            File file = entry.getValue();
            String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            builder.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(file, mediaType));
        }
        return new ProgressBody(builder.build());
    }

    /**
     * Counts the bytes written and reports them to the upload progress listener on the main
     * thread.
     */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long uploaded = written;
                    final UploadProgressListener listener = uploadProgressListener;
                    if (listener != null && !isCancelled()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(uploaded, total);
                            }
                        });
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }

    /**
     * Builder of a form-encoded POST.
     */
    public static class PostRequestBuilder {
        private final String url;
        private Object tag;
        private OkHttpClient client;
        private boolean noCache;
        private final HashMap<String, String> bodyParameters = new HashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * The priority is ignored in this stub and requests run in the order OkHttp's dispatcher
         * takes them, unlike the library, which queues requests by priority.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public PostRequestBuilder doNotCacheResponse() {
            noCache = true;
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
            if (bodyParameterMap != null) {
                bodyParameters.putAll(bodyParameterMap);
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, tag,
                    client != null ? client : AndroidNetworking.getClient(), noCache,
                    bodyParameters, null, null, false);
        }
    }

    /**
     * Builder of a multipart/form-data POST.
     */
    public static class MultiPartBuilder {
        private final String url;
        private final LinkedHashMap<String, String> multipartParameters = new LinkedHashMap<>();
        private final LinkedHashMap<String, File> multipartFiles = new LinkedHashMap<>();

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        /**
         * As in PostRequestBuilder, the priority is ignored here, while the library orders its
         * queued requests by it.
         */
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipartParameters.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            multipartFiles.put(key, file);
            return this;
        }

        public ANRequest build() {
            // This stub's multipart builder has no way to set a tag, so the request is built with
            // a null tag and cancelWithTag never reaches it; the library's multipart builder can
            // set a tag.
            return new ANRequest(url, null, AndroidNetworking.getClient(), false, null,
                    multipartParameters, multipartFiles, true);
        }
    }
}
