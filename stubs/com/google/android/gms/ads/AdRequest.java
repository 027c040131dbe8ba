/*
 * Stand-in for Google Mobile Ads' ad request: the ad service is not rebuilt, so a request carries nothing anywhere.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        /** Adds a keyword to the request. */
        public Builder c(String keyword) {
            return this;
        }

        /** Marks a device as a test device. */
        public Builder b(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
