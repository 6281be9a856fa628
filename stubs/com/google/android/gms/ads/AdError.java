/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this
 * app calls. There is no ad network: see README.md.
 */
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK's AdError, which carries a code, message and domain.
 */
public class AdError {
}
