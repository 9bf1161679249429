/*
 * Builds the transaction-options panel for a Spring bean and binds its widgets to whichever bean
 * model is set. initContents lays out an enable check box, a read-only check box, an
 * integer-filtered timeout field, two read-only combos listing Spring's Isolation and Propagation
 * constants, and two class-name fields. Each setModel call disposes the old bindings and binds
 * afresh. Every option except the enable box follows feature 12 for its enablement. The model's
 * type then picks which bind method maps the widgets to feature numbers 6 to 12.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.zenlevik.extension.java.spring.bean.ComponentBean;
import org.zenlevik.extension.java.spring.bean.DAOBean;
import org.zenlevik.extension.java.spring.bean.NamedQueryBean;
import org.zenlevik.extension.java.spring.bean.OperationBean;
import org.zenlevik.extension.java.spring.bean.ServiceBean;
import org.zenlevik.extension.java.spring.bean.WebControllerBean;
import org.zenlevik.ui.controls.EMFDataBindingComposite;
import org.zenlevik.ui.text.IntegerTextVerifier;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;

/**
 * A composite to map the controllers of the Tranaction options fields to the
 * model object.
 * 
 */
class TransactionDetailComposite extends EMFDataBindingComposite {

  private ComboViewer isolationViewer;
  private ComboViewer propagationViewer;
  private Text noRollbackForClassName;
  private Text rollbackForClassName;
  private Button enabled;
  private Button readOnly;
  private Text timeout;

  /**
   * One verifier instance is attached to the timeout field of every composite, so typed text is
   * checked against its integer rule before it reaches the field.
   */
  private static final IntegerTextVerifier INTEGER_VERIFIER = new IntegerTextVerifier(true);

  /**
   * 
   * @param parent
   * @param style
   */
  public TransactionDetailComposite(Composite parent, int style) {
    super(parent, style);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void initContents() {
    // Each row has three cells: a label, a control and a filler, and full-width rows span all
    // three.
    GridLayout layout = new GridLayout(3, false);
    this.setLayout(layout);

    enabled = new Button(this, SWT.CHECK);
    enabled.setText(Messages.TransactionDetailComposite_EnableTransactionOption_label);
    // Spanning 3 columns puts each check box on a row of its own.
    enabled.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1));

