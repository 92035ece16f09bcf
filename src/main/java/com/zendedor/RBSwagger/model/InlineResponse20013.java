package com.zendedor.RBSwagger.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Vendor R's reply to a ledger create: the new ledger's id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InlineResponse20013 {

	/**
	 * This is read from the snake_case key ledger_id and is the id the IBAN call takes.
	 */
	@JsonProperty("ledger_id")
	private String ledgerId;

	public String getLedgerId() {
		return ledgerId;
	}
}
