/*
 * Fills a gallery screen's dependencies.
 */
package com.tools.screenshot.media.grid;

public interface CapturedMediaFragment_GeneratedInjector {
    void injectCapturedMediaFragment(CapturedMediaFragment fragment);
}
