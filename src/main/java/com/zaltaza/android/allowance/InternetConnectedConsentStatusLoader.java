/*
 * Declares no members, so all behaviour comes from HostLifecycleObserver.
 */
package com.zaltaza.android.allowance;

import app.resource.HostLifecycleObserver;

public class InternetConnectedConsentStatusLoader implements HostLifecycleObserver {
}
