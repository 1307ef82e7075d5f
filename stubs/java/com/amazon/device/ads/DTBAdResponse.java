// Stand-in for Amazon Publisher Services' bid response: never created, since no bid ever comes.
package com.amazon.device.ads;

import java.util.List;

public class DTBAdResponse {
    private final List<DTBAdSize> ads;
    final String bidInfo;
    final String pricePoint;

    DTBAdResponse(List<DTBAdSize> ads, String bidInfo, String pricePoint) {
        this.ads = ads;
        this.bidInfo = bidInfo;
        this.pricePoint = pricePoint;
    }

    public List<DTBAdSize> getDTBAds() {
        return ads;
    }
}
