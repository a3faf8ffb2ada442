/*
 * Holds three long ids, a long time and a String date, and exchanges them with the model
 * framework's field writers and readers, matching each field by either of two ids. Every long has
 * a flag that its setter raises and that fillField writes along with the value. date relies on
 * null as its unset state. There are only setters, so the values leave through fillField or
 * copyTo. copyTo moves the values and flags before the superclass copies its own part.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class LessonBooking extends VBaseObjectModel {
  @Override
  public int baseSize() {
    // 5 matches the fields declared here, which take the index ids 0 to 4.
    return super.baseSize() + 5;
  }
  
  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
      case FieldIds.id:
      case FieldIds.id2:
        // id, studentId and teacherId use the same long writer, each paired with its own flag.
        vFieldSetter.writeNamedLong(idSet, FieldKeys.id, id);
        break;
      case FieldIds.studentId:
      case FieldIds.studentId2:
        vFieldSetter.writeNamedLong(studentIdSet, FieldKeys.studentId, studentId);
        break;
      case FieldIds.teacherId:
      case FieldIds.teacherId2:
        vFieldSetter.writeNamedLong(teacherIdSet, FieldKeys.teacherId, teacherId);
        break;
      case FieldIds.time:
      case FieldIds.time2:
        // writeNamedLong here pairs with getLong in storeField. Changing the type on one side
        // without the other would break the match.
        vFieldSetter.writeNamedLong(timeSet, FieldKeys.time, time);
        break;
      case FieldIds.date:
      case FieldIds.date2:
        // date is a String with no flag, so null marks it unset.
        vFieldSetter.writeNamedString(FieldKeys.date, date);
        break;
      default:
        super.fillField(fieldId, vFieldSetter);
        break;
    }
  }
  
  @Override
  public <T extends IVModel> T copyTo(T target) {
    if (target instanceof LessonBooking) {
      LessonBooking lessonBooking = (LessonBooking) target;
      lessonBooking.id = id;
      lessonBooking.idSet = idSet;
      lessonBooking.studentId = studentId;
      lessonBooking.studentIdSet = studentIdSet;
      lessonBooking.teacherId = teacherId;
      lessonBooking.teacherIdSet = teacherIdSet;
      lessonBooking.time = time;
      lessonBooking.timeSet = timeSet;
      // date needs no flag copied, because its null state travels with the reference.
      lessonBooking.date = date;
    }
    return super.copyTo(target);
  }
  
  /**
   * Reads one field in by id. time arrives as a long through getLong(), while CoinRecord reads its time
   * as an int.
   */
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    // True for the five field pairs handled here. For any other id it is the superclass result.
    boolean ok = true;
    switch (fieldId) {
      case FieldIds.id:
      case FieldIds.id2:
        setId(vFieldGetter.getLong());
        break;
      case FieldIds.studentId:
      case FieldIds.studentId2:
        setStudentId(vFieldGetter.getLong());
        break;
      case FieldIds.teacherId:
      case FieldIds.teacherId2:
        setTeacherId(vFieldGetter.getLong());
        break;
      case FieldIds.time:
      case FieldIds.time2:
        setTime(vFieldGetter.getLong());
        break;
      case FieldIds.date:
      case FieldIds.date2:
        setDate(vFieldGetter.getString());
        break;
      default:
        ok = super.storeField(fieldId, vFieldGetter);
        break;
    }
    return ok;
  }
  
  private long id;
  
  public void setId(long id) {
    this.id = id;
    this.idSet = true;
  }
  
  private boolean idSet;
  
  private long studentId;
  
  public void setStudentId(long studentId) {
    this.studentId = studentId;
    this.studentIdSet = true;
  }
  
  private boolean studentIdSet;
  
  private long teacherId;
  
  public void setTeacherId(long teacherId) {
    this.teacherId = teacherId;
    this.teacherIdSet = true;
  }
  
  private boolean teacherIdSet;
  
  private long time;
  
  /**
   * Takes a long, so values beyond int range fit here, unlike the int time in CoinRecord.
   */
  public void setTime(long time) {
    this.time = time;
    this.timeSet = true;
  }
  
  private boolean timeSet;
  
  private String date;
  
  public void setDate(String date) {
    this.date = date;
  }
  
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    /**
     * Shares its id and studentId constants with DeviceInfo and InviteRecord, and its time
     * constant with CoinRecord. Constants only need to be distinct within one class.
     */
    public static final int id = 3355;
    
    public static final int id2 = 0;
    
    public static final int studentId = -1032420961;
    
    public static final int studentId2 = 1;
    
    public static final int teacherId = -1193377128;
    
    public static final int teacherId2 = 2;
    
    public static final int time = 3560141;
    
    public static final int time2 = 3;
    
    public static final int date = 3076014;
    
    public static final int date2 = 4;
  }
  
  public static class FieldKeys {
    public static final String id = "id";
    
    public static final String studentId = "student_id";
    
    public static final String teacherId = "teacher_id";
    
    public static final String time = "time";
    
    public static final String date = "date";
  }
}
