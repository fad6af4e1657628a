// Stand-in for the Audience Network ad SDK (an ad service, not served here): an ad's failure.
package com.facebook.ads;

public class AdError {
}
