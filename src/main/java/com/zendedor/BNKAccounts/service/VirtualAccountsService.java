/*
 * Posts a create body to the configured base URL plus /virtualaccount/create and maps the JSON
 * reply onto InlineResponse20025, with the entity id sent as a request header.
 */
package com.zendedor.BNKAccounts.service;

import com.zendedor.BNKAccounts.model.InlineResponse20025;
import com.zendedor.BNKAccounts.model.VirtualaccountCreateBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestTemplate;

/**
 * HTTP client for vendor B's virtual accounts API; an error reply throws.
 */
public class VirtualAccountsService {

	private static final Logger logger = LoggerFactory.getLogger(VirtualAccountsService.class);

	private final RestTemplate restTemplate = new RestTemplate();

	@Value("${vendor.b.baseurl}")
	private String baseUrl;

	public InlineResponse20025 postVirtualAccountCreate(VirtualaccountCreateBody body, String entityId) {
		logger.info("Creating a virtual account for entity {}", entityId);
		HttpHeaders headers = new HttpHeaders();
		// The header is named entityId and holds the argument; the body's own entityId field goes
		// out as the caller set it, with no check that the two agree.
		headers.set("entityId", entityId);
		return restTemplate.postForObject(baseUrl + "/virtualaccount/create", new HttpEntity<>(body, headers),
				InlineResponse20025.class);
	}
}
