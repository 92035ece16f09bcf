/*
 * Carries the managed account create body, which Jackson writes from the private fields under
 * their own names. Three fields take chained calls that return this; tag has a plain void setter,
 * so it must be set in a separate statement.
 */
package com.zendedor.wvrAccounts.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * The vendor W request that creates a managed account.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class ManagedAccountsBody {

	private String profileId;
	private String friendlyName;
	private String currency;
	private String tag;

	public ManagedAccountsBody profileId(String profileId) {
		this.profileId = profileId;
		return this;
	}

	public ManagedAccountsBody friendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
		return this;
	}

	public ManagedAccountsBody currency(String currency) {
		this.currency = currency;
		return this;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
