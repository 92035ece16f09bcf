/*
 * Holds an account's id, name, currency and balance, all as plain strings, so a numeric balance is
 * kept as its text, e.g. 0 as "0". The fluent methods and the setters write the same fields, so
 * either style can fill or change a model.
 */
package com.zendedor.managedaccountmodel;

/**
 * The account model shared by the vendors: id, name, currency and balance, with fluent setters
 * returning this.
 */
public class ManagedAccountModel {

	private String id;
	private String name;
	private String currency;
	private String balance;

	public ManagedAccountModel id(String id) {
		this.id = id;
		return this;
	}

	public ManagedAccountModel name(String name) {
		this.name = name;
		return this;
	}

	public ManagedAccountModel currency(String currency) {
		this.currency = currency;
		return this;
	}

	public ManagedAccountModel balance(String balance) {
		this.balance = balance;
		return this;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	@Override
	public String toString() {
		// Prints null for any unset field, e.g. ManagedAccountModel{id=null, name=null,
		// currency=null, balance=null} for a new model.
		return "ManagedAccountModel{id=" + id + ", name=" + name + ", currency=" + currency + ", balance=" + balance
				+ "}";
	}
}
