/*
 * Three-state marker for an operation: still loading, succeeded, or failed.
 */
package com.solnodor.userarre.common.server.core;

public enum Status {

    LOADING,
    SUCCESS,
    ERROR
}
