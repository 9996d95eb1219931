/*
 * Empty public class with no state and only a no-argument constructor.
 */
package com.zallalio.countdown;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
