/*
 * Setters store each field and return the builder for chaining; build gives a Request a fresh
 * random UUID id. The params map is passed on without a copy, so a later addParam also changes
 * requests already built; setParams(null) starts an empty map.
 */
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Aliyun IoT app SDK's request builder: collects path, API version, scheme, auth
 * type and params into an IoTRequest with its own id.
 */
public class IoTRequestBuilder {
    private String path;
    private String apiVersion;
    private String authType;
    private Scheme scheme = Scheme.HTTPS;
    private Map<String, Object> params = new LinkedHashMap<>();

    public IoTRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public IoTRequestBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IoTRequestBuilder setScheme(Scheme scheme) {
        this.scheme = scheme;
        return this;
    }

    public IoTRequestBuilder setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public IoTRequestBuilder setParams(Map<String, Object> params) {
        this.params = params == null ? new LinkedHashMap<>() : params;
        return this;
    }

    public IoTRequestBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public IoTRequest build() {
        return new Request(UUID.randomUUID().toString(), path, apiVersion, authType, scheme, params);
    }

    private static final class Request implements IoTRequest {
        private final String id, path, apiVersion, authType;
        private final Scheme scheme;
        private final Map<String, Object> params;

        Request(String id, String path, String apiVersion, String authType, Scheme scheme, Map<String, Object> params) {
            this.id = id;
            this.path = path;
            this.apiVersion = apiVersion;
            this.authType = authType;
            this.scheme = scheme;
            this.params = params;
        }

        @Override public Map<String, Object> getParams() { return params; }
        @Override public String getId() { return id; }
        @Override public String getAPIVersion() { return apiVersion; }
        @Override public String getHost() { return null; }
        @Override public String getAuthType() { return authType; }
        @Override public String getMockType() { return null; }
        @Override public String getPath() { return path; }
        @Override public String getMethod() { return "POST"; }
        @Override public Scheme getScheme() { return scheme; }

        @Override
        public String toString() {
            return "IoTRequest{id=" + id + ", path=" + path + ", apiVersion=" + apiVersion + ", params=" + params + "}";
        }
    }
}
