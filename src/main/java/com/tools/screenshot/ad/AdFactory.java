/*
 * The gallery's name for the ad factory (app.ad.AdFactory).
 */
package com.tools.screenshot.ad;

public interface AdFactory extends app.ad.AdFactory {
}
