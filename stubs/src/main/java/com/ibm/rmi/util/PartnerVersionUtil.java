// Stand-in for the ORB runtime's PartnerVersionUtil: only the ORB major version the tools inline.
package com.ibm.rmi.util;

public class PartnerVersionUtil {

    public final static short ORB_MAJOR = 1;
}
