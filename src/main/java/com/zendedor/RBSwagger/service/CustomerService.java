/*
 * Sends the two ledger calls to the configured base URL: a create that posts a CustomerLedgersBody
 * as JSON and reads the new ledger id from the reply, and an IBAN assignment for an existing
 * ledger id.
 */
package com.zendedor.RBSwagger.service;

import com.zendedor.RBSwagger.model.CustomerLedgersBody;
import com.zendedor.RBSwagger.model.InlineResponse20013;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.client.RestTemplate;

/**
 * HTTP client for vendor R's customer ledger API; an error reply throws.
 */
public class CustomerService {

	private static final Logger logger = LoggerFactory.getLogger(CustomerService.class);

	private final RestTemplate restTemplate = new RestTemplate();

	@Value("${vendor.r.baseurl}")
	private String baseUrl;

	public InlineResponse20013 pOSTV1CustomerLedgers(CustomerLedgersBody body) {
		logger.info("Creating a ledger at {}", baseUrl);
		return restTemplate.postForObject(baseUrl + "/v1/customer/ledgers", body, InlineResponse20013.class);
	}

	public void pOSTV1CustomerLedgersLedgerIdAssignIban(String ledgerId) {
		logger.info("Assigning an IBAN to ledger {}", ledgerId);
		// Posts no body; ledgerId fills the {ledgerId} template variable, URI-encoded, and the
		// String reply is dropped.
		restTemplate.postForObject(baseUrl + "/v1/customer/ledgers/{ledgerId}/assign-iban", null, String.class,
				ledgerId);
	}
}
