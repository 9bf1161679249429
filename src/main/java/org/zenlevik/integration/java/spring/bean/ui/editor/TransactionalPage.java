/*
 * Base form page for Spring bean editing that builds a titled two-column form and fills it with
 * sections, by default only the transaction options. createFormContent stores the toolkit and then
 * calls createSections, which subclasses can override to add their own sections. initDataBindings
 * later hands the editing domain and the page model to the transaction composite. setModel
 * retitles the form after the model's type.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.zenlevik.core.model.util.ModelMessages;
import org.zenlevik.core.ui.forms.ModelExtensionFormPage;

public abstract class TransactionalPage extends ModelExtensionFormPage {

  protected FormToolkit toolkit = null;
  protected TransactionDetailComposite transactionComposite = null;

  /**
   * {@inheritDoc}
   */
  public TransactionalPage(FormEditor editor, String id, String title) {
    super(editor, id, title);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void createFormContent(IManagedForm managedForm) {
    super.createFormContent(managedForm);

    // The toolkit is stored before createSections runs, because createTransactionSection builds
    // its section with this field.
    toolkit = managedForm.getToolkit();
    ScrolledForm sForm = managedForm.getForm();

    sForm.setText(org.zenlevik.integration.java.spring.config.ui.Messages.SpringConfigurationPage_title);

    Composite formBody = sForm.getBody();
    // The form body has two equal-width columns, and the transaction section fills its cell in
    // both directions.
    GridLayout theLayout = new GridLayout(2, true);
    theLayout.marginWidth = 5;
    theLayout.marginHeight = 5;
    formBody.setLayout(theLayout);

    toolkit.paintBordersFor(formBody);
    // The structure of the page will depend on what interface is being
    // edited. But some options are common to all so create the default
    // elements of the page.
    createSections(formBody);
  }

  /**
   * Default implementation creates the Transaction options Section.
   * 
   * @param parent
   */
  protected void createSections(Composite parent) {
    createTransactionSection(parent);
  }

  /**
   * Create the controls inside the form for the Transaction options Section.
   * 
   * @param parent
   */
  protected void createTransactionSection(Composite parent) {
    Section embeddedSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
    embeddedSection.setText(org.zenlevik.integration.java.spring.config.ui.Messages.TransactionalPage_TransactionSection_title);
    embeddedSection.setDescription(org.zenlevik.integration.java.spring.config.ui.Messages.TransactionalPage_TransactionSection_description);
    GridData myGridData = new GridData(GridData.FILL_BOTH);
    embeddedSection.setLayoutData(myGridData);
    transactionComposite = new TransactionDetailComposite(embeddedSection, SWT.NONE);
    transactionComposite.adaptWith(toolkit);
    // The composite becomes the section's content area.
    embeddedSection.setClient(transactionComposite);
  }

  @Override
  protected DataBindingContext initDataBindings(EditingDomain editDomain) {
    // init must run before setModel, because setModel binds the widgets at once and the bindings
    // need the editing domain. This step relies on createTransactionSection having already run.
    transactionComposite.init(editDomain);
    transactionComposite.setModel(getModel());
    return null;
  }

  @Override
  public void setModel(EObject modelObject) {
    super.setModel(modelObject);
    // The heading becomes the model's type name, a dash and the page title, replacing the plain
    // title set in createFormContent.
    getManagedForm().getForm().setText(
        ModelMessages.getTypeString(getExtendedCore()) + " - "
            + org.zenlevik.integration.java.spring.config.ui.Messages.SpringConfigurationPage_title);
  }

  /**
   * No widget IDs are assigned on this page.
   */
  @Override
  protected void setWidgetIDs() {
  }

}
