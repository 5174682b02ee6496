package com.dravevel.android.emergency.index.entity;

/**
 * 培训视频: trainees who finished and who did not.
 */
public class VideoCountEntity {
    /**
     * Gson reads these keys by field name; a missing key gives 0.
     */
    private int joinNum;
    private int noJoinNum;

    public int getJoinNum() {
        return joinNum;
    }

    public int getNoJoinNum() {
        return noJoinNum;
    }
}
