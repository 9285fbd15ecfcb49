/*
 * The kinds of captured media, written to parcels by name: screenshots are images, screen
 * recordings are videos.
 */
package com.tools.screenshot.model;

public enum MediaType {
    IMAGE,
    VIDEO
}
