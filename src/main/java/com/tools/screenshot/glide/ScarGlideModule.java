/*
 * Declares an empty AppGlideModule subclass that overrides none of its defaults.
 */
package com.tools.screenshot.glide;

import com.bumptech.glide.module.AppGlideModule;

public class ScarGlideModule extends AppGlideModule {
}
