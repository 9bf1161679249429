// Stand-in for the core's form page providers: each creates the page of one model extension.
package org.zenlevik.core.ui.forms;

import org.eclipse.ui.forms.editor.FormEditor;

public abstract class AbstractModelformPageProvider {

	protected abstract ModelObjectFormPage createFormPage(FormEditor editor, String className, String id, String title)
		throws ReflectiveOperationException;

	/** The file extension of the provided extension, the lower-case name of its class. */
	public abstract String getFileExtension();
}
