/*
 * Holds shared string constants: the folder name used under Downloads and two web addresses.
 */
package com.lannemex.fivempro.helper;

public class Domain {

    public final static String ROOT_DIR = "5MinuteProsperity";
    public final static String HOST = "https://www.host.example/fiveminuteprosperity";
    public final static String FORGOT_PASSWORD = "https://host.example/fiveminuteprosperity/forgot-password";

}
