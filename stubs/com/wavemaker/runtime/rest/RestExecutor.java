package com.wavemaker.runtime.rest;

import java.io.IOException;
import java.util.function.Supplier;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Stand-in for the WaveMaker runtime's REST executor (the runtime is not served here). It binds a
 * RequestContext to the running call; as an interceptor of a client's RestTemplate it adds that
 * context's headers to each request made inside the call.
 */
public class RestExecutor implements ClientHttpRequestInterceptor {

    private final ThreadLocal<RequestContext> boundContext = new ThreadLocal<>();

    public <T> T executeWithContext(RequestContext context, Supplier<T> call) {
        boundContext.set(context);
        try {
            return call.get();
        } finally {
            boundContext.remove();
        }
    }

    public void executeWithContext(RequestContext context, Runnable call) {
        executeWithContext(context, () -> {
            call.run();
            return null;
        });
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        RequestContext context = boundContext.get();
        if (context != null) {
            request.getHeaders().setAll(context.getHeaders());
        }
        return execution.execute(request, body);
    }
}
