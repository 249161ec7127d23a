// Stand-in for the AnyThink (TopOn) ads SDK, which no served package gives: it never fills an ad.
package com.anythink.core.api;

/** What the SDK tells about a shown ad; the stand-in never shows one. */
public class ATAdInfo {
}
