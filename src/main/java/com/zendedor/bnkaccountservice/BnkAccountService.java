/*
 * Builds the B provider's virtual-account create body from the caller's request map and the
 * configured profile id.
 */
package com.zendedor.bnkaccountservice;

import com.zendedor.BNKAccounts.model.VirtualaccountCreateBody;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.wavemaker.runtime.service.annotations.HideFromClient;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the VirtualaccountCreateBody request for the BNKAccounts service.
 *
 */

@HideFromClient
public class BnkAccountService {

	private static final Logger logger = LoggerFactory.getLogger(BnkAccountService.class);

	public VirtualaccountCreateBody constructBnkAccountRequest(Map<String, Object> requestBody,
			String managedProfileId) {

		VirtualaccountCreateBody account = new VirtualaccountCreateBody();
		DocumentContext context = JsonPath.parse(requestBody);
		String accountName = context.read("$.body_ledger_meta.ledgerName");
		Map<String, String> bodyInfo = context.read("$.body");

		// The profile id also serves as the entity id. asset_type must be present because it is
		// upper-cased twice, and it sets both currency and package code. For example, profile "P1"
		// with asset_type "gbp" gives currency "GBP" and package code "P1_GBP". holder_id becomes
		// the client code.
		account.setEntityId(managedProfileId);
		account.setVirtualAccountCurr(bodyInfo.get("asset_type").toUpperCase());
		account.setPackageCode(managedProfileId + "_" + bodyInfo.get("asset_type").toUpperCase());
		account.setVirtualAccountName(accountName);
		account.setChClientCode(bodyInfo.get("holder_id"));
		return account;
	}

}
