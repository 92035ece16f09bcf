/*
 * Exposes two HTTP endpoints under /addManagedAccount and hands each request to
 * AddManagedAccountService unchanged. The hostName query parameter and the authorization header
 * are optional, so either may reach the service as null.
 */
package com.quamevex.addmanagedaccountservice.controller;

import com.zendedor.managedaccountmodel.ManagedAccountModel;
import com.quamevex.addmanagedaccountservice.AddManagedAccountService;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * This is the controller class for creating a managed account.
 */
@RestController
@Api(value = "AddManagedAccountController", description = "controller class for java service execution")
@RequestMapping(value = "/addManagedAccount")
public class AddManagedAccountController {

    /**
     * The one service instance that both endpoints share, injected by Spring.
     */
    @Autowired
    private AddManagedAccountService addManagedAccountService;

    /**
     * Handles POST /addManagedAccount/managedAccount. The JSON body is bound to a generic map, so
     * its keys are not checked here.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/managedAccount", method = RequestMethod.POST)
    public ManagedAccountModel createManagedAccount(@RequestParam(value = "hostName", required = false) String hostName, @RequestHeader(value = "authorization", required = false) String authorization, @RequestBody Map<String, Object> requestBody) throws IOException {
        // The service's result is returned as the response body, and any IOException from the
        // service propagates to the caller.
        return addManagedAccountService.createManagedAccount(hostName, authorization,  requestBody);
    }


    /**
     * Handles PUT /addManagedAccount/managedAccountToIBAN. It has no request body and returns
     * nothing.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    @RequestMapping(value = "/managedAccountToIBAN", method = RequestMethod.PUT)
    public void updateManagedAccountToIBAN(@RequestParam(value = "hostName", required = false) String hostName, @RequestHeader(value = "authorization", required = false) String authorization, @RequestParam(value = "managedAccountId", required = false) String managedAccountId) throws IOException {
        // managedAccountId is optional, so it may reach the service as null.
        addManagedAccountService.updateManagedAccountToIBAN(hostName, authorization, managedAccountId );
    }

}
