/*
 * Reports componentbean as its file extension and builds form pages by reflection: createFormPage
 * loads the class named by className and calls its public constructor that takes the editor, page
 * id and title.
 */
package org.zenlevik.integration.java.spring.bean.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.core.ui.forms.AbstractModelformPageProvider;
import org.zenlevik.core.ui.forms.ModelObjectFormPage;

public class ComponentBeanFormPageExtension extends AbstractModelformPageProvider {

	protected ModelObjectFormPage createFormPage(FormEditor editor, String className, String id, String title)
		throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {

		Class<?> formPageClass = Class.forName(className);
		Object[] args = new Object[] { editor, id, title };
		// Class.forName resolves the name with this class's own loader, and the page class needs a
		// public (FormEditor, String, String) constructor or NoSuchMethodException is thrown.
		Constructor<?> c = formPageClass.getConstructor(FormEditor.class, String.class, String.class);
		return (ModelObjectFormPage) c.newInstance(args);
	}

	public String getFileExtension() {
		return "componentbean";
	}

}
