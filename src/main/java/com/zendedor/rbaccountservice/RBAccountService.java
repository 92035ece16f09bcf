/*
 * Maps a caller's request map into the R provider's ledger-creation body. The account fields are
 * read from the $.body object, and $.body_ledger_meta is passed through as an unconverted object.
 */
package com.zendedor.rbaccountservice;

import com.zendedor.RBSwagger.model.CustomerLedgersBody;
import com.jayway.jsonpath.JsonPath;
import com.wavemaker.runtime.service.annotations.ExposeToClient;

import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the CustomerLedgersBody request used when creating a managed account.
 */

@ExposeToClient
public class RBAccountService {


    private static final Logger logger = LoggerFactory.getLogger(RBAccountService.class);

	/**
	 * Each enum field is looked up with fromValue from the string under the same key in $.body, so
	 * each value is given as the enum's text form. ledger_primary_use_types takes a single value
	 * here, which is wrapped into a one-element list. The map is parsed once per path read.
	 */
	public CustomerLedgersBody constructCreateAccount(Map<String, Object> requestBody) {

		Object ledgerMeta = JsonPath.parse(requestBody).read("$.body_ledger_meta");
		Map<String, String> accountInfo = JsonPath.parse(requestBody).read("$.body");
		return new CustomerLedgersBody().holder_id(accountInfo.get("holder_id"))
				.asset_class(CustomerLedgersBody.AssetClassEnum.fromValue(accountInfo.get("asset_class")))
				.asset_type(CustomerLedgersBody.AssetTypeEnum.fromValue(accountInfo.get("asset_type")))
				.ledger_meta(ledgerMeta)
				.ledger_primary_use_types(Arrays.asList(CustomerLedgersBody.LedgerPrimaryUseTypesEnum
						.fromValue(accountInfo.get("ledger_primary_use_types"))))
				.ledger_t_and_cs_country_of_jurisdiction(accountInfo.get("ledger_t_and_cs_country_of_jurisdiction"))
				.ledger_type(CustomerLedgersBody.LedgerTypeEnum.fromValue(accountInfo.get("ledger_type")))
				.ledger_who_owns_assets(
						CustomerLedgersBody.LedgerWhoOwnsAssetsEnum.fromValue(accountInfo.get("ledger_who_owns_assets")))
				.partner_product(CustomerLedgersBody.PartnerProductEnum.fromValue(accountInfo.get("partner_product")));
	}

}
