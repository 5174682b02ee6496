/*
 * Gson fills these fields by their JSON names, with reception and tour as nested objects. A
 * missing object stays null and a missing number stays 0, so a caller chaining
 * getReception().getTotal() depends on reception being present.
 */
package com.dravevel.android.emergency.index.entity;

/**
 * 游客接待: today's visitors and the travel teams present.
 */
public class EntryDayEntity {
    private Reception reception;
    private Tour tour;

    public Reception getReception() {
        return reception;
    }

    public Tour getTour() {
        return tour;
    }

    public static class Reception {
        private int total;
        private int realTimeNum;

        public int getTotal() {
            return total;
        }

        public int getRealTimeNum() {
            return realTimeNum;
        }
    }

    public static class Tour {
        private int tourNum;
        private int peopleNum;

        public int getTourNum() {
            return tourNum;
        }

        public int getPeopleNum() {
            return peopleNum;
        }
    }
}
