// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: it carries
// nothing, since the stand-in never loads an ad.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * The device id is dropped here, unlike the SDK's builder, which records it so that test
         * ads are served to that device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
