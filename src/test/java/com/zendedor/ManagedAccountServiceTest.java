package com.zendedor;

import static org.hamcrest.CoreMatchers.instanceOf;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Runs the app's jobs through its own Spring XML wiring.
 */
@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:app-context.xml")
public class ManagedAccountServiceTest {

	static final String BODY = "{\"body\": {\"holder_id\": \"H1\", \"asset_class\": \"currency\", \"asset_type\": \"eur\","
			+ " \"ledger_primary_use_types\": \"ledger-primary-use-types-payments\","
			+ " \"ledger_t_and_cs_country_of_jurisdiction\": \"GB\", \"ledger_type\": \"ledger-type-single-user\","
			+ " \"ledger_who_owns_assets\": \"ledger-assets-owned-by-me\", \"partner_product\": \"ExampleBank-EUR-1\"},"
			+ " \"body_ledger_meta\": {\"ledgerName\": \"Main\"}}";

	@Autowired
	private WebApplicationContext context;

	private MockMvc mvc;

	@Before
	public void setUp() {
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	@Test
	public void sharedModelKeepsWhatIsSet() throws Exception {
		mvc.perform(put("/managedAccountModel/name").param("name", "Main"));
		mvc.perform(get("/managedAccountModel/name")).andExpect(content().string("Main"));
		mvc.perform(get("/managedAccountModel/balance").param("balance", "10"))
				.andExpect(jsonPath("$.name").value("Main")).andExpect(jsonPath("$.balance").value("10"));
		mvc.perform(get("/managedAccountModel/balance_1")).andExpect(content().string("10"));
	}

	@Test
	public void constructCreateAccountAnswersLedgerRequest() throws Exception {
		mvc.perform(post("/rBAccount/constructCreateAccount").contentType(MediaType.APPLICATION_JSON).content(BODY))
				.andExpect(jsonPath("$.holder_id").value("H1")).andExpect(jsonPath("$.asset_type").value("eur"))
				.andExpect(jsonPath("$.ledger_meta.ledgerName").value("Main"))
				.andExpect(jsonPath("$.ledger_primary_use_types[0]").value("ledger-primary-use-types-payments"))
				.andExpect(jsonPath("$.partner_product").value("ExampleBank-EUR-1"));

		Exception error = assertThrows(Exception.class, () -> mvc.perform(post("/rBAccount/constructCreateAccount")
				.contentType(MediaType.APPLICATION_JSON).content(BODY.replace("\"eur\"", "\"chf\""))));
		assertThat(error.getCause(), instanceOf(IllegalArgumentException.class));
	}
}
