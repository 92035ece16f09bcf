/*
 * Exposes the getters, setters and fluent methods of one injected ManagedAccountModel, each as its
 * own application-only HTTP endpoint. Every endpoint goes through the same injected field. GETs
 * that take a parameter call the fluent method and return its result. GETs without a parameter
 * return a single field, and PUTs call the matching setter.
 */
package com.zendedor.managedaccountmodel.controller;

import com.zendedor.managedaccountmodel.ManagedAccountModel;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "ManagedAccountModelController", description = "controller class for java service execution")
@RequestMapping("/managedAccountModel")
public class ManagedAccountModelController {

	/**
	 * Every endpoint delegates to this field; none builds its own model.
	 */
	@Autowired
	private ManagedAccountModel managedAccountModel;

	/**
	 * Paths follow no single pattern. GET /balance and /currency reach the fluent methods, with
	 * the plain getters at /balance_1 and /currency_1. For id and name it is the other way round:
	 * the getters sit at /id and /name and the fluent methods take the _1 paths.
	 */
	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/balance", method = RequestMethod.GET)
	public ManagedAccountModel balance(@RequestParam(value = "balance", required = false) String balance) {
		return managedAccountModel.balance(balance);
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/currency", method = RequestMethod.GET)
	public ManagedAccountModel currency(@RequestParam(value = "currency", required = false) String currency) {
		return managedAccountModel.currency(currency);
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/balance_1", method = RequestMethod.GET)
	public String getBalance() {
		return managedAccountModel.getBalance();
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/currency_1", method = RequestMethod.GET)
	public String getCurrency() {
		return managedAccountModel.getCurrency();
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/id", method = RequestMethod.GET)
	public String getId() {
		return managedAccountModel.getId();
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/name", method = RequestMethod.GET)
	public String getName() {
		return managedAccountModel.getName();
	}

	/**
	 * The fluent id method uses /id_1 because GET /id already belongs to the getter.
	 */
	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/id_1", method = RequestMethod.GET)
	public ManagedAccountModel id(@RequestParam(value = "id", required = false) String id) {
		return managedAccountModel.id(id);
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/name_1", method = RequestMethod.GET)
	public ManagedAccountModel name(@RequestParam(value = "name", required = false) String name) {
		return managedAccountModel.name(name);
	}

	/**
	 * Parameters are optional, so a request without one passes null on to the setter.
	 */
	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/balance", method = RequestMethod.PUT)
	public void setBalance(@RequestParam(value = "balance", required = false) String balance) {
		managedAccountModel.setBalance(balance);
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/currency", method = RequestMethod.PUT)
	public void setCurrency(@RequestParam(value = "currency", required = false) String currency) {
		managedAccountModel.setCurrency(currency);
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/id", method = RequestMethod.PUT)
	public void setId(@RequestParam(value = "id", required = false) String id) {
		managedAccountModel.setId(id);
	}

	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/name", method = RequestMethod.PUT)
	public void setName(@RequestParam(value = "name", required = false) String name) {
		managedAccountModel.setName(name);
	}

	/**
	 * Because this overrides the controller's own toString, printing the controller gives the
	 * model's text; the same text is also served at GET /toString.
	 */
	@Override
	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/toString", method = RequestMethod.GET)
	public String toString() {
		return managedAccountModel.toString();
	}
}
