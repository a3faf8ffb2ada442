/*
 * Orders course sessions by ascending participant count and breaks ties by id.
 */
package com.wt.tutor.util;

import com.wt.tutor.model.CourseSession;

import java.util.Comparator;

class PositionComparator implements Comparator {
    PositionComparator() {
    }

    public int comparePosition(CourseSession cls1, CourseSession cls2) {
        // Counts 3 and 5 give -1; equal counts give the difference of the ids, so id 7 against id
        // 4 gives 3 and sorts after it.
        return cls1.getParticipatorCount() > cls2.getParticipatorCount()?1:(cls1.getParticipatorCount() == cls2.getParticipatorCount()?(int)(cls1.getId() - cls2.getId()):-1);
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        return this.comparePosition((CourseSession)arg0, (CourseSession)arg1);
    }
}
