/*
 * Drives the Spring Project Configuration page, opened on the sample Project, and checks the model
 * after each widget change. It covers the mail server text, the web.xml button, the web and
 * service context file lists, and the cluster check box with its fields and the UDP address input
 * rule. composite opens the host and returns one private composite of the page. Each file dialog
 * is answered by chooseInNextDialog, queued before the click that opens it.
 */
package org.zenlevik.integration.java.spring.config.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.zenlevik.integration.java.spring.HostFixture.chooseInNextDialog;
import static org.zenlevik.integration.java.spring.HostFixture.click;
import static org.zenlevik.integration.java.spring.HostFixture.field;
import static org.zenlevik.integration.java.spring.HostFixture.find;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zenlevik.integration.java.spring.HostFixture;

class SpringProjectConfigurationPageTest {

	/**
	 * Set by composite and disposed by close after each test.
	 */
	private HostFixture host;

	@AfterEach
	void close() {
		host.close();
	}

	/**
	 * Opens a new host on every call and replaces host, so a test calls it only once.
	 */
	private <T> T composite(String name) throws Exception {
		host = new HostFixture(null);
		Object page = host.page("Spring Project Configuration");
		assertTrue(page instanceof SpringProjectConfigurationPage);
		return field(page, name);
	}

	@Test
	void typingIntoTheMailServerFieldSetsTheModel() throws Exception {
		Text mailServer = field(composite("generalComposite"), "mailServer");
		// The sample model starts with mail.shop.test.
		assertEquals("mail.shop.test", mailServer.getText());
		mailServer.setText("smtp.shop.test");
		assertEquals("smtp.shop.test", host.get("mailServer"));
	}

	@Test
	void theWebXmlButtonFillsTheFieldAndTheModel() throws Exception {
		Composite general = composite("generalComposite");
		// Must come before the click. The modal dialog's open blocks inside its own event loop,
		// and the timer queued here runs within that loop after 200 ms, selects web.xml and
		// presses OK.
		chooseInNextDialog("web.xml");
		click(find(general, Button.class, Messages.GeneralInfoComposite_webXmlButtonLabel));
		// The field and the model both get the path relative to the project folder; for a file at
		// the top of the tree that is just its name.
		assertEquals("web.xml", ((Text) field(general, "userWebXmlFile")).getText());
		assertEquals("web.xml", host.get("webXmlFile"));
	}

	/** Adds the file chosen in the list's dialog, then removes it again. */
	private void addAndRemove(String list, String feature, String fileName) throws Exception {
		ContextFileList files = field(composite("contextFileComposite"), list);
		chooseInNextDialog(fileName);
		// Add... opens the dialog that was answered just above.
		click(find(files, Button.class, "Add..."));
		List<?> values = (List<?>) host.get(feature);
		// The chosen file is appended at the end of the model list.
		assertEquals(fileName, values.get(values.size() - 1));
		// Written out in full because java.util.List is imported under the short name.
		org.eclipse.swt.widgets.List widget = find(files, org.eclipse.swt.widgets.List.class, null);
		// Selects the same index as the model's last value, which relies on the widget listing the
		// files in model order.
		widget.select(values.size() - 1);
		click(find(files, Button.class, "Remove"));
		// values is the model's own list, so the removal shows up in it, and the widget must then
		// hold as many items as the list.
		assertFalse(values.contains(fileName));
		assertEquals(values.size(), widget.getItemCount());
	}

	@Test
	void theWebListAddsAndRemovesAFileOfTheWebProject() throws Exception {
		addAndRemove("webContextFileList", "webContexts", "views.xml");
	}

	@Test
	void theServiceListAddsAndRemovesAFileOfTheServiceProject() throws Exception {
		addAndRemove("serviceContextFileList", "serviceContexts", "dataAccessContext.xml");
	}

	@Test
	void theClusterCheckBoxEnablesTheClusterFields() throws Exception {
		Composite cache = composite("cacheComposite");
		Text clusterName = field(cache, "clusterName");
		Text udpAddress = field(cache, "udpAddress");
		// Both cluster fields start disabled while the cluster check box is unticked.
		assertFalse(clusterName.isEnabled() || udpAddress.isEnabled());
		click(field(cache, "enabledcheck"));
		// The cluster settings are a nested EObject, so their enabled feature is read through its
		// own EClass.
		EObject cluster = (EObject) host.get("clusterSettings");
		assertEquals(true, cluster.eGet(cluster.eClass().getEStructuralFeature("enabled")));
		assertTrue(clusterName.isEnabled() && udpAddress.isEnabled());
	}

	@Test
	void theUdpAddressRefusesALetterAndAFifthGroup() throws Exception {
		Text udpAddress = field(composite("cacheComposite"), "udpAddress");
		udpAddress.setText("10.0.0.1");
		// Neither a letter nor a fifth group (".5") may be appended to a complete address, so the
		// text stays 10.0.0.1.
		udpAddress.append("a");
		udpAddress.append(".5");
		assertEquals("10.0.0.1", udpAddress.getText());
		// A partial address such as 10.0 is accepted, so an address can be typed in one group at a
		// time.
		udpAddress.setText("10.0");
		assertEquals("10.0", udpAddress.getText());
	}
}
