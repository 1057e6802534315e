/*
 * Works out the installation root as the parent of the JVM working directory and caches it in a
 * static field, then builds the logging config file path under that root's config folder, which
 * depends on the root method.
 */
package com.ca.brightstor.arcserve.common;

import java.io.File;
import java.util.Properties;

public class BrightStorUtil{

    private static String BrightStorHome = "";
    private static String configPath = "/config/";
    private static String logFileName = "";

    /**
     * getBrightStorHome
     *
     * @return String
     */
    public static String getBrightStorHome()
    {

        if (BrightStorHome == ""){
            Properties jvmEnv = System.getProperties();

            File currentPath = new File(jvmEnv.getProperty("user.dir"));

            // For example, a user.dir of /opt/app/bin gives /opt/app.
            BrightStorHome = currentPath.getParent();
        }

        return BrightStorHome;
    }

    /**
     *
     * @return String
     */
    public static String getLogCFGFileName()
    {
        if(logFileName == "")
        {
            // With the example root this gives /opt/app/config/BrightStor.log.cfg, cached for
            // later calls.
            logFileName = getBrightStorHome() + configPath + "BrightStor.log.cfg";
        }

        return logFileName;
    }
}
