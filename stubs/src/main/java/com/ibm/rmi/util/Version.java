// Stand-in for the ORB runtime's Version: its build level and major version.
package com.ibm.rmi.util;

public class Version {

    public static String getBuildLevel() {
        return "orb-runtime-stand-in";
    }

    public static short getVersionMajor() {
        return PartnerVersionUtil.ORB_MAJOR;
    }
}
