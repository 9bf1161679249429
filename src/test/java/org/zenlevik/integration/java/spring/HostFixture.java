package org.zenlevik.integration.java.spring;

import java.io.File;
import java.lang.reflect.Field;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.zenlevik.core.model.CorePackage;
import org.zenlevik.core.ui.forms.ModelFormEditor;

/** The host editor opened on one element of the sample model, stubs/workspace/shop/shop.xmi. */
public class HostFixture {

	public static final Display DISPLAY = Display.getDefault();

	static {
		System.setProperty("zenlevik.workspace", new File("stubs/workspace").getAbsolutePath());
	}

	public final ModelFormEditor editor = new ModelFormEditor();
	public final Shell shell = new Shell(DISPLAY);
	public final EObject element;

	/** @param elementName the element to open, null for the Project */
	public HostFixture(String elementName) throws Exception {
		element = ModelFormEditor.find(editor.load(new File("stubs/workspace/shop/shop.xmi")), elementName);
		shell.setLayout(new FillLayout());
		editor.open(shell, element);
		shell.setSize(800, 600);
		shell.open();
	}

	public void close() {
		shell.dispose();
	}

	@SuppressWarnings("unchecked")
	public <T> T page(String id) {
		return (T) editor.findPage(id);
	}

	/** The element's first extension. */
	public EObject extension() {
		return CorePackage.getExtensions(element).get(0);
	}

	/** A feature's value in the element's first extension. */
	public Object get(String feature) {
		return extension().eGet(extension().eClass().getEStructuralFeature(feature));
	}

	/** A private field of an object, looked up in its class and the superclasses. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object object, String name) throws ReflectiveOperationException {
		for (Class<?> type = object.getClass();; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(object);
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}

	public static void click(Button button) {
		if ((button.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0) {
			button.setSelection(!button.getSelection());
		}
		button.notifyListeners(SWT.Selection, new Event());
	}

	/** Answers the next file dialog by choosing the file of that name at the top of its tree. */
	public static void chooseInNextDialog(String fileName) {
		DISPLAY.timerExec(200, () -> {
			Shell dialog = DISPLAY.getActiveShell();
			Tree tree = find(dialog, Tree.class, null);
			for (TreeItem item : tree.getItems()) {
				if (item.getText().equals(fileName)) {
					tree.setSelection(item);
					Event event = new Event();
					event.item = item;
					tree.notifyListeners(SWT.Selection, event);
				}
			}
			click(find(dialog, Button.class, IDialogConstants.OK_LABEL));
		});
	}

	private static String textOf(Control control) {
		return control instanceof Button ? ((Button) control).getText() : ((Hyperlink) control).getText();
	}

	/** Activates the link of that text on the Overview tab. */
	public void activateLink(String text) {
		Hyperlink link = find((Composite) editor.findPage("Overview").getPartControl(), Hyperlink.class, text);
		Event enter = new Event();
		enter.character = SWT.CR;
		link.notifyListeners(SWT.KeyDown, enter);
	}

	public String activePageId() {
		return editor.getActivePageInstance().getId();
	}

	/** The first control of that type, and with that text when one is given, under a parent. */
	public static <T extends Control> T find(Composite parent, Class<T> type, String text) {
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child) && (text == null || text.equals(textOf(child)))) {
				return type.cast(child);
			}
			if (child instanceof Composite) {
				T found = find((Composite) child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
