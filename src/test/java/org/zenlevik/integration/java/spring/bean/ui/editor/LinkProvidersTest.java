/*
 * Tests the activity link providers through the host editor's Overview tab. It covers the Launch
 * link's tooltip URL, RequestMappingLinkProvider on an element that is not an action mapping, the
 * heading link's default action, and the providers' default action when the model provider is a
 * plain lambda. Each test sets host, and close disposes it afterwards.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zenlevik.core.model.CorePackage;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.integration.java.spring.HostFixture;
import org.zenlevik.integration.java.spring.config.ui.SpringProjectConfigurationLinkProvider;

class LinkProvidersTest {

	private HostFixture host;

	@AfterEach
	void close() {
		host.close();
	}

	/**
	 * The tooltip is read only after a MouseEnter has been sent, so a tooltip that is set on hover
	 * is covered as well.
	 */
	private String launchTooltip() {
		Hyperlink launch = HostFixture.find((Composite) host.editor.findPage("Overview").getPartControl(), Hyperlink.class, "Launch");
		launch.notifyListeners(SWT.MouseEnter, new Event());
		return launch.getToolTipText();
	}

	@Test
	void theLaunchLinkShowsTheDeployedUrl() throws Exception {
		host = new HostFixture("listOrders");
		// With the Project's extensions in place the URL uses port 8081; once they are cleared it
		// falls back to 8080 with the same path.
		assertEquals("http://localhost:8081/shop-web/orders/list", launchTooltip());
		// Only the Project's extensions are cleared; listOrders keeps its own extensions.
		CorePackage.getExtensions(ModelUtils.getProject(host.element)).clear();
		assertEquals("http://localhost:8080/shop-web/orders/list", launchTooltip());
	}

	@Test
	void anElementThatIsNotAnActionMappingHasNoResourceFragment() throws Exception {
		host = new HostFixture("OrderService");
		RequestMappingLinkProvider provider = new RequestMappingLinkProvider();
		// Gives the provider the OrderService element, which is not an ActionMapping.
		provider.setModelProvider(() -> host.element);
		assertNull(provider.getResourceFragment());
	}

	@Test
	void theDefaultActionOfTheElementSwitchesToItsPage() throws Exception {
		// null opens the Project, whose Overview heading shows its name, "shop"; PlaceOrder's
		// heading shows PlaceOrder. The heading runs the default action of the first matching
		// provider.
		for (String element : new String[] {null, "PlaceOrder"}) {
			host = new HostFixture(element);
			host.activateLink(element == null ? "shop" : element);
			assertEquals(element == null ? "Spring Project Configuration" : "Spring Bean Configuration", host.activePageId());
			host.close();
		}
	}

	@Test
	void theLinkProvidersDoNothingForAModelProviderThatIsNotAFormPage() throws Exception {
		host = new HostFixture("OrderDao");
		// A lambda is not a form page, so neither provider may switch tabs, and Overview must stay
		// active.
		new SpringBeanConfigurationLinkProvider().takeDefaultAction(() -> host.element);
		new SpringProjectConfigurationLinkProvider().takeDefaultAction(() -> host.element);
		assertEquals("Overview", host.activePageId());
	}
}
