/*
 * Adds a bean section holding a BeanComposite below the sections of its transactional superclass
 * and binds that composite to the page's model. createSections must run before initDataBindings,
 * because beanComposite stays null until createBeanSection creates it.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Page for Bean elements.
 */
public abstract class BeanPage extends TransactionalPage {

	private BeanComposite beanComposite = null;

	/**
	 * Constructor.
	 */
	public BeanPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	protected void createSections(Composite parent) {
		super.createSections(parent);
		createBeanSection(parent);
	}

	/**
	 * Creates the Bean section.
	 */
	protected void createBeanSection(Composite parent) {
		Section embeddedSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);

		embeddedSection.setText(Messages.BeanPage_BeanSection_title);
		embeddedSection.setDescription(Messages.BeanPage_BeanSection_description);
		GridData myGridData = new GridData(GridData.FILL_BOTH);
		embeddedSection.setLayoutData(myGridData);

		beanComposite = new BeanComposite(embeddedSection, SWT.NONE);
		beanComposite.adaptWith(toolkit);

		embeddedSection.setClient(beanComposite);
	}

	protected DataBindingContext initDataBindings(EditingDomain editDomain) {

		// The editing domain is handed to the composite before setModel, since setModel
		// immediately rebuilds the composite's bindings.
		beanComposite.init(editDomain);

		beanComposite.setModel(getModel());

		/*
		 * the bean data is loaded before the superclass bindings
		 */
		return super.initDataBindings(editDomain);
	}

}
