/*
 * Passes the position of a clicked history list item to the listener.
 */
package com.quanemex.mazona_sc.scale.callback.history;

public interface HisAdapterOnItemClickListener {
    void onItemClick(int postion);
}
