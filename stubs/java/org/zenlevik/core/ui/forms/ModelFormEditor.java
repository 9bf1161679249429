// Stand-in for the core's model editor, and the host example that opens the plug-in's pages.
package org.zenlevik.core.ui.forms;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.zenlevik.core.model.CorePackage;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.extension.java.spring.bean.BeanPackage;
import org.zenlevik.extension.java.spring.config.ConfigPackage;

/**
 * Opens a tab folder on one element of a model: an Overview tab with the activity links of the
 * registered link providers, then one tab per extension of the element, from the registered page
 * of the provider whose file extension matches. The registrations are read from plugin.xml on the
 * class path.
 */
public class ModelFormEditor extends org.eclipse.ui.forms.editor.FormEditor implements IEditingDomainProvider {

	private final EditingDomain domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack());
	private CTabFolder folder;
	private FormToolkit toolkit;

	/**
	 * Opens the editor on a model file.
	 *
	 * @param args the XMI model file, then the name of the element to edit (the Project when left out)
	 */
	public static void main(String[] args) throws Exception {
		File file = new File(args[0]).getAbsoluteFile();
		if (System.getProperty("zenlevik.workspace") == null) {
			System.setProperty("zenlevik.workspace", file.getParentFile().getParent());
		}
		ModelFormEditor editor = new ModelFormEditor();
		Resource resource = editor.load(file);
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText(file.getName());
		shell.setLayout(new FillLayout());
		editor.open(shell, find(resource, args.length > 1 ? args[1] : null));
		shell.setSize(900, 700);
		shell.open();
		while (!shell.isDisposed()) {
			try {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		resource.save(null);
		display.dispose();
	}

	/** Loads an XMI model file into the editing domain's resource set. */
	public Resource load(File file) throws IOException {
		// the model packages register themselves on first use
		List.of(CorePackage.eINSTANCE, ConfigPackage.eINSTANCE, BeanPackage.eINSTANCE);
		domain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		return domain.getResourceSet().getResource(URI.createFileURI(file.getPath()), true);
	}

	/** The Project's element of that name, the Project itself when the name is null. */
	public static EObject find(Resource resource, String name) {
		EObject project = resource.getContents().get(0);
		if (name == null) {
			return project;
		}
		for (EObject element : project.eContents()) {
			if (element instanceof IZenlevikElement && name.equals(element.eGet(CorePackage.eINSTANCE.name))) {
				return element;
			}
		}
		throw new IllegalArgumentException("No element named " + name);
	}

	/** Creates the tabs of the element in the parent: the Overview, then the page of each extension. */
	public void open(Composite parent, EObject element) throws Exception {
		toolkit = new FormToolkit(parent.getDisplay());
		parent.addDisposeListener(e -> toolkit.dispose());
		folder = new CTabFolder(parent, SWT.BOTTOM);
		addPage(new OverviewPage(element), element);
		NodeList formPages = registrations("formPage");
		for (EObject extension : CorePackage.getExtensions(element)) {
			for (int i = 0; i < formPages.getLength(); i++) {
				Element registration = (Element) formPages.item(i);
				AbstractModelformPageProvider provider = (AbstractModelformPageProvider) create(registration.getAttribute("provider"));
				if (provider.getFileExtension().equals(extension.eClass().getName().toLowerCase())) {
					addPage(provider.createFormPage(this, registration.getAttribute("class"), registration.getAttribute("id"), registration.getAttribute("title")), element);
				}
			}
		}
		setActivePage(0);
	}

	private void addPage(ModelObjectFormPage page, EObject element) {
		pages.add(page);
		page.createPartControl(folder);
		CTabItem item = new CTabItem(folder, SWT.NONE);
		item.setText(page.getTitle());
		item.setControl(page.getPartControl());
		page.setModel(element);
	}

	private static NodeList registrations(String tag) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ModelFormEditor.class.getResourceAsStream("/plugin.xml")).getElementsByTagName(tag);
	}

	private static Object create(String className) throws ReflectiveOperationException {
		return Class.forName(className).getConstructor().newInstance();
	}

	@Override
	public EditingDomain getEditingDomain() {
		return domain;
	}

	@Override
	public FormToolkit getToolkit() {
		return toolkit;
	}

	@Override
	protected void setActivePage(int pageIndex) {
		folder.setSelection(pageIndex);
	}

	@Override
	public int getActivePage() {
		return folder.getSelectionIndex();
	}

	@Override
	protected void addPages() {
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/** The element's activity links, headed by its name, a link to the first one's default action. */
	private class OverviewPage extends ModelObjectFormPage {

		private final EObject element;

		OverviewPage(EObject element) {
			super(ModelFormEditor.this, "Overview", "Overview");
			this.element = element;
		}

		@Override
		public EObject getModel() {
			return element;
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(new GridLayout());
			Hyperlink heading = toolkit.createHyperlink(body, String.valueOf(element.eGet(CorePackage.eINSTANCE.name)), SWT.NONE);
			Section section = toolkit.createSection(body, Section.TITLE_BAR);
			section.setText("Activities");
			section.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			Composite links = toolkit.createComposite(section);
			links.setLayout(new GridLayout());
			section.setClient(links);
			List<IActivityLinkProvider> providers = new ArrayList<>();
			List<EObject> types = new ArrayList<>(CorePackage.getExtensions(element));
			types.add(0, element);
			try {
				NodeList activityLinks = registrations("activityLink");
				for (int i = 0; i < activityLinks.getLength(); i++) {
					Element registration = (Element) activityLinks.item(i);
					Class<?> type = Class.forName(registration.getAttribute("type"));
					if (types.stream().anyMatch(type::isInstance)) {
						IActivityLinkProvider provider = (IActivityLinkProvider) create(registration.getAttribute("class"));
						providers.add(provider);
						provider.getLinks(toolkit, links, this);
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			heading.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(HyperlinkEvent e) {
					if (!providers.isEmpty()) {
						providers.get(0).takeDefaultAction(OverviewPage.this);
					}
				}
			});
		}

		@Override
		protected DataBindingContext initDataBindings(EditingDomain editDomain) {
			return null;
		}

		@Override
		protected void setWidgetIDs() {
		}
	}
}
