/*
 * Reads a managed account from vendor W's JSON reply, skipping unknown properties; the balance
 * sits one level down, under balances.availableBalance.
 */
package com.zendedor.wvrAccounts.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A managed account as vendor W answers it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ManagedAccount {

	private String id;
	private String friendlyName;
	private String currency;
	private Balances balances;

	public String getId() {
		return id;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public String getCurrency() {
		return currency;
	}

	public Balances getBalances() {
		return balances;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Balances {

		/**
		 * A Long, so a reply without availableBalance leaves null rather than 0.
		 */
		private Long availableBalance;

		public Long getAvailableBalance() {
			return availableBalance;
		}
	}
}
