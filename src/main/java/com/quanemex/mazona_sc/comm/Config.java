/*
 * Declares one public string constant, DATA_SHARE, for shared use.
 */
package com.quanemex.mazona_sc.comm;

public class Config {
    public  static final String DATA_SHARE="data_share";
}
