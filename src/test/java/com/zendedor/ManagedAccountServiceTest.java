/*
 * Starts one VendorApiStandIn server for the whole class, on the port of vendor.r.baseurl in
 * app.properties, and stops it after the last test. Each test drives the app's endpoints through a
 * MockMvc over the web context loaded from app-context.xml, asserting on the JSON answer or on the
 * cause of the exception a request throws.
 */
package com.zendedor;

import static org.hamcrest.CoreMatchers.instanceOf;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.zendedor.bnkaccountservice.BnkAccountService;
import com.zendedor.wvraccountservice.WvrAccountService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.context.WebApplicationContext;

import vendorapi.VendorApiStandIn;

/**
 * Runs the app's jobs through its own Spring XML wiring, against the vendor API stand-in started
 * on the configured port.
 */
@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:app-context.xml")
public class ManagedAccountServiceTest {

	/**
	 * The ledger fields sit under body, with the meta map beside it as body_ledger_meta;
	 * ledger_primary_use_types is a single string here, yet the ledger request endpoint answers it
	 * as an array.
	 */
	static final String BODY = "{\"body\": {\"holder_id\": \"H1\", \"asset_class\": \"currency\", \"asset_type\": \"eur\","
			+ " \"ledger_primary_use_types\": \"ledger-primary-use-types-payments\","
			+ " \"ledger_t_and_cs_country_of_jurisdiction\": \"GB\", \"ledger_type\": \"ledger-type-single-user\","
			+ " \"ledger_who_owns_assets\": \"ledger-assets-owned-by-me\", \"partner_product\": \"ExampleBank-EUR-1\"},"
			+ " \"body_ledger_meta\": {\"ledgerName\": \"Main\"}}";

	private static HttpServer vendors;

	@Autowired
	private WebApplicationContext context;

	private MockMvc mvc;

	@BeforeClass
	public static void startVendors() throws IOException {
		Properties settings = new Properties();
		settings.load(ManagedAccountServiceTest.class.getResourceAsStream("/app.properties"));
		// That one server answers the R, W and B paths, so only R's port is read; the W and B
		// calls reach it only if their base URLs use the same port.
		vendors = VendorApiStandIn.start(URI.create(settings.getProperty("vendor.r.baseurl")).getPort());
	}

	@AfterClass
	public static void stopVendors() {
		vendors.stop(0);
	}

