/*
 * Checks plugin.xml on the class path against what the host editor really does. Every registered
 * form page class must be created for one of the sample elements, and every registered link
 * provider class must implement IActivityLinkProvider and its type must load. Two named links must
 * switch the editor to the page registered under that id. Each element gets a fresh HostFixture,
 * which is closed before the next one opens.
 */
package org.zenlevik.integration.java.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.zenlevik.core.ui.forms.IActivityLinkProvider;

class PluginRegistrationsTest {

	/**
	 * Parses /plugin.xml again on each call and collects one attribute from every element with
	 * that tag; repeated values collapse into one entry of the set.
	 */
	private static Set<String> registered(String tag, String attribute) throws Exception {
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(PluginRegistrationsTest.class.getResourceAsStream("/plugin.xml")).getElementsByTagName(tag);
		Set<String> values = new HashSet<>();
		for (int i = 0; i < nodes.getLength(); i++) {
			values.add(((Element) nodes.item(i)).getAttribute(attribute));
		}
		return values;
	}

	@Test
	void everyRegisteredProviderCreatesItsPageAndEveryLinkProviderLoads() throws Exception {
		Set<String> opened = new HashSet<>();
		// null opens the Project itself; between them, these seven elements must bring up every
		// registered formPage class.
		for (String element : Arrays.asList(null, "OrderService", "Catalog", "OrderDao", "FindOrders", "PlaceOrder", "OrderController")) {
			HostFixture host = new HostFixture(element);
			// The pages field is read by reflection. Index 1 is the first page after the Overview,
			// which open always adds at index 0, so only each element's first extension page is
			// counted.
			opened.add(((List<?>) HostFixture.field(host.editor, "pages")).get(1).getClass().getName());
			host.close();
		}
		// Set equality fails both for a registered page class that no element opened and for an
		// opened page that is not registered.
		assertEquals(registered("formPage", "class"), opened);
		for (String provider : registered("activityLink", "class")) {
			assertTrue(IActivityLinkProvider.class.isAssignableFrom(Class.forName(provider)));
		}
		// Class.forName throws for a type name that does not load, and that fails the test.
		for (String type : registered("activityLink", "type")) {
			Class.forName(type);
		}
	}

	@Test
	void aLinkSwitchesTheEditorToThePageRegisteredUnderItsId() throws Exception {
		for (String id : new String[] {"Spring Project Configuration", "Spring Bean Configuration"}) {
			// The bean link is looked for on OrderController's Overview, and the project link on
			// the Project's Overview.
			HostFixture host = new HostFixture(id.contains("Bean") ? "OrderController" : null);
			assertEquals("Overview", host.activePageId());
			host.activateLink(id);
			assertEquals(id, host.activePageId());
			host.close();
		}
	}
}
