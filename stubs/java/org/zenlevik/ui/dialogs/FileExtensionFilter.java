// Stand-in for the core's file filter: keeps folders and the files with one extension.
package org.zenlevik.ui.dialogs;

import java.io.File;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class FileExtensionFilter extends ViewerFilter {

	private final String suffix;

	public FileExtensionFilter(String extension) {
		suffix = "." + extension;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		File file = (File) element;
		return file.isDirectory() || file.getName().endsWith(suffix);
	}
}