	@Before
	public void setUp() {
		// Rebuilt for each test over the same cached context, so singleton beans and whatever they
		// hold persist from one test to the next.
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	private ResultActions create(String hostName) throws Exception {
		return mvc.perform(post("/addManagedAccount/managedAccount").param("hostName", hostName)
				.header("authorization", "Bearer token").contentType(MediaType.APPLICATION_JSON).content(BODY));
	}

	private ResultActions upgradeToIban(String hostName, String managedAccountId) throws Exception {
		return mvc.perform(put("/addManagedAccount/managedAccountToIBAN").param("hostName", hostName)
				.param("managedAccountId", managedAccountId).header("authorization", "Bearer token"));
	}

	@Test
	public void createAnswersTheVendorsAccount() throws Exception {
		// R's answer has an id but no name; W answers its numeric availableBalance of 0 as the
		// string "0".
		create("api.APIVendor(R).test").andExpect(jsonPath("$.id").isNotEmpty())
				.andExpect(jsonPath("$.name").doesNotExist());
		create("api.APIVendor(W).test").andExpect(jsonPath("$.id").isNotEmpty())
				.andExpect(jsonPath("$.name").value("Main")).andExpect(jsonPath("$.currency").value("EUR"))
				.andExpect(jsonPath("$.balance").value("0"));
		create("api.APIVendor(B).test").andExpect(jsonPath("$.id").value("P1"))
				.andExpect(jsonPath("$.name").value("Main")).andExpect(jsonPath("$.currency").value("EUR"));
	}

	@Test
	public void hostNameWithoutMarkerAnswersEmptyModel() throws Exception {
		// No vendor branch runs: each would fail on this body before calling its vendor.
		mvc.perform(post("/addManagedAccount/managedAccount").param("hostName", "api.example.test")
				.contentType(MediaType.APPLICATION_JSON).content("{}"))
				.andExpect(content().string("{\"id\":null,\"name\":null,\"currency\":null,\"balance\":null}"));
		// With no hostName parameter at all the answer has no id; a null id would also pass
		// doesNotExist.
		mvc.perform(post("/addManagedAccount/managedAccount").contentType(MediaType.APPLICATION_JSON).content("{}"))
				.andExpect(jsonPath("$.id").doesNotExist());
	}

	@Test
	public void upgradeToIbanAtWAndR() throws Exception {
		// These host names are the bare vendor markers; each account is created first, and its id,
		// read from the create reply, is then upgraded.
		for (String hostName : new String[] {"APIVendor(W)", "APIVendor(R)"}) {
			String id = JsonPath.read(create(hostName).andReturn().getResponse().getContentAsString(), "$.id");
			upgradeToIban(hostName, id).andExpect(status().isOk());
		}
		mvc.perform(put("/addManagedAccount/managedAccountToIBAN").param("managedAccountId", "L1"))
				.andExpect(status().isOk());
		// MockMvc rethrows the app's failure wrapped, so the cause is checked: an unknown ledger
		// id draws a 404, which RestTemplate raises as NotFound.
		Exception unknownId = assertThrows(Exception.class, () -> upgradeToIban("APIVendor(R)", "L999"));
		assertThat(unknownId.getCause(), instanceOf(HttpClientErrorException.NotFound.class));
		// The same W create without the authorization header is expected to fail with a 401,
		// raised as Unauthorized.
		Exception noAuthorization = assertThrows(Exception.class, () -> mvc.perform(post(
				"/addManagedAccount/managedAccount").param("hostName", "APIVendor(W)")
				.contentType(MediaType.APPLICATION_JSON).content(BODY)));
		assertThat(noAuthorization.getCause(), instanceOf(HttpClientErrorException.Unauthorized.class));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void requestBuildersDeriveCodes() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		Map<String, Object> request = mapper.readValue(BODY, Map.class);
		// valueToTree renders the built request as Jackson writes it, so fields are read by their
		// JSON names; for BODY, whose asset_type is eur, packageCode is P1_EUR.
		JsonNode bnk = mapper.valueToTree(new BnkAccountService().constructBnkAccountRequest(request, "P1"));
		assertEquals("P1_EUR", bnk.get("packageCode").asText());
		JsonNode wvr = mapper.valueToTree(new WvrAccountService().constructWvrAccountRequest(request, "P1"));
		assertEquals("PAYMENTS", wvr.get("tag").asText());
	}

	@Test
	public void sharedModelKeepsWhatIsSet() throws Exception {
		// This PUT's answer is unchecked; the GET after it shows the name was kept in the app, so
		// these requests must run in this order.
		mvc.perform(put("/managedAccountModel/name").param("name", "Main"));
		mvc.perform(get("/managedAccountModel/name")).andExpect(content().string("Main"));
		// A GET on balance with a balance parameter answers the whole model, name from the earlier
		// PUT included; balance_1 then reads back just the stored 10.
		mvc.perform(get("/managedAccountModel/balance").param("balance", "10"))
				.andExpect(jsonPath("$.name").value("Main")).andExpect(jsonPath("$.balance").value("10"));
		mvc.perform(get("/managedAccountModel/balance_1")).andExpect(content().string("10"));
	}

	@Test
	public void constructCreateAccountAnswersLedgerRequest() throws Exception {
		// The answer is the built ledger request: body_ledger_meta comes back as ledger_meta, and
		// the single use-type string as the first array element.
		mvc.perform(post("/rBAccount/constructCreateAccount").contentType(MediaType.APPLICATION_JSON).content(BODY))
				.andExpect(jsonPath("$.holder_id").value("H1")).andExpect(jsonPath("$.asset_type").value("eur"))
				.andExpect(jsonPath("$.ledger_meta.ledgerName").value("Main"))
				.andExpect(jsonPath("$.ledger_primary_use_types[0]").value("ledger-primary-use-types-payments"))
				.andExpect(jsonPath("$.partner_product").value("ExampleBank-EUR-1"));

		// The replace touches only the quoted lowercase eur, so partner_product keeps its own code
		// and only asset_type becomes chf, which AssetTypeEnum has no value for.
		Exception error = assertThrows(Exception.class, () -> mvc.perform(post("/rBAccount/constructCreateAccount")
				.contentType(MediaType.APPLICATION_JSON).content(BODY.replace("\"eur\"", "\"chf\""))));
		assertThat(error.getCause(), instanceOf(IllegalArgumentException.class));
	}
}
