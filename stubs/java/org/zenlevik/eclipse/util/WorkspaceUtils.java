// Stand-in for the core's workspace utilities: projects are folders of the workspace folder.
package org.zenlevik.eclipse.util;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;

public class WorkspaceUtils {

	/**
	 * The project in folder NAME of the workspace folder, system property zenlevik.workspace. It
	 * answers getName and getLocation.
	 */
	public static IProject getProject(String name) {
		File folder = new File(System.getProperty("zenlevik.workspace", "."), name).getAbsoluteFile();
		return (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(), new Class<?>[] {IProject.class}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName":
				return name;
			case "getLocation":
				return Path.fromOSString(folder.getPath());
			case "equals":
				return args[0] instanceof IProject && folder.equals(((IProject) args[0]).getLocation().toFile());
			case "hashCode":
				return folder.hashCode();
			case "toString":
				return "P/" + name;
			default:
				throw new UnsupportedOperationException(method.getName());
			}
		});
	}
}
