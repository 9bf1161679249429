/*
 * Holds the localized strings of the bean editor UI; when the class loads, the static block has
 * NLS fill each public static String field from the messages bundle, matching field names to keys.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "org.zenlevik.integration.java.spring.bean.ui.editor.messages"; //$NON-NLS-1$
	public static String BeanComposite_0;
	public static String BeanComposite_1;
	public static String BeanComposite_BEAN_NAME_LABEL;
	public static String BeanComposite_ScopeLabel;
	public static String BeanPage_BeanSection_description;
	public static String BeanPage_BeanSection_title;
	/**
	 * RequestMappingLinkProvider_0 also serves as the host name that the link providers put into
	 * deployed resource URLs.
	 */
	public static String RequestMappingLinkProvider_0;
	public static String RequestMappingLinkProvider_1;
	public static String SpringBeanConfigurationLinkProvider_LinkText;
	public static String TransactionDetailComposite_EnableTransactionOption_label;
	public static String TransactionDetailComposite_IsolationLabel;
	public static String TransactionDetailComposite_NoRollbackClassLabel;
	public static String TransactionDetailComposite_PropagationLabel;
	public static String TransactionDetailComposite_ReadOnlyOption_label;
	public static String TransactionDetailComposite_RollbackClassLabel;
	public static String TransactionDetailComposite_TimeoutLabel;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class holds only static fields, so its constructor is private and no instance is needed.
	 */
	private Messages() {
	}
}
