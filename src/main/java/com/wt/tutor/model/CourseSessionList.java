/*
 * A list model of CourseSession items. createItem gives the base class a new CourseSession through
 * an overridable factory method.
 */
package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class CourseSessionList extends AVListModel<CourseSession> {
  protected CourseSession newCourseSession() {
    return new CourseSession();
  }
  
  @Override
  protected CourseSession createItem() {
    return newCourseSession();
  }
}
