/*
 * Decodes an agent-information record from a stream into typed fields and renders it as indented
 * text for logging. read pulls each field in a fixed order through ReadUtil, so the order of its
 * calls must match the stream's layout. Two nested records, AgentTLICInfo and LOCALE_INFO, are
 * decoded in place at their positions in that sequence and replace the default instances.
 * isNewAgent compares the major, minor and revision fields against the version 11.5.1.
 */
package com.ca.brightstor.arcserve.common;

import com.ca.brightstor.arcserve.usb.util.ReadUtil;

import java.io.IOException;
import java.io.InputStream;

public class AgentInfo
{
    public static final int AGENT_INFO_LEN = 64;
    /**
     * Length passed to readString for the trailing reserved field that read consumes last.
     */
    public static final int RESERVEDLENTH = 12;

    /**
     * char fields hold the values returned by ReadUtil.readChar; toString casts most of them to
     * int so they print as numbers.
     */
    char versionMajor_;
    char versionMinor_;
    int buildNumber_;
    long maxTLIdataSize_;
    AgentTLICInfo agentTLIcInfo_ = new AgentTLICInfo();
    long dwAgentOptions;
    char versionRevision;
    char servicepack;
    int usAgentUSB;
    long encAlgo;
    /**
     * read never fills this field, so it stays 0 unless setFlag is called.
     */
    int flag;
    LOCALE_INFO localinfo = new LOCALE_INFO();
    /**
     * Set from the last readString in read; the initial empty string is kept only if read is never
     * called.
     */
    String reserved = new String();     // char [12];

        /**
         * Nested record decoded as two ints followed by an OS_LOCALE_LEN-length string.
         */
        public static class LOCALE_INFO {
            public static final int LOCALE_INFO_LEN = 28;
            public static final int OS_LOCALE_LEN = 24;

            int ca_nls_lang;
            int iconv_codec;
            String os_locale = new String();

            public int getCa_nls_lang() {
                return ca_nls_lang;
            }

            public void setCa_nls_lang(int ca_nls_lang) {
                this.ca_nls_lang = ca_nls_lang;
            }

            public int getIconv_codec() {
                return iconv_codec;
            }

            public void setIconv_codec(int iconv_codec) {
                this.iconv_codec = iconv_codec;
            }

            public String getOs_locale() {
                return os_locale;
            }

            public void setOs_locale(String os_locale) {
                this.os_locale = os_locale;
            }

            /**
             *
             * @param input InputStream
             * @throws IOException
             */
            public void read(InputStream input) throws IOException {
                // The order of these three reads fixes the layout: first the NLS language, then
                // the codec, then the locale string.
                setCa_nls_lang(ReadUtil.readInt(input));
                setIconv_codec(ReadUtil.readInt(input));
                setOs_locale(ReadUtil.readString(input, OS_LOCALE_LEN));

            }

            /**
             * toString()
             * @return String
             */
            public String toString() {
                StringBuffer sb = new StringBuffer();
                // Tabs and banner lines nest this block inside the text that AgentInfo.toString
                // builds.
                sb.append("\n\t\t============== LOCALE_INFO begin ==============\n").append("\n");

                sb.append("\t\t\t\t nls_lang  \t:\t" + getCa_nls_lang()).append("\n");
                sb.append("\t\t\t\t conv_codec  \t:\t" + getIconv_codec()).append("\n");
                sb.append("\t\t\t\t Os_locale   \t:\t" + getOs_locale()).append("\n");

                sb.append("\n\t\t============== LOCALE_INFO end ==============").append("\n");
                return sb.toString();
            }

        }

        /**
         * Nested record of four single chars, decoded in declaration order by its read method.
         */
        public static class AgentTLICInfo
            {
                char upgradedAgent_;
                char prevAgentVersionMajor_;
                char prevAgentVersionMinor;
                char osInfo_;



          public AgentTLICInfo()
          {
          }


          public char getOsInfo_() {
                      return osInfo_;
                  }

                  public void setOsInfo_(char osInfo_) {
                      this.osInfo_ = osInfo_;
                  }

