/*
 * Serves the R request builder at POST /rBAccount/constructCreateAccount, returning the built
 * ledger body without sending it on.
 */
package com.zendedor.rbaccountservice.controller;

import com.zendedor.RBSwagger.model.CustomerLedgersBody;
import com.zendedor.rbaccountservice.RBAccountService;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "RbaccountController", description = "controller class for java service execution")
@RequestMapping("/rBAccount")
public class RbaccountController {

	/**
	 * Injected here, unlike the instance AddManagedAccountService creates with new.
	 */
	@Autowired
	private RBAccountService rBAccountService;

	/**
	 * The JSON request body arrives as a map and is handed to the builder as it is.
	 */
	@WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
	@RequestMapping(value = "/constructCreateAccount", method = RequestMethod.POST)
	public CustomerLedgersBody constructCreateAccount(@RequestBody Map<String, Object> requestBody) {
		return rBAccountService.constructCreateAccount(requestBody);
	}

}
