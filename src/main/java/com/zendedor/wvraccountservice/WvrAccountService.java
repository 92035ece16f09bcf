/*
 * Builds the W provider's managed-account body. It sets the given profile id, a friendly name from
 * $.body_ledger_meta.ledgerName, the upper-cased asset_type as currency, and a tag from
 * ledger_primary_use_types.
 */
package com.zendedor.wvraccountservice;

import com.zendedor.wvrAccounts.model.ManagedAccountsBody;
import com.jayway.jsonpath.JsonPath;
import com.wavemaker.runtime.service.annotations.HideFromClient;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the ManagedAccountsBody request for the wvrAccounts service.
 *
 */

@HideFromClient
public class WvrAccountService {

	private static final Logger logger = LoggerFactory.getLogger(WvrAccountService.class);

	public ManagedAccountsBody constructWvrAccountRequest(Map<String, Object> requestBody, String managedProfileId) {
		String accountName = JsonPath.parse(requestBody).read("$.body_ledger_meta.ledgerName");
		Map<String, String> accountInfo = JsonPath.parse(requestBody).read("$.body");
		ManagedAccountsBody account = new ManagedAccountsBody().profileId(managedProfileId)
				.friendlyName(accountName).currency(accountInfo.get("asset_type").toUpperCase());
		// asset_type and ledger_primary_use_types must both be present, since both are
		// dereferenced. For example, "personal-savings" gives "SAVINGS". With no '-', lastIndexOf
		// returns -1, the start becomes 0, and the whole value is upper-cased.
		String tagName = accountInfo.get("ledger_primary_use_types");
		// the tag is the part after the last '-', upper-cased
		account.setTag(tagName.substring(tagName.lastIndexOf("-") + 1, tagName.length()).toUpperCase());
		return account;
	}

}