                  public char getPrevAgentVersionMajor_() {
                      return prevAgentVersionMajor_;
                  }

                  public void setPrevAgentVersionMajor_(char prevAgentVersionMajor_) {
                      this.prevAgentVersionMajor_ = prevAgentVersionMajor_;
                  }

                  public char getPrevAgentVersionMinor() {
                      return prevAgentVersionMinor;
                  }

                  public void setPrevAgentVersionMinor(char prevAgentVersionMinor) {
                      this.prevAgentVersionMinor = prevAgentVersionMinor;
                  }

                  public char getUpgradedAgent_() {
                      return upgradedAgent_;
                  }

                  public void setUpgradedAgent_(char upgradedAgent_) {
                      this.upgradedAgent_ = upgradedAgent_;
                  }

                  /**
                   *
                   * @param input InputStream
                   * @throws IOException
                   */
                  public void read(InputStream input) throws IOException {
                      // The four reads must stay in this order: upgraded flag, previous major,
                      // previous minor, then OS info.
                      setUpgradedAgent_(ReadUtil.readChar(input));
                      setPrevAgentVersionMajor_(ReadUtil.readChar(input));
                      setPrevAgentVersionMinor(ReadUtil.readChar(input));
                      setOsInfo_(ReadUtil.readChar(input));
                  }

                  /**
                   * toString()
                   * @return String
                   */
                  public String toString() {
                      StringBuffer sb = new StringBuffer();
                      sb.append("\n\t\t============== LOCALE_INFO begin ==============\n").append("\n");
                      // The first two values are cast to int and print as numbers; the last two
                      // are appended as raw chars.
                      sb.append("\t\t\t\t UpgradedAgent_          \t:\t" + (int) getUpgradedAgent_()).append("\n");
                      sb.append("\t\t\t\t PrevAgentVersionMajor_  \t:\t" + (int) getPrevAgentVersionMajor_()).append("\n");
                      sb.append("\t\t\t\t PrevAgentVersionMinor   \t:\t" + getPrevAgentVersionMinor()).append("\n");
                      sb.append("\t\t\t\t OsInfo_                 \t:\t" + getOsInfo_()).append("\n");

                      sb.append("\n\t\t============== LOCALE_INFO end ==============").append("\n");
                      return sb.toString();
                  }

            }



    public AgentInfo()
    {
    }

    public int getBuildNumber_() {
        return buildNumber_;
    }

    public void setBuildNumber_(int buildNumber_) {
        this.buildNumber_ = buildNumber_;
    }

    public long getEncAlgo() {
        return encAlgo;
    }

    public void setEncAlgo(long usAgentEncAlgo) {
        this.encAlgo = usAgentEncAlgo;
    }

    public long getDwAgentOptions() {
        return dwAgentOptions;
    }

    public void setDwAgentOptions(long dwAgentOptions) {
        this.dwAgentOptions = dwAgentOptions;
    }

    public char getServicepack() {
        return servicepack;
    }

    public void setServicepack(char servicepack) {
        this.servicepack = servicepack;
    }

    public LOCALE_INFO getLocalinfo() {
        return localinfo;
    }

    public void setLocalinfo(LOCALE_INFO localinfo) {
        this.localinfo = localinfo;
    }

    public int getUsAgentUSB() {
        return usAgentUSB;
    }

    public void setUsAgentUSB(int usAgentUSB) {
        this.usAgentUSB = usAgentUSB;
    }

    public char getVersionRevision() {
        return versionRevision;
    }

    public void setVersionRevision(char versionRevision) {
        this.versionRevision = versionRevision;
    }

    /**
     * Whether the agent version is newer than 11.5.1.
     *
     * @return boolean
     */
    public boolean isNewAgent() {
        // The comparison is lexicographic on major, minor and revision, with 0xB as 11. For
        // example, 11.5.2 and 11.6.0 give true, 12.0.0 gives true whatever its minor, and 11.5.1
        // or 11.4.9 give false.
        if(versionMajor_ > 0xB || (versionMajor_ == 0xB && versionMinor_ > 5) || ((versionMajor_ == 0xB && versionMinor_ == 5) && versionRevision > 1 )) {
           return true;
        }
        else{
            return false;
        }
    }

