/*
 * Holds the entity id, account name and currency read from the JSON reply to a virtual account
 * create; Jackson skips any reply field not declared here.
 */
package com.zendedor.BNKAccounts.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Vendor B's reply to a virtual account create.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InlineResponse20025 {

	private String entityId;
	private String virtualAccountName;
	private String virtualAccountCurr;

	public String getEntityId() {
		return entityId;
	}

	public String getVirtualAccountName() {
		return virtualAccountName;
	}

	public String getVirtualAccountCurr() {
		return virtualAccountCurr;
	}
}
