package org.zenlevik.integration.java.spring.config.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.zenlevik.integration.java.spring.HostFixture.field;

import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zenlevik.integration.java.spring.HostFixture;

class SpringProjectConfigurationPageTest {

	private HostFixture host;

	@AfterEach
	void close() {
		host.close();
	}

	private <T> T composite(String name) throws Exception {
		host = new HostFixture(null);
		Object page = host.page("Spring Project Configuration");
		assertTrue(page instanceof SpringProjectConfigurationPage);
		return field(page, name);
	}

	@Test
	void typingIntoTheMailServerFieldSetsTheModel() throws Exception {
		Text mailServer = field(composite("generalComposite"), "mailServer");
		assertEquals("mail.shop.test", mailServer.getText());
		mailServer.setText("smtp.shop.test");
		assertEquals("smtp.shop.test", host.get("mailServer"));
	}
}
