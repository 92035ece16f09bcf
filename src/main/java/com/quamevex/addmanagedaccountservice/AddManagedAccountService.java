/*
 * Creates a managed account with one of three account providers and can later ask for an IBAN on
 * it. The provider is chosen by which marker substring the host name contains. For creation, a
 * builder helper turns the caller's request map into the provider's body, the injected client
 * sends it, and fields of the reply are copied into a ManagedAccountModel. Only the W provider's
 * calls run inside a RestExecutor context, which adds the API key, the caller's JWT and a JSON
 * content type. The configured profile id and API key are shared by every call.
 */
package com.quamevex.addmanagedaccountservice;

import com.zendedor.BNKAccounts.model.InlineResponse20025;
import com.zendedor.BNKAccounts.model.VirtualaccountCreateBody;
import com.zendedor.BNKAccounts.service.VirtualAccountsService;
import com.zendedor.RBSwagger.model.CustomerLedgersBody;
import com.zendedor.RBSwagger.model.InlineResponse20013;
import com.zendedor.RBSwagger.service.CustomerService;
import com.zendedor.bnkaccountservice.BnkAccountService;
import com.zendedor.managedaccountmodel.ManagedAccountModel;
import com.zendedor.rbaccountservice.RBAccountService;
import com.zendedor.wvrAccounts.model.ManagedAccount;
import com.zendedor.wvrAccounts.model.ManagedAccountsBody;
import com.zendedor.wvrAccounts.service.ManagedAccountsService;
import com.zendedor.wvraccountservice.WvrAccountService;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.wavemaker.runtime.rest.RequestContext;
import com.wavemaker.runtime.rest.RestExecutor;
import com.wavemaker.runtime.rest.service.RestRuntimeService;
import com.wavemaker.runtime.service.annotations.ExposeToClient;

import java.io.IOException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * This is a service class for AddLedger Prefab. This service will use to
 * create, update to managed account and response will returns to controller.
 *
 */


@ExposeToClient
public class AddManagedAccountService {

	private static final Logger logger = LoggerFactory.getLogger(AddManagedAccountService.class);
	private static final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * The three request builders are plain instances made here rather than Spring beans; each only
     * maps a request map to a provider body.
     */
    WvrAccountService wvrAccountService = new WvrAccountService();
    BnkAccountService bnkAccountService = new BnkAccountService();
    RBAccountService rAccountService = new RBAccountService();
    /**
     * Markers are matched with contains, so a host name only needs to include one somewhere, e.g.
     * "x-APIVendor(W)-y" selects the W branch.
     */
    private static final String APIVENDOR_R = "APIVendor(R)";
    private static final String APIVENDOR_W = "APIVendor(W)";
    private static final String APIVENDOR_B = "APIVendor(B)";


    @Autowired
	private RestRuntimeService restRuntimeService;

    @Autowired
    private ManagedAccountsService wAccountService;

    @Autowired
    private CustomerService rbAccountService;

    @Autowired
    private VirtualAccountsService bAccountService;

    @Autowired
    private RestExecutor restExecutor;



	@Value("${apikey}")
    private String apiKey;

    /**
     * Used as the W account's profileId and, for B, as entity id, as package code prefix and as
     * the profile argument of the create call.
     */
    @Value("${managedprofileid}")
    private String managedProfileId;



	/**
	 * Returns an empty ManagedAccountModel when hostName is null or contains no marker. Markers
	 * are tested R, then W, then B, so a host name containing more than one goes to the first
	 * match. The R reply fills only id, B fills id, name and currency, and only W also fills
	 * balance.
	 */
	public ManagedAccountModel createManagedAccount(String hostName, String authorization, Map<String, Object> requestBody)
			throws IOException {

		if (hostName == null) {
			return new ManagedAccountModel();
		}
		if (hostName.contains(APIVENDOR_R)) {

			CustomerLedgersBody account = rAccountService.constructCreateAccount(requestBody);
			InlineResponse20013 response = rbAccountService.pOSTV1CustomerLedgers(account);
			return new ManagedAccountModel().id(response.getLedgerId());
		} else if (hostName.contains(APIVENDOR_W)) {

			ManagedAccountsBody account = wvrAccountService.constructWvrAccountRequest(requestBody, managedProfileId);				
            RequestContext context = RequestContext.Builder.newInstance().addHeader("api-key", apiKey)
					.addJwtToken(authorization).addHeader("Content-Type", "application/json").build();
            // The client call inside the lambda runs with the context headers, and the model built
            // there is what executeWithContext hands back. The available balance is turned into
            // text with String.valueOf.
            return restExecutor.executeWithContext(context, () -> {

				ManagedAccount managedAccount = wAccountService.managedAccountCreate(account, "");
				return new ManagedAccountModel().id(managedAccount.getId())
						.name(managedAccount.getFriendlyName()).currency(managedAccount.getCurrency())
						.balance(String.valueOf(managedAccount.getBalances().getAvailableBalance()));
			});

		} else if (hostName.contains(APIVENDOR_B)) {

			VirtualaccountCreateBody account = bnkAccountService.constructBnkAccountRequest(requestBody,
					managedProfileId);
			InlineResponse20025 response = bAccountService.postVirtualAccountCreate(account, managedProfileId);
			return new ManagedAccountModel().id(response.getEntityId())
					.name(response.getVirtualAccountName()).currency(response.getVirtualAccountCurr());
		}

		return new ManagedAccountModel();

	}


    /**
     * Here W is tested before R, the reverse of creation. A null host name, a B host name or an
     * unmatched one does nothing, since there is no B branch.
     */
    public void updateManagedAccountToIBAN(String hostName, String authorization, String managedAccountId) throws IOException {

        if (hostName == null) {
            return;
        }
        if (hostName.contains(APIVENDOR_W)) {

            RequestContext context = RequestContext.Builder.newInstance().addHeader("api-key", apiKey)
                    .addJwtToken(authorization).addHeader("Content-Type", "application/json").build();
		    restExecutor.executeWithContext(context, () -> {
				wAccountService.managedAccountsIBANUpgrade(managedAccountId, "");

			});
        } else if (hostName.contains(APIVENDOR_R)) {

            rbAccountService.pOSTV1CustomerLedgersLedgerIdAssignIban(managedAccountId);
        }

    }

}
