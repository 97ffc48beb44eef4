/*
 * Request body holding roadbook ids as an Integer list. The setter stores the caller's list
 * itself, without copying it.
 */
package com.quaveno.net.mvp.model.request;

import java.util.List;

public class DeletedRoadLinesRequest {
    public List<Integer> roadbookIds;

    public List<Integer> getRoadbookIds() {
        return roadbookIds;
    }

    public void setRoadbookIds(List<Integer> roadbookIds) {
        this.roadbookIds = roadbookIds;
    }
}
