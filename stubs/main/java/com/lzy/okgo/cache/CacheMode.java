// Stand-in for OkGo 2.x (com.lzy.okgo): cache modes. The stand-in caches nothing; the app only
// asks for NO_CACHE.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Every request goes to the network and nothing is stored. */
    NO_CACHE
}
