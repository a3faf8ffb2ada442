/*
 * Reorders course sessions into three groups. First come sessions whose teacher's fixed room is
 * nonzero and that still have places, sorted by PositionComparator. Next come such sessions that
 * are full, and last come sessions whose teacher's fixed room is 0.
 */
package com.wt.tutor.util;

import java.util.Collections;
import java.util.Iterator;

import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.CourseSessionList;

public class ItemSorter {
    public ItemSorter() {
    }

    public static CourseSessionList sortItems(CourseSessionList cls) {
        CourseSessionList readyCourseList = new CourseSessionList();
        CourseSessionList readyCourseList1 = new CourseSessionList();
        CourseSessionList isFixedRoomList = new CourseSessionList();
        CourseSessionList unFixedRoomList = new CourseSessionList();

        for(Iterator iterator = cls.iterator(); iterator.hasNext();) {
            CourseSession cs = (CourseSession)iterator.next();
            // A session at 2 of 5 places lands in the first group and one at 5 of 5 in the second;
            // a session whose teacher's fixed room is 0 goes last whatever its counts.
            if(cs.getTeacher().getFixedRoom() == 0) {
               unFixedRoomList.add2(cs);
            } else if(cs.getParticipatorCount() < cs.getParticipatorLimit()) {
                readyCourseList1.add2(cs);
            } else {
                isFixedRoomList.add2(cs);
            }
        }

        // Only the open group is sorted; the other two keep their input order.
        Collections.sort(readyCourseList1.getItems(), new PositionComparator());
        readyCourseList.addAll(readyCourseList1);
        readyCourseList.addAll(isFixedRoomList);
        readyCourseList.addAll(unFixedRoomList);
        return readyCourseList;

    }
}
