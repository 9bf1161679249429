package org.zenlevik.integration.java.spring.config.ui;

import org.eclipse.osgi.util.NLS;

/**
 * The NLS Messages holder class
 * 
 */
public class Messages extends NLS
{
    /**
     * Names the messages properties file in this package; each public static String field below is
     * filled from the key that matches its name.
     */
    private static final String BUNDLE_NAME = "org.zenlevik.integration.java.spring.config.ui.messages";

    /**
     Shared static field
    */
    public static String SpringContextFileComposite_serviceContextFiles;

    static {
        // Load message values from bundle file
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

	/**
	 * Shared static field
	 */
    public static String CacheConfigurationComposite_ClusterName;

	/**
	 * Shared static field
	 */
    public static String CacheConfigurationComposite_EnableCluster;

	/**
	 * Shared static field
	 */
    public static String CacheConfigurationComposite_UDPAddress;

	/**
	 * Shared static field
	 */
    public static String CacheConfigurationComposite_UDPPort;

	/**
	 * Shared static field
	 */
    public static String CacheConfigurationComposite_WebServerPort;

	/**
	 * Shared static field
	 */
    public static String ContextFileList_Addfile;

	/**
	 * Shared static field
	 */
    public static String ContextFileList_SelectXMLFiles;

	/**
	 * Shared static field
	 */
    public static String GeneralInfoComposite_MailServer;

	/**
	 * Shared static field
	 */
    public static String GeneralInfoComposite_selectXmlFileDialogMessage;

	/**
	 * Shared static field
	 */
    public static String GeneralInfoComposite_selectXmlFileDialogTitle;

	/**
	 * Shared static field
	 */
    public static String GeneralInfoComposite_webXmlButtonLabel;

	/**
	 * Shared static field
	 */
    public static String GeneralInfoComposite_webXmlButtonTooltip;

	/**
	 * Shared static field
	 */
    public static String GeneralInfoComposite_webXmlLabel;

	/**
	 * Shared static field
	 */
    public static String GeneralInfoComposite_webXmlTooltip;

	/**
	 * Shared static field
	 */
    public static String SpringContextFileComposite_webContextFiles;

	/**
	 * Shared static field
	 */
    public static String SpringProjectConfigurationLinkProvider_LinkText;
    /**
     * Fields must keep no initializer. The static block fills them by reflection, and an
     * initializer here would overwrite the loaded value.
     */
    public static String SpringProjectConfigurationPage_CrossProjectDescription;

	/**
	 * Shared static field
	 */
    public static String SpringProjectConfigurationPage_CrossProjectTitle;

	/**
	 * Shared static field
	 */
    public static String SpringProjectConfigurationPage_GeneralSettings;

	/**
	 * Shared static field
	 */
    public static String SpringProjectConfigurationPage_GeneralSettingsDescription;

	/**
	 * Shared static field
	 */
    public static String SpringProjectConfigurationPage_SpringContexts;
    public static String SpringProjectConfigurationPage_SpringcontextsDescription;

	/**
	 * Shared static field
	 */
    public static String SpringConfigurationPage_title;

    public static String TransactionalPage_TransactionSection_description;
    public static String TransactionalPage_TransactionSection_title;

    /**
     * Private, since the class only holds static strings and is never instantiated.
     */
    private Messages() {
        // This constructor does nothing
    }
}
