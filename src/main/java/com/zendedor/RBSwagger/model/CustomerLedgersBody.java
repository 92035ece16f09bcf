/*
 * Models the ledger create request: each field is written under the snake_case name in its
 * @JsonProperty, and each enum field as its constant's string value, which toString returns under
 * @JsonValue. The snake_case methods set one field each and return this, so a body is built in one
 * chained expression. Each nested enum's fromValue turns a wire string back into its constant
 * through the shared generic lookup.
 */
package com.zendedor.RBSwagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;

/**
 * The vendor R request that creates a customer ledger; its JSON takes the snake_case names, each
 * enum as its string value.
 */
public class CustomerLedgersBody {

	@JsonProperty("holder_id")
	private String holderId;
	@JsonProperty("asset_class")
	private AssetClassEnum assetClass;
	@JsonProperty("asset_type")
	private AssetTypeEnum assetType;
	/**
	 * Typed as Object, so Jackson writes whatever it holds, such as a map or a bean, as a nested
	 * JSON value under ledger_meta.
	 */
	@JsonProperty("ledger_meta")
	private Object ledgerMeta;
	@JsonProperty("ledger_primary_use_types")
	private List<LedgerPrimaryUseTypesEnum> ledgerPrimaryUseTypes;
	@JsonProperty("ledger_t_and_cs_country_of_jurisdiction")
	private String ledgerTAndCsCountryOfJurisdiction;
	@JsonProperty("ledger_type")
	private LedgerTypeEnum ledgerType;
	@JsonProperty("ledger_who_owns_assets")
	private LedgerWhoOwnsAssetsEnum ledgerWhoOwnsAssets;
	@JsonProperty("partner_product")
	private PartnerProductEnum partnerProduct;

	/**
	 * Like every snake_case method here, stores its argument, null included, and returns this;
	 * setting a field twice keeps the last value.
	 */
	public CustomerLedgersBody holder_id(String holderId) {
		this.holderId = holderId;
		return this;
	}

	public CustomerLedgersBody asset_class(AssetClassEnum assetClass) {
		this.assetClass = assetClass;
		return this;
	}

	public CustomerLedgersBody asset_type(AssetTypeEnum assetType) {
		this.assetType = assetType;
		return this;
	}

	public CustomerLedgersBody ledger_meta(Object ledgerMeta) {
		this.ledgerMeta = ledgerMeta;
		return this;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show in the body;
	 * Jackson writes it as a JSON array even when it holds one element.
	 */
	public CustomerLedgersBody ledger_primary_use_types(List<LedgerPrimaryUseTypesEnum> ledgerPrimaryUseTypes) {
		this.ledgerPrimaryUseTypes = ledgerPrimaryUseTypes;
		return this;
	}

	public CustomerLedgersBody ledger_t_and_cs_country_of_jurisdiction(String ledgerTAndCsCountryOfJurisdiction) {
		this.ledgerTAndCsCountryOfJurisdiction = ledgerTAndCsCountryOfJurisdiction;
		return this;
	}

	public CustomerLedgersBody ledger_type(LedgerTypeEnum ledgerType) {
		this.ledgerType = ledgerType;
		return this;
	}

	public CustomerLedgersBody ledger_who_owns_assets(LedgerWhoOwnsAssetsEnum ledgerWhoOwnsAssets) {
		this.ledgerWhoOwnsAssets = ledgerWhoOwnsAssets;
		return this;
	}

	public CustomerLedgersBody partner_product(PartnerProductEnum partnerProduct) {
		this.partnerProduct = partnerProduct;
		return this;
	}

	/**
	 * Returns the constant whose string value is the given text; any other text, or null, throws
	 * IllegalArgumentException.
	 */
	private static <E extends Enum<E>> E fromValue(E[] constants, String text) {
		// Scans the constants in declaration order and matches on toString, which each enum here
		// overrides to return its wire string, so matching is exact and case-sensitive: for
		// AssetTypeEnum, "eur" gives EUR, while "EUR" or "chf" reaches the throw.
		for (E constant : constants) {
			if (constant.toString().equals(text)) {
				return constant;
			}
		}
		throw new IllegalArgumentException("Unexpected value '" + text + "'");
	}

	public enum AssetClassEnum {
		CURRENCY("currency");

		private final String value;

		AssetClassEnum(String value) {
			this.value = value;
		}

		/**
		 * Makes Jackson write the wire string, so asset_class goes out as currency rather than
		 * CURRENCY; fromValue reads this same value.
		 */
		@JsonValue
		@Override
		public String toString() {
			return value;
		}

		public static AssetClassEnum fromValue(String text) {
			// Within each enum here the wire strings differ, so at most one constant can match.
			return CustomerLedgersBody.fromValue(values(), text);
		}
	}

	public enum AssetTypeEnum {
		EUR("eur"), GBP("gbp"), USD("usd");

		private final String value;

		AssetTypeEnum(String value) {
			this.value = value;
		}

		@JsonValue
		@Override
		public String toString() {
			return value;
		}

		public static AssetTypeEnum fromValue(String text) {
			return CustomerLedgersBody.fromValue(values(), text);
		}
	}

	public enum LedgerPrimaryUseTypesEnum {
		/**
		 * The wire strings carry a field-name prefix: PAYMENTS is
		 * "ledger-primary-use-types-payments", and the bare word payments does not parse.
		 */
		PAYMENTS("ledger-primary-use-types-payments"), DEPOSIT("ledger-primary-use-types-deposit");

		private final String value;

		LedgerPrimaryUseTypesEnum(String value) {
			this.value = value;
		}

		@JsonValue
		@Override
		public String toString() {
			return value;
		}

		public static LedgerPrimaryUseTypesEnum fromValue(String text) {
			return CustomerLedgersBody.fromValue(values(), text);
		}
	}

	public enum LedgerTypeEnum {
		SINGLE_USER("ledger-type-single-user"), OMNIBUS("ledger-type-omnibus");

		private final String value;

		LedgerTypeEnum(String value) {
			this.value = value;
		}

		@JsonValue
		@Override
		public String toString() {
			return value;
		}

		public static LedgerTypeEnum fromValue(String text) {
			return CustomerLedgersBody.fromValue(values(), text);
		}
	}

	public enum LedgerWhoOwnsAssetsEnum {
		OWNED_BY_ME("ledger-assets-owned-by-me"), OWNED_BY_OTHERS("ledger-assets-owned-by-others");

		private final String value;

		LedgerWhoOwnsAssetsEnum(String value) {
			this.value = value;
		}

		@JsonValue
		@Override
		public String toString() {
			return value;
		}

		public static LedgerWhoOwnsAssetsEnum fromValue(String text) {
			return CustomerLedgersBody.fromValue(values(), text);
		}
	}

	public enum PartnerProductEnum {
		EXAMPLEBANK_EUR_1("ExampleBank-EUR-1"), EXAMPLEBANK_GBP_1("ExampleBank-GBP-1");

		private final String value;

		PartnerProductEnum(String value) {
			this.value = value;
		}

		@JsonValue
		@Override
		public String toString() {
			return value;
		}

		public static PartnerProductEnum fromValue(String text) {
			return CustomerLedgersBody.fromValue(values(), text);
		}
	}
}
