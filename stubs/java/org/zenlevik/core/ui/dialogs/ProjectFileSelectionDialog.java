// Stand-in for the core's file dialog: picks a file in the tree of a project's folder.
package org.zenlevik.core.ui.dialogs;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.zenlevik.core.model.Project;
import org.zenlevik.core.model.util.ModelUtils;

public class ProjectFileSelectionDialog extends ElementTreeSelectionDialog {

	private final File folder;

	public ProjectFileSelectionDialog(Shell parent, IProject project) {
		super(parent, new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((File) element).getName();
			}
		}, new FileContentProvider());
		folder = project.getLocation().toFile();
		setInput(folder);
		setComparator(new ViewerComparator());
	}

	public ProjectFileSelectionDialog(Shell parent, Project project) {
		this(parent, ModelUtils.getIProject(project));
	}

	/**
	 * @param relative true for the path relative to the project's folder, false for the absolute one
	 * @return the chosen file's path, null when nothing was chosen
	 */
	public String getSelectedFilePath(boolean relative) {
		File file = (File) getFirstResult();
		if (file == null) {
			return null;
		}
		return relative ? folder.toPath().relativize(file.toPath()).toString() : file.getAbsolutePath();
	}

	private static class FileContentProvider implements ITreeContentProvider {
		public Object[] getElements(Object input) {
			return getChildren(input);
		}

		public Object[] getChildren(Object parent) {
			File[] files = ((File) parent).listFiles();
			return files == null ? new Object[0] : files;
		}

		public Object getParent(Object element) {
			return ((File) element).getParentFile();
		}

		public boolean hasChildren(Object element) {
			return ((File) element).isDirectory();
		}
	}
}
