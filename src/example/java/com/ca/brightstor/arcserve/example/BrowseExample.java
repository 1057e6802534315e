/*
 * Runs one browse against a host from the command line and prints what comes back. Registers the
 * same user and password for the host's IP and, when given, the instance. It then gets an agent
 * for the protocol argument and connects. SQL Server agents are asked for the node and recovery
 * mode of the path; other agents browse the path and print each entry by its class. Too few
 * arguments exit with status 2, and any exception exits with status 1.
 */
package com.ca.brightstor.arcserve.example;

import com.ca.brightstor.arcserve.common.ClientAgentFactory;
import com.ca.brightstor.arcserve.common.ClientAgentInfoFactory;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.IClientAgentInfo;
import com.ca.brightstor.arcserve.usb.exchange.USBData;
import com.ca.brightstor.arcserve.usb.filesystem.FileInfo;
import com.ca.brightstor.arcserve.usb.oracle.Database;
import com.ca.brightstor.arcserve.usb.oracle.Instance;
import com.ca.brightstor.arcserve.usb.sqlserver.SQLServerClientAgent;

/**
 * Browses a host as a caller of the library does:
 * BrowseExample host user password protocol path [instance browseType]
 */
public class BrowseExample {
    /**
     * Indexed by file type plus one, so type -1 prints "unknown", 0 "volume" and 2 "file".
     */
    private static final String[] TYPES = {"unknown", "volume", "folder", "file", "link"};

    public static void main(String[] args) {
        if (args.length < 5) {
            System.err.println("usage: BrowseExample host user password protocol path [instance browseType]");
            System.exit(2);
        }
        // The instance and browse type are optional trailing arguments and are passed on as null
        // when absent.
        String instance = args.length > 5 ? args[5] : null;
        String browseType = args.length > 6 ? args[6] : null;
        try {
            IClientAgentInfo info = ClientAgentInfoFactory.newClientAgentInfo(args[0]);
            info.addCredentials(info.getIP(), args[1], args[2]);
            if (instance != null) {
                // The instance gets its own credentials entry, with the same user and password as
                // the host.
                info.addCredentials(instance, args[1], args[2]);
            }
            IClientAgent agent = ClientAgentFactory.getInstance().getClientAgent(args[3], info);
            System.out.println("agent version: " + agent.connect());
            System.out.println("agents: " + agent.getAgentList());
            String path = args[4];
            if (agent instanceof SQLServerClientAgent) {
                SQLServerClientAgent sqlServer = (SQLServerClientAgent) agent;
                // Splitting "/master/data" on "/" gives "", "master", "data", so index 1 picks
                // "master", the first segment after the leading slash.
                System.out.println("SQL Server node: " + sqlServer.getDiskName(path.split("/")[1]));
                System.out.println("recovery mode: " + sqlServer.getSQLServerRecoveryMode(path, 0));
            } else {
                for (Object entry : agent.browse(path, instance, browseType)) {
                    if (entry instanceof FileInfo) {
                        FileInfo file = (FileInfo) entry;
                        System.out.println(file.getName() + "\t" + TYPES[file.getType() + 1]);
                    } else if (entry instanceof USBData) {
                        USBData data = (USBData) entry;
                        // The char type is cast to int so its numeric code is printed, not the
                        // character.
                        System.out.println(data.getName() + "\t" + (int) data.getObjectType());
                    } else if (entry instanceof Instance) {
                        System.out.println(((Instance) entry).getName());
                    } else {
                        // Any entry that is not a file, Exchange or instance entry is assumed to
                        // be a Database.
                        System.out.println(((Database) entry).getName());
                    }
                }
            }
            agent.disconnect();
        } catch (Exception e) {
            // Failures from connecting, browsing or the casts above all end here with exit status
            // 1.
            System.err.println("error: " + e.getMessage());
            System.exit(1);
        }
    }
}
