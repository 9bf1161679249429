// Stand-in for the core's bound list: edits a many-valued feature of an EMF model object.
package org.zenlevik.ui.controls;

import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A list of the items of getItemsContainerFeature(), with an Add button that adds the item of
 * createNewItem() and a Remove button that removes the selected items, both as commands.
 */
public abstract class EMFDataBoundListComposite extends EMFDataBindingComposite {

	private final ListViewer viewer;

	public EMFDataBoundListComposite(Composite parent, int style, int listStyle) {
		super(parent, style, false);
		setLayout(new GridLayout(2, false));
		viewer = new ListViewer(this, listStyle | SWT.BORDER | SWT.V_SCROLL);
		viewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2));
		viewer.setContentProvider(new ObservableListContentProvider<>());
		viewer.setLabelProvider(createLabelProvider());

		Button add = new Button(this, SWT.PUSH);
		add.setText("Add...");
		add.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		add.addListener(SWT.Selection, e -> {
			Object item = createNewItem();
			if (item != null) {
				getEditingDomain().getCommandStack().execute(AddCommand.create(getEditingDomain(), getModel(), getItemsContainerFeature(), item));
			}
		});
		Button remove = new Button(this, SWT.PUSH);
		remove.setText("Remove");
		remove.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		remove.addListener(SWT.Selection, e -> {
			IStructuredSelection selection = viewer.getStructuredSelection();
			if (!selection.isEmpty()) {
				getEditingDomain().getCommandStack().execute(RemoveCommand.create(getEditingDomain(), getModel(), getItemsContainerFeature(), selection.toList()));
			}
		});
	}

	@Override
	public void setModel(EObject model) {
		super.setModel(model);
		viewer.setInput(EMFEditProperties.list(getEditingDomain(), getItemsContainerFeature()).observe(DisplayRealm.getRealm(getDisplay()), model));
	}

	/** @return the item to add, null to add nothing */
	protected abstract Object createNewItem();

	protected abstract EStructuralFeature getItemsContainerFeature();

	protected abstract IBaseLabelProvider createLabelProvider();
}
