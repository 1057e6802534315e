package com.ca.brightstor.arcserve;

import com.ca.brightstor.arcserve.common.ClientAgentFactory;
import com.ca.brightstor.arcserve.common.ClientAgentInfoFactory;
import com.ca.brightstor.arcserve.common.IClientAgent;
import com.ca.brightstor.arcserve.common.IClientAgentInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.rules.TemporaryFolder;

/**
 * A host folder for the stand-in agent host (stubs/), made for one test, and
 * agents joined to it as a caller joins them.
 */
public class StandInHost extends TemporaryFolder {
    public static final String USER = "backup";
    public static final String PASSWORD = "s3cret";

    @Override
    protected void before() throws Throwable {
        super.before();
        // getRoot() works only after super.before() has made the folder, so the properties are set
        // after that call.
        System.setProperty("usb4j.root", getRoot().getPath());
        System.setProperty("usb4j.user", USER);
        System.setProperty("usb4j.password", PASSWORD);
    }

    public File file(String path, String content) throws IOException {
        File file = new File(getRoot(), path);
        // This makes every missing parent, for example 1040/C/docs for "1040/C/docs/readme.txt".
        // Its result is ignored when they already exist.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    public File folder(String path) {
        File folder = new File(getRoot(), path);
        folder.mkdirs();
        return folder;
    }

    /** An agent for the protocol with the host's credentials under its IP. */
    public IClientAgent agent(String protocol, String password) throws Exception {
        IClientAgentInfo info = ClientAgentInfoFactory.newClientAgentInfo("localhost");
        // Credentials are keyed by the resolved IP, not by "localhost". Passing another password
        // lets a test see the login refused.
        info.addCredentials(info.getIP(), USER, password);
        return ClientAgentFactory.getInstance().getClientAgent(protocol, info);
    }

    public IClientAgent connected(String protocol) throws Exception {
        IClientAgent agent = agent(protocol, PASSWORD);
        agent.connect();
        return agent;
    }
}
