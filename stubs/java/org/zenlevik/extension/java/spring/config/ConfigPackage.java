// Stand-in for the Spring extension's model package of project configurations.
package org.zenlevik.extension.java.spring.config;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.zenlevik.core.model.CorePackage;
import org.zenlevik.core.model.DynamicPackage;

public class ConfigPackage extends DynamicPackage {

	public static final ConfigPackage eINSTANCE = new ConfigPackage();

	public final EClass springProject;
	private final EAttribute webContexts;
	private final EAttribute serviceContexts;
	private final EReference clusterSettings;

	private ConfigPackage() {
		super("config");
		EClass cluster = eClass("ClusterSettings", false, ClusterSettingsImpl::new);
		text(cluster, "webServerPort").setDefaultValueLiteral("8080");
		text(cluster, "udpPort");
		text(cluster, "udpAddress");
		placeholders(cluster, 3);
		attribute(cluster, "enabled", EcorePackage.Literals.EBOOLEAN, null);
		placeholders(cluster, 5);
		text(cluster, "clusterName");

		springProject = eClass("SpringProject", false, SpringProjectImpl::new, CorePackage.eINSTANCE.modelExtension);
		text(springProject, "mailServer");
		text(springProject, "webXmlFile");
		webContexts = many(text(springProject, "webContexts"));
		serviceContexts = many(text(springProject, "serviceContexts"));
		clusterSettings = containment(springProject, "clusterSettings", cluster);
	}

	public EAttribute getSpringProjectConfiguration_ServiceContexts() {
		return serviceContexts;
	}

	public EAttribute getSpringProjectConfiguration_WebContexts() {
		return webContexts;
	}

	static class SpringProjectImpl extends DynamicEObjectImpl implements SpringProjectConfiguration {
		@Override
		public void eSetClass(EClass eClass) {
			super.eSetClass(eClass);
			// a new Spring project always holds its cluster settings
			eSet(eINSTANCE.clusterSettings, eINSTANCE.getEFactoryInstance().create(eINSTANCE.clusterSettings.getEReferenceType()));
		}

		public ClusterSettings getClusterSettings() {
			return (ClusterSettings) eGet(eINSTANCE.clusterSettings);
		}
	}

	static class ClusterSettingsImpl extends DynamicEObjectImpl implements ClusterSettings {
		public String getWebServerPort() {
			return (String) eGet(eClass().getEStructuralFeature(0));
		}
	}
}
