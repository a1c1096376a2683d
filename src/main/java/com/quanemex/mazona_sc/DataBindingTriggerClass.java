/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.quanemex.mazona_sc;

public class DataBindingTriggerClass {}
