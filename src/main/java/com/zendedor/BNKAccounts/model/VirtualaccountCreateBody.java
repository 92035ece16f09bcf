/*
 * Carries the five values sent as the JSON body of a virtual account create. It has setters but no
 * getters, so the field-visibility setting is what lets Jackson write the private fields, each
 * under its field name; fields never set go out as null.
 */
package com.zendedor.BNKAccounts.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * The vendor B request that creates a virtual account.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class VirtualaccountCreateBody {

	private String entityId;
	private String virtualAccountCurr;
	private String packageCode;
	private String virtualAccountName;
	private String chClientCode;

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public void setVirtualAccountCurr(String virtualAccountCurr) {
		this.virtualAccountCurr = virtualAccountCurr;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public void setVirtualAccountName(String virtualAccountName) {
		this.virtualAccountName = virtualAccountName;
	}

	public void setChClientCode(String chClientCode) {
		this.chClientCode = chClientCode;
	}
}
