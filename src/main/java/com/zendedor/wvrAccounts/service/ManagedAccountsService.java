/*
 * Calls two vendor W paths under the configured base URL: a create that answers the new
 * ManagedAccount, and an IBAN upgrade for an account id whose reply is dropped. Both send an
 * idempotency-ref header. The injected RestExecutor is registered as an interceptor of this
 * client's RestTemplate, so it sees, and can add headers to, every request the client sends.
 */
package com.zendedor.wvrAccounts.service;

import com.zendedor.wvrAccounts.model.ManagedAccount;
import com.zendedor.wvrAccounts.model.ManagedAccountsBody;
import com.wavemaker.runtime.rest.RestExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestTemplate;

/**
 * HTTP client for vendor W's managed accounts API. Its requests carry the headers of the context
 * that the RestExecutor has bound; an error reply throws.
 */
public class ManagedAccountsService {

	private static final Logger logger = LoggerFactory.getLogger(ManagedAccountsService.class);

	private final RestTemplate restTemplate = new RestTemplate();

	@Value("${vendor.w.baseurl}")
	private String baseUrl;

	@Autowired
	public ManagedAccountsService(RestExecutor restExecutor) {
		// Each service instance owns its own RestTemplate, so this registration affects only
		// requests made through this class.
		restTemplate.getInterceptors().add(restExecutor);
	}

	public ManagedAccount managedAccountCreate(ManagedAccountsBody body, String idempotencyRef) {
		logger.info("Creating a managed account at {}", baseUrl);
		return restTemplate.postForObject(baseUrl + "/managed_accounts", withIdempotencyRef(body, idempotencyRef),
				ManagedAccount.class);
	}

	public void managedAccountsIBANUpgrade(String id, String idempotencyRef) {
		logger.info("Upgrading managed account {} to IBAN", id);
		// Sends no body, only the idempotency-ref header; the id fills {id} in the URL.
		restTemplate.postForObject(baseUrl + "/managed_accounts/{id}/iban", withIdempotencyRef(null, idempotencyRef),
				String.class, id);
	}

	private static HttpEntity<Object> withIdempotencyRef(Object body, String idempotencyRef) {
		HttpHeaders headers = new HttpHeaders();
		headers.set("idempotency-ref", idempotencyRef);
		return new HttpEntity<>(body, headers);
	}
}
