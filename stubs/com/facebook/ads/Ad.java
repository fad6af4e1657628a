// Stand-in for the Audience Network ad SDK (an ad service, not served here): what an ad object is.
package com.facebook.ads;

public interface Ad {
}
