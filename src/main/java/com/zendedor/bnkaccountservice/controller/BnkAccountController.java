/*
 * Declares the /bnkAccount REST controller path with no endpoints, so it serves no requests.
 */
package com.zendedor.bnkaccountservice.controller;

import com.wordnik.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "BnkAccountController", description = "controller class for java service execution")
@RequestMapping("/bnkAccount")
public class BnkAccountController {

}
