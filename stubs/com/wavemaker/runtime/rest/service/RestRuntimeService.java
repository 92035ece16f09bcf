package com.wavemaker.runtime.rest.service;

/**
 * Stand-in for the WaveMaker runtime's REST runtime service (the runtime is not served here); it is
 * only injected, nothing calls it.
 */
public class RestRuntimeService {
}
