/*
 * One scenerySeven list item as read by Gson: a date string and that day's count.
 */
package com.dravevel.android.emergency.index.entity;

public class ScenerySevenEntity {
    private String date;
    private int num;

    public String getDate() {
        return date;
    }

    public int getNum() {
        return num;
    }
}
