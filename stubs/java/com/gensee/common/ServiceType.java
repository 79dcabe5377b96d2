// Stand-in for com.gensee.common.ServiceType (Gensee live SDK, not served by any registry here).
package com.gensee.common;

/**
 * Kind of Gensee site a room belongs to.
 */
public enum ServiceType {
    TRAINING
}
