/* Stand-in for AMap's DistanceResult (AMap's search SDK needs AMap's servers, not reachable here): one DistanceItem per origin, in the query's order. */
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
    private final List<DistanceItem> distanceResults;

    DistanceResult(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }
}