    readOnly = new Button(this, SWT.CHECK);
    readOnly.setText(Messages.TransactionDetailComposite_ReadOnlyOption_label);
    readOnly.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1));

    new Label(this, SWT.NONE).setText(Messages.TransactionDetailComposite_TimeoutLabel);
    timeout = new Text(this, SWT.BORDER);
    timeout.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
    timeout.addVerifyListener(INTEGER_VERIFIER);
    // This empty filler completes the timeout row's three cells, so the isolation label starts a
    // new row.
    new Label(this, SWT.NONE);

    new Label(this, SWT.NONE).setText(Messages.TransactionDetailComposite_IsolationLabel);
    Combo isolationCombo = new Combo(this, SWT.READ_ONLY);
    isolationCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
    isolationViewer = new ComboViewer(isolationCombo);
    isolationViewer.setContentProvider(new ArrayContentProvider());
    // The read-only combo offers every Isolation constant in declaration order with default
    // labels, and the user cannot type free text.
    isolationViewer.setInput(Isolation.values());

    // This filler grabs the spare width, so the combo keeps its natural size instead of
    // stretching.
    new Label(this, SWT.NONE).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

    new Label(this, SWT.NONE).setText(Messages.TransactionDetailComposite_PropagationLabel);
    Combo propagationCombo = new Combo(this, SWT.READ_ONLY);
    propagationCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
    propagationViewer = new ComboViewer(propagationCombo);
    propagationViewer.setContentProvider(new ArrayContentProvider());
    propagationViewer.setInput(Propagation.values());

    new Label(this, SWT.NONE).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

    new Label(this, SWT.NONE).setText(Messages.TransactionDetailComposite_RollbackClassLabel);
    rollbackForClassName = new Text(this, SWT.BORDER);
    // Spanning 2 columns lets the class-name field take over the filler column and widen with the
    // panel.
    rollbackForClassName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

    new Label(this, SWT.NONE).setText(Messages.TransactionDetailComposite_NoRollbackClassLabel);
    noRollbackForClassName = new Text(this, SWT.BORDER);
    noRollbackForClassName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

  }

  @Override
  public void setModel(EObject model) {
    // The superclass must store the model first, because initDataBindings reads it back through
    // getModel.
    super.setModel(model);
    // re-bind the widgets to the new model
    initDataBindings();
  }

  /**
   * Data binds the widgets of the composite to the model.
   */
  @Override
  protected void initDataBindings() {
    // Clearing the previous bindings first means a second setModel does not leave the widgets tied
    // to the old model as well.
    disposeBindings();

    // With a null model nothing is bound, and the widgets keep whatever state they had.
    if (getModel() != null) {
      // The transaction options are only enabled while the model's
      // transactional flag (feature 12) is set.
      bindEnablementToModel(readOnly, 12);
      bindEnablementToModel(timeout, 12);
      bindEnablementToModel(isolationViewer.getCombo(), 12);
      bindEnablementToModel(propagationViewer.getCombo(), 12);
      bindEnablementToModel(rollbackForClassName, 12);
      bindEnablementToModel(noRollbackForClassName, 12);

    }
    // This model could be one of a number of potential model objects
    // depending on the extension it is
    if (getModel() instanceof OperationBean) {
      // Only the first matching branch runs, so a model that is an instance of several of these
      // types is bound by the earliest one. A model of any other type gets the enablement bindings
      // but no value bindings.
      bindOperationBean();
    }
    else if (getModel() instanceof NamedQueryBean) {
      bindNamedQueryBean();
    }
    else if (getModel() instanceof ServiceBean) {
      bindServiceBean();
    }
    else if (getModel() instanceof WebControllerBean) {
      bindWebControllerBean();
    }
    else if (getModel() instanceof DAOBean) {
      bindDAOBean();
    }
    else if (getModel() instanceof ComponentBean) {
      bindComponentBean();
    }

  }

  /**
   * Maps isolation to feature 6, propagation to 7, read-only to 8, timeout to 9, the no-rollback
   * class to 10, the rollback class to 11 and the enable box to 12. Every other bind method uses
   * the same numbers, so a change here has to be repeated in each of them.
   */
  private void bindOperationBean() {

    bindSelectViewerToModel(isolationViewer, 6);
    bindSelectViewerToModel(propagationViewer, 7);
    // The enable box writes feature 12, which the enablement bindings watch, so ticking it
    // switches the other options on.
    bindSelectControlToModel(enabled, 12);
    bindSelectControlToModel(readOnly, 8);
    bindTextControlToModel(timeout, 9);
    bindTextControlToModel(rollbackForClassName, 11);
    bindTextControlToModel(noRollbackForClassName, 10);
  }

  /**
   * This is the same mapping as bindOperationBean, applied to component beans.
   */
  private void bindComponentBean() {

    bindSelectViewerToModel(isolationViewer, 6);
    bindSelectViewerToModel(propagationViewer, 7);
    bindSelectControlToModel(enabled, 12);
    bindSelectControlToModel(readOnly, 8);
    bindTextControlToModel(timeout, 9);
    bindTextControlToModel(rollbackForClassName, 11);
    bindTextControlToModel(noRollbackForClassName, 10);

  }

  private void bindNamedQueryBean() {

    bindSelectViewerToModel(isolationViewer, 6);
    bindSelectViewerToModel(propagationViewer, 7);
    bindSelectControlToModel(enabled, 12);
    bindSelectControlToModel(readOnly, 8);
    bindTextControlToModel(timeout, 9);
    bindTextControlToModel(rollbackForClassName, 11);
    bindTextControlToModel(noRollbackForClassName, 10);

  }

  private void bindServiceBean() {
    bindSelectViewerToModel(isolationViewer, 6);
    bindSelectViewerToModel(propagationViewer, 7);
    bindSelectControlToModel(enabled, 12);
    bindSelectControlToModel(readOnly, 8);
    bindTextControlToModel(timeout, 9);
    bindTextControlToModel(rollbackForClassName, 11);
    bindTextControlToModel(noRollbackForClassName, 10);
  }

  private void bindWebControllerBean() {
    bindSelectViewerToModel(isolationViewer, 6);
    bindSelectViewerToModel(propagationViewer, 7);
    bindSelectControlToModel(enabled, 12);
    bindSelectControlToModel(readOnly, 8);
    bindTextControlToModel(timeout, 9);
    bindTextControlToModel(rollbackForClassName, 11);
    bindTextControlToModel(noRollbackForClassName, 10);
  }

  /**
   * This is the same mapping again, applied to DAO beans.
   */
  private void bindDAOBean() {
    bindSelectViewerToModel(isolationViewer, 6);
    bindSelectViewerToModel(propagationViewer, 7);
    bindSelectControlToModel(enabled, 12);
    bindSelectControlToModel(readOnly, 8);
    bindTextControlToModel(timeout, 9);
    bindTextControlToModel(rollbackForClassName, 11);
    bindTextControlToModel(noRollbackForClassName, 10);
  }
}
