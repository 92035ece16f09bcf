/*
 * Declares the /wvrAccount REST controller path with no endpoints, so it serves no requests.
 */
package com.zendedor.wvraccountservice.controller;

import com.wordnik.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "WvrAccountController", description = "controller class for java service execution")
@RequestMapping("/wvrAccount")
public class WvrAccountController {

}
