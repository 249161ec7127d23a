// Stand-in for the AnyThink (TopOn) ads SDK, which no served package gives: it never fills an ad.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
