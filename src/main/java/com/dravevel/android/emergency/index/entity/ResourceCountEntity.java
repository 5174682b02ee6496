/*
 * One resourceCount list item as read by Gson: a unit name and its total.
 */
package com.dravevel.android.emergency.index.entity;

public class ResourceCountEntity {
    private String name;
    private int total;

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }
}
