package com.wavemaker.runtime.rest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the WaveMaker runtime's request context (the runtime is not served here): the
 * headers that RestExecutor adds to the HTTP calls made inside executeWithContext.
 */
public class RequestContext {

    private final Map<String, String> headers;

    private RequestContext(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Builder {

        private final Map<String, String> headers = new LinkedHashMap<>();

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * Puts the token, as given, in the Authorization header; a null token adds none.
         */
        public Builder addJwtToken(String token) {
            return token == null ? this : addHeader("Authorization", token);
        }

        public RequestContext build() {
            return new RequestContext(new LinkedHashMap<>(headers));
        }
    }
}
