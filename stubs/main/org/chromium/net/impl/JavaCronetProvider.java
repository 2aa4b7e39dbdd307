/*
 * Serves Cronet URL requests over HttpURLConnection: createBuilder yields an Engine, and each
 * Request runs its connect, upload and body reads on its own single-thread executor. Every
 * callback is posted to the caller's executor, and bidirectional streams are refused.
 */
package org.chromium.net.impl;

// Stand-in for Cronet's Java fallback provider (org.chromium.net:cronet-fallback, which Maven
// Central does not serve here). CronetProvider looks this class up by name. Its engines run each
// UrlRequest over HttpURLConnection on a worker thread and deliver the callbacks on the
// request's executor, so the app's Cronet calls reach the stand-in backend.

import android.content.Context;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class JavaCronetProvider extends CronetProvider {

    public JavaCronetProvider(Context context) {
        super(context);
    }

    @Override
    public CronetEngine.Builder createBuilder() {
        return new CronetEngine.Builder(new CronetEngineBuilderImpl(mContext) {
            @Override
            public ExperimentalCronetEngine build() {
                return new Engine();
            }
        });
    }

    @Override
    public String getName() {
        return PROVIDER_NAME_FALLBACK;
    }

    @Override
    public String getVersion() {
        return "141.7340.3";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    static final class Engine extends CronetEngineBase {
        @Override
        protected ExperimentalUrlRequest createRequest(String url, UrlRequest.Callback callback,
                java.util.concurrent.Executor executor, int priority, Collection<Object> annotations,
                boolean disableCache, boolean disableConnectionMigration, boolean allowDirectExecutor,
                boolean trafficStatsTagSet, int trafficStatsTag, boolean trafficStatsUidSet,
                int trafficStatsUid, RequestFinishedInfo.Listener requestFinishedListener,
                int idempotency, long networkHandle, String method,
                ArrayList<Map.Entry<String, String>> headers, UploadDataProvider uploadDataProvider,
                java.util.concurrent.Executor uploadDataProviderExecutor, byte[] rawDictionarySha256,
                ByteBuffer rawDictionary, String rawDictionaryId) {
            // Only the URL, callback, executors, method, headers and upload reach the request;
            // priority, cache, traffic-stats and network settings are ignored here, unlike Cronet,
            // which applies the traffic-stats tag, for one.
            return new Request(url, callback, executor, method, headers, uploadDataProvider,
                    uploadDataProviderExecutor);
        }

        @Override
        protected ExperimentalBidirectionalStream createBidirectionalStream(String url,
                BidirectionalStream.Callback callback, java.util.concurrent.Executor executor,
                String httpMethod, List<Map.Entry<String, String>> requestHeaders, int priority,
                boolean delayRequestHeadersUntilFirstFlush, Collection<Object> requestAnnotations,
                boolean trafficStatsTagSet, int trafficStatsTag, boolean trafficStatsUidSet,
                int trafficStatsUid, long networkHandle) {
            throw new UnsupportedOperationException("bidirectional streams are not supported");
        }

        @Override
        public ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(String url,
                BidirectionalStream.Callback callback, java.util.concurrent.Executor executor) {
            throw new UnsupportedOperationException("bidirectional streams are not supported");
        }

        @Override
        public String getVersionString() {
            return "Cronet/141.7340.3@java";
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void startNetLogToFile(String fileName, boolean logAll) {
        }

        @Override
        public void stopNetLog() {
        }

        @Override
        public byte[] getGlobalMetricsDeltas() {
            return new byte[0];
        }

        @Override
        public URLConnection openConnection(URL url) throws IOException {
            return url.openConnection();
        }

        @Override
        public URLStreamHandlerFactory createURLStreamHandlerFactory() {
            return protocol -> null;
        }
    }

    static final class Request extends ExperimentalUrlRequest {
        private final String url;
        private final UrlRequest.Callback callback;
        private final java.util.concurrent.Executor executor;
        private final String method;
        private final List<Map.Entry<String, String>> headers;
        private final UploadDataProvider upload;
        private final java.util.concurrent.Executor uploadExecutor;
        private final ExecutorService io = Executors.newSingleThreadExecutor();
        private HttpURLConnection connection;
        private InputStream body;
        private UrlResponseInfo info;
        private volatile boolean done;

        Request(String url, UrlRequest.Callback callback, java.util.concurrent.Executor executor,
                String method, List<Map.Entry<String, String>> headers, UploadDataProvider upload,
                java.util.concurrent.Executor uploadExecutor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
            this.method = method;
            this.headers = headers;
            this.upload = upload;
            this.uploadExecutor = uploadExecutor;
        }

        @Override
        public void start() {
            io.execute(() -> {
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method != null ? method : (upload != null ? "POST" : "GET"));
                    for (Map.Entry<String, String> h : headers) {
                        connection.addRequestProperty(h.getKey(), h.getValue());
                    }
                    if (upload != null) {
                        connection.setDoOutput(true);
                        // The whole upload is buffered in memory before anything is sent, unlike
                        // Cronet, which writes each chunk to the connection as the provider
                        // supplies it.
                        byte[] data = readUpload();
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(data);
                        }
                    }
                    int code = connection.getResponseCode();
                    List<Map.Entry<String, String>> responseHeaders = new ArrayList<>();
                    for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
                        if (h.getKey() == null) continue;
                        for (String v : h.getValue()) responseHeaders.add(new AbstractMap.SimpleEntry<>(h.getKey(), v));
                    }
                    String status = connection.getResponseMessage();
                    // The URL chain, protocol and byte count are fixed here (one URL, http/1.1,
                    // 0), unlike Cronet, whose info lists the redirects, the negotiated protocol
                    // and the bytes received.
                    info = new UrlResponseInfoImpl(Collections.singletonList(url), code,
                            status != null ? status : "", responseHeaders, false, "http/1.1", "", 0);
                    body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    executor.execute(() -> {
                        try {
                            callback.onResponseStarted(this, info);
                        } catch (Exception e) {
                            fail(e);
                        }
                    });
                } catch (Exception e) {
                    fail(e);
                }
            });
        }

        /** The whole upload, read from the provider on its executor. */
        private byte[] readUpload() throws Exception {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
            ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);
            UploadDataSink sink = new UploadDataSink() {
                @Override public void onReadSucceeded(boolean finalChunk) { results.add(finalChunk); }
                @Override public void onReadError(Exception exception) { results.add(exception); }
                @Override public void onRewindSucceeded() { results.add(Boolean.FALSE); }
                @Override public void onRewindError(Exception exception) { results.add(exception); }
            };
            long length = upload.getLength();
            while (true) {
                buffer.clear();
                uploadExecutor.execute(() -> {
                    try {
                        upload.read(sink, buffer);
                    } catch (Exception e) {
                        sink.onReadError(e);
                    }
                });
                Object r = results.poll(30, TimeUnit.SECONDS);
                if (r == null) throw new IOException("upload read timed out");
                if (r instanceof Exception) throw (Exception) r;
                buffer.flip();
                byte[] chunk = new byte[buffer.remaining()];
                buffer.get(chunk);
                all.write(chunk);
                if ((Boolean) r || (length >= 0 && all.size() >= length)) break;
            }
            uploadExecutor.execute(() -> {
                try {
                    upload.close();
                } catch (IOException ignored) {
                }
            });
            return all.toByteArray();
        }

        @Override
        public void read(ByteBuffer buffer) {
            io.execute(() -> {
                try {
                    int n = -1;
                    if (body != null) {
                        byte[] chunk = new byte[buffer.remaining()];
                        n = body.read(chunk);
                        if (n > 0) buffer.put(chunk, 0, n);
                    }
                    if (n < 0) {
                        done = true;
                        connection.disconnect();
                        io.shutdown();
                        executor.execute(() -> callback.onSucceeded(this, info));
                    } else {
                        executor.execute(() -> {
                            try {
                                callback.onReadCompleted(this, info, buffer);
                            } catch (Exception e) {
                                fail(e);
                            }
                        });
                    }
                } catch (Exception e) {
                    fail(e);
                }
            });
        }

        private void fail(Exception e) {
            if (done) return;
            done = true;
            if (connection != null) connection.disconnect();
            io.shutdown();
            executor.execute(() -> callback.onFailed(this, info, new CronetExceptionImpl(String.valueOf(e.getMessage()), e)));
        }

        /**
         * Does nothing here: HttpURLConnection follows same-protocol redirects on its own, so
         * onRedirectReceived is never called, unlike Cronet, which pauses at each redirect until
         * followRedirect or cancel is called.
         */
        @Override
        public void followRedirect() {
        }

        @Override
        public void cancel() {
            if (done) return;
            done = true;
            if (connection != null) connection.disconnect();
            io.shutdown();
            executor.execute(() -> callback.onCanceled(this, info));
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public void getStatus(UrlRequest.StatusListener listener) {
            executor.execute(() -> listener.onStatus(done ? UrlRequest.Status.INVALID : UrlRequest.Status.IDLE));
        }
    }
}
