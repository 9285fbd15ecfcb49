/*
 * How an ad is loaded.
 */
package com.shared.ads.load;

public enum AdLoadMode {
    DEFAULT
}
