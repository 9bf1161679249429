/*
 * Drives the bean pages of the host editor through their SWT widgets and checks that each change
 * reaches the element's first extension in the model. The widgets are private fields of the page
 * and of its composites, reached with HostFixture.field. Each test opens one element with open,
 * which sets host and page, and close disposes the shell afterwards. The checks cover the scope
 * and enabled flag, the transaction check box and the options it enables, the isolation and
 * propagation combos, and what the timeout field accepts.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.zenlevik.integration.java.spring.HostFixture.click;
import static org.zenlevik.integration.java.spring.HostFixture.field;

import java.util.List;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Section;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.zenlevik.integration.java.spring.HostFixture;

class BeanPagesTest {

	/**
	 * Set only by open, so every test must call open before close runs.
	 */
	private HostFixture host;
	private TransactionalPage page;

	@AfterEach
	void close() {
		host.close();
	}

	private TransactionalPage open(String element) throws Exception {
		host = new HostFixture(element);
		page = host.page("Spring Bean Configuration");
		return page;
	}

	/**
	 * Reads a private field of the page's transactionComposite, so open must have set page first.
	 */
	private <T> T transaction(String name) throws Exception {
		return field(page.transactionComposite, name);
	}

	/**
	 * Picks the item whose text equals value.toString(), for an enum its name. select does not
	 * send a Selection event in SWT, so the event is sent by hand to reach the page's listeners.
	 */
	private static void choose(ComboViewer viewer, Object value) {
		Combo combo = viewer.getCombo();
		combo.select(combo.indexOf(value.toString()));
		combo.notifyListeners(SWT.Selection, new Event());
	}

	/** Unticks, then ticks the transaction check box; the options follow it, and so does the model. */
	private void assertTheTransactionCheckBoxEnablesTheOptions() throws Exception {
		// The six options that the check box enables and disables together.
		List<Control> options = List.of(transaction("readOnly"), transaction("timeout"), ((ComboViewer) transaction("isolationViewer")).getCombo(),
				((ComboViewer) transaction("propagationViewer")).getCombo(), transaction("rollbackForClassName"), transaction("noRollbackForClassName"));
		// The first click unticks, so the model must then be false, and the second click ticks it
		// again. This means the sample element has to start out transactional.
		for (boolean on : new boolean[] {false, true}) {
			click(transaction("enabled"));
			assertEquals(on, host.get("transactional"));
			for (Control option : options) {
				assertEquals(on, option.isEnabled());
			}
		}
	}

	@Test
	void theServicePageEditsTheScopeAndItsEnabledFlagIsOff() throws Exception {
		assertTrue(open("OrderService") instanceof ServiceBeanPage);
		Object bean = field(page, "beanComposite");
		Text scope = field(bean, "scope");
		assertEquals("prototype", scope.getText());
		// Text.setText sends a Modify event in SWT, and that event is what carries the new scope
		// into the model here.
		scope.setText("session");
		assertEquals("session", host.get("scope"));
		// On the service page the enabled check box is shown but disabled.
		assertFalse(((Button) field(bean, "enabled")).isEnabled());
	}

	@Test
	void theComponentPageEditsTheEnabledFlag() throws Exception {
		// Catalog's enabled box starts enabled and unticked, and a single click must set the model
		// value to true.
		Button enabled = field(field(open("Catalog"), "beanComposite"), "enabled");
		assertTrue(enabled.isEnabled());
		assertFalse(enabled.getSelection());
		click(enabled);
		assertEquals(true, host.get("enabled"));
	}

	@Test
	void theTransactionCheckBoxEnablesTheTransactionOptions() throws Exception {
		open("OrderService");
		assertTheTransactionCheckBoxEnablesTheOptions();
	}

	@Test
	void theCombosSetIsolationAndPropagation() throws Exception {
		open("OrderService");
		// The sample model starts with READ_COMMITTED, shown by its enum name.
		assertEquals(Isolation.READ_COMMITTED.toString(), ((ComboViewer) transaction("isolationViewer")).getCombo().getText());
		choose(transaction("isolationViewer"), Isolation.SERIALIZABLE);
		choose(transaction("propagationViewer"), Propagation.NESTED);
		assertEquals(Isolation.SERIALIZABLE, host.get("isolation"));
		assertEquals(Propagation.NESTED, host.get("propagation"));
	}

	@Test
	void theTimeoutTakesMinusOneAndRefusesALetter() throws Exception {
		open("OrderService");
		Text timeout = transaction("timeout");
		timeout.setText("-1");
		// assertEquals boxes -1 as an Integer, so the model must hold an Integer rather than a
		// Long.
		assertEquals(-1, host.get("timeout"));
		// The letter must be refused, so the text is still -1 afterwards.
		timeout.append("a");
		assertEquals("-1", timeout.getText());
	}

	@Test
	void theNamedQueryPageHasOnlyTheTransactionSection() throws Exception {
		assertTrue(open("FindOrders") instanceof NamedQueryBeanPage);
		// The form body holds exactly one child, and that child is a Section: the transaction
		// section and nothing else.
		assertEquals(1, page.getManagedForm().getForm().getBody().getChildren().length);
		assertTrue(page.getManagedForm().getForm().getBody().getChildren()[0] instanceof Section);
		assertTheTransactionCheckBoxEnablesTheOptions();
		choose(transaction("propagationViewer"), Propagation.NEVER);
		assertEquals(Propagation.NEVER, host.get("propagation"));
	}
}