    /**
     *
     * @param input InputStream
     * @throws IOException
     */
    public void read(InputStream input) throws IOException
    {
        // Each setter call below consumes the next field from the stream, so reordering, adding or
        // removing a line shifts every later field.
        setVersionMajor_(ReadUtil.readChar(input));

        setVersionMinor_(ReadUtil.readChar(input));

        setBuildNumber_(ReadUtil.readInt(input));

        setMaxTLIdataSize_(ReadUtil.readLong(input));

        // The nested record is read here, between the TLI size and the options, and the decoded
        // instance replaces the default one.
        AgentTLICInfo agenttlicinfo = new AgentTLICInfo();
        agenttlicinfo.read(input);
        setAgentTLIcInfo_(agenttlicinfo);

        setDwAgentOptions(ReadUtil.readLong(input));

        setVersionRevision(ReadUtil.readChar(input));

        setServicepack(ReadUtil.readChar(input));

        setUsAgentUSB(ReadUtil.readInt(input));

        setEncAlgo(ReadUtil.readLong(input));

        // Locale info follows the encryption algorithm and precedes the reserved tail.
        LOCALE_INFO localinfo = new LOCALE_INFO();
        localinfo.read(input);
        setLocalinfo(localinfo);

        // The reserved tail is read as a string of RESERVEDLENTH length and ends the record.
        setReserved(ReadUtil.readString(input, RESERVEDLENTH));

    }

    /**
     * toString()
     * @return String
     */
    public String toString()
    {
        // The nested records are appended through their own toString, so their indented blocks
        // appear inside this banner.
        StringBuffer sb = new StringBuffer();
        sb.append("\n============== AgentInfo begin ==============\n").append("\n");

        sb.append("\t\t VersionMajor_  \t:\t" + (int) getVersionMajor_()).append("\n");
        sb.append("\t\t VersionMinor_  \t:\t" + (int) getVersionMinor_()).append("\n");
        sb.append("\t\t BuildNumber_   \t:\t" + getBuildNumber_()).append("\n");
        sb.append("\t\t MaxTLIdataSize_\t:\t" + getMaxTLIdataSize_()).append("\n\n");

        // Appending the object itself calls AgentTLICInfo.toString; if setAgentTLIcInfo_ stored
        // null, the text "null" is appended instead.
        sb.append(getAgentTLIcInfo_()).append("\n\n");

        sb.append("\t\t DwAgentOption  \t:\t" + getDwAgentOptions()).append("\n");
        sb.append("\t\t VersionRevision\t:\t" + (int) getVersionRevision()).append("\n");
        sb.append("\t\t Servicepack    \t:\t" + (int) getServicepack()).append("\n");
        sb.append("\t\t UsAgentUSB     \t:\t" + getUsAgentUSB()).append("\n");
        sb.append("\t\t EncAlgo        \t:\t" + getEncAlgo()).append("\n\n");

        sb.append(getLocalinfo()).append("\n\n");

        sb.append("\n============== AgentInfo end ==============").append("\n");
        return sb.toString();
    }

    public char getVersionMajor_() {
        return versionMajor_;
    }

    public void setVersionMajor_(char versionMajor_) {
        this.versionMajor_ = versionMajor_;
    }

    public char getVersionMinor_() {
        return versionMinor_;
    }

    public void setVersionMinor_(char versionMinor_) {
        this.versionMinor_ = versionMinor_;
    }

    public long getMaxTLIdataSize_() {
        return maxTLIdataSize_;
    }

    public void setMaxTLIdataSize_(long maxTLIdataSize_) {
        this.maxTLIdataSize_ = maxTLIdataSize_;
    }

    public AgentTLICInfo getAgentTLIcInfo_() {
        return agentTLIcInfo_;
    }

    public void setAgentTLIcInfo_(AgentTLICInfo agentTLIcInfo_) {
        this.agentTLIcInfo_ = agentTLIcInfo_;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

}
