/*
 * User name, token, and VIP and trial flags; new instances start null or false.
 */
package com.lannemex.fivempro.data.model;

public class User {
    public String first_name;
    public String last_name;
    public String token;
    public boolean is_vip;
    public boolean is_trial_enabled;
}
