/*
 * Single-value enum of media kinds, written to parcels by name.
 */
package com.tools.screenshot.model;

public enum MediaType {
    IMAGE
}
