/*
 * Holds a long recordId, eight Strings and an int reportType, and exchanges them with the model
 * framework's field writers and readers under two ids per field. recordId and reportType each keep
 * a flag that their setter raises and that fillField sends along with the value. The Strings rely
 * on null as their unset state. There are no getters, so the values leave this object only through
 * fillField or copyTo. copyTo moves the values and the two flags before the superclass copies its
 * own part.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class StudentRegistration extends VBaseObjectModel {
  @Override
  public int baseSize() {
    // 10 matches the fields declared here, whose index ids run 0 to 9.
    return super.baseSize() + 10;
  }
  
  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
      case FieldIds.recordId:
      case FieldIds.recordId2:
        // recordId goes out under the key student_id, together with recordIdSet.
        vFieldSetter.writeNamedLong(recordIdSet, FieldKeys.recordId, recordId);
        break;
      case FieldIds.time:
      case FieldIds.time2:
        // time is a String here, unlike the numeric time in CoinRecord and LessonBooking, so it
        // uses the string writer.
        vFieldSetter.writeNamedString(FieldKeys.time, time);
        break;
      case FieldIds.registerType:
      case FieldIds.registerType2:
        vFieldSetter.writeNamedString(FieldKeys.registerType, registerType);
        break;
      case FieldIds.parentName:
      case FieldIds.parentName2:
        vFieldSetter.writeNamedString(FieldKeys.parentName, parentName);
        break;
      case FieldIds.parentPhone:
      case FieldIds.parentPhone2:
        vFieldSetter.writeNamedString(FieldKeys.parentPhone, parentPhone);
        break;
      case FieldIds.parentQq:
      case FieldIds.parentQq2:
        vFieldSetter.writeNamedString(FieldKeys.parentQq, parentQq);
        break;
      case FieldIds.address:
      case FieldIds.address2:
        vFieldSetter.writeNamedString(FieldKeys.address, address);
        break;
      case FieldIds.grade:
      case FieldIds.grade2:
        // grade is written as a String, not an int.
        vFieldSetter.writeNamedString(FieldKeys.grade, grade);
        break;
      case FieldIds.subject:
      case FieldIds.subject2:
        vFieldSetter.writeNamedString(FieldKeys.subject, subject);
        break;
      case FieldIds.reportType:
      case FieldIds.reportType2:
        // reportType is the only int, and the only field besides recordId that has a flag.
        vFieldSetter.writeNamedInt(reportTypeSet, FieldKeys.reportType, reportType);
        break;
      default:
        super.fillField(fieldId, vFieldSetter);
        break;
    }
  }
  
  @Override
  public <T extends IVModel> T copyTo(T target) {
    // A target of another type receives only the superclass part.
    if (target instanceof StudentRegistration) {
      StudentRegistration studentRegistration = (StudentRegistration) target;
      studentRegistration.recordId = recordId;
      studentRegistration.recordIdSet = recordIdSet;
      studentRegistration.time = time;
      studentRegistration.registerType = registerType;
      studentRegistration.parentName = parentName;
      studentRegistration.parentPhone = parentPhone;
      studentRegistration.parentQq = parentQq;
      studentRegistration.address = address;
      studentRegistration.grade = grade;
      studentRegistration.subject = subject;
      studentRegistration.reportType = reportType;
      // Only two flags exist, so these are the only ones to copy. Every String carries its own
      // unset state as null.
      studentRegistration.reportTypeSet = reportTypeSet;
    }
    return super.copyTo(target);
  }
  
  /**
   * Reads one field in by id and returns true for ids handled here, otherwise the superclass
   * answer. Every field except recordId and reportType arrives as a String through getString(), including
   * time and grade.
   */
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    boolean ok = true;
    switch (fieldId) {
      case FieldIds.recordId:
      case FieldIds.recordId2:
        // getLong matches the long writer in fillField. The other nine fields use getString,
        // except reportType, which uses getInt.
        setRecordId(vFieldGetter.getLong());
        break;
      case FieldIds.time:
      case FieldIds.time2:
        setTime(vFieldGetter.getString());
        break;
      case FieldIds.registerType:
      case FieldIds.registerType2:
        setRegisterType(vFieldGetter.getString());
        break;
      case FieldIds.parentName:
      case FieldIds.parentName2:
        setParentName(vFieldGetter.getString());
        break;
      case FieldIds.parentPhone:
      case FieldIds.parentPhone2:
        setParentPhone(vFieldGetter.getString());
        break;
      case FieldIds.parentQq:
      case FieldIds.parentQq2:
        setParentQq(vFieldGetter.getString());
        break;
      case FieldIds.address:
      case FieldIds.address2:
        setAddress(vFieldGetter.getString());
        break;
      case FieldIds.grade:
      case FieldIds.grade2:
        setGrade(vFieldGetter.getString());
        break;
      case FieldIds.subject:
      case FieldIds.subject2:
        setSubject(vFieldGetter.getString());
        break;
      case FieldIds.reportType:
      case FieldIds.reportType2:
        setReportType(vFieldGetter.getInt());
        break;
      default:
        ok = super.storeField(fieldId, vFieldGetter);
        break;
    }
    return ok;
  }
  
  private long recordId;
  
  public void setRecordId(long recordId) {
    // Raises recordIdSet along with the value. Nothing in this class lowers it.
    this.recordId = recordId;
    this.recordIdSet = true;
  }
  
  private boolean recordIdSet;
  
  private String time;
  
  /**
   * Like the other String setters, this sets no flag. Passing null makes the field count as unset
   * again.
   */
  public void setTime(String time) {
    this.time = time;
  }
  
  private String registerType;
  
  public void setRegisterType(String registerType) {
    this.registerType = registerType;
  }
  
  private String parentName;
  
  public void setParentName(String parentName) {
    this.parentName = parentName;
  }
  
  private String parentPhone;
  
  public void setParentPhone(String parentPhone) {
    this.parentPhone = parentPhone;
  }
  
  private String parentQq;
  
  public void setParentQq(String parentQq) {
    this.parentQq = parentQq;
  }
  
  private String address;
  
  public void setAddress(String address) {
    this.address = address;
  }
  
  private String grade;
  
  public void setGrade(String grade) {
    this.grade = grade;
  }
  
  private String subject;
  
  public void setSubject(String subject) {
    this.subject = subject;
  }
  
  private int reportType;
  
  public void setReportType(int reportType) {
    // Setting reportType raises its flag even when the value is 0.
    this.reportType = reportType;
    this.reportTypeSet = true;
  }
  
  private boolean reportTypeSet;
  
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    /**
     * recordId uses the same constant as studentId in DeviceInfo, InviteRecord and LessonBooking,
     * which matches its key student_id.
     */
    public static final int recordId = -1032420961;
    
    public static final int recordId2 = 0;
    
    public static final int time = 3560141;
    
    public static final int time2 = 1;
    
    public static final int registerType = -1389901994;
    
    public static final int registerType2 = 2;
    
    public static final int parentName = 1015022848;
    
    public static final int parentName2 = 3;
    
    public static final int parentPhone = 1402995097;
    
    public static final int parentPhone2 = 4;
    
    public static final int parentQq = 2070327765;
    
    public static final int parentQq2 = 5;
    
    public static final int address = -1147692044;
    
    public static final int address2 = 6;
    
    public static final int grade = 98615255;
    
    public static final int grade2 = 7;
    
    public static final int subject = -1867885268;
    
    public static final int subject2 = 8;
    
    public static final int reportType = -246541467;
    
    public static final int reportType2 = 9;
  }
  
  public static class FieldKeys {
    /**
     * The constant is named recordId, but the key sent and received is student_id.
     */
    public static final String recordId = "student_id";
    
    public static final String time = "time";
    
    public static final String registerType = "register_type";
    
    public static final String parentName = "parent_name";
    
    public static final String parentPhone = "parent_phone";
    
    public static final String parentQq = "parent_qq";
    
    public static final String address = "address";
    
    public static final String grade = "grade";
    
    public static final String subject = "subject";
    
    public static final String reportType = "report_type";
  }
}
