/*
 * Holds a long id, a nested TeacherProfile and three int counts, and exchanges them with the model
 * framework's field writers and readers under two ids per field. While reading, createChild
 * supplies a fresh TeacherProfile for the teacher ids. storeField then receives that nested model
 * and stores it through setTeacher. Each field has a getter that throws VModelAccessException
 * until the field has been assigned. The primitive fields are judged by their flags and teacher is
 * judged by null. copyTo transfers the values and flags and shares the teacher object, then lets
 * the superclass copy its own part.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class CourseSession extends VBaseObjectModel {
  @Override
  public int baseSize() {
    // 5 counts the fields declared here, which take the index ids 0 to 4.
    return super.baseSize() + 5;
  }
  
  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
      case FieldIds.id:
      case FieldIds.id2:
        vFieldSetter.writeNamedLong(idSet, FieldKeys.id, id);
        break;
      case FieldIds.teacher:
      case FieldIds.teacher2:
        // The nested teacher model is written whole. It has no flag, so null stands for unset.
        vFieldSetter.writeNamedModel(FieldKeys.teacher, teacher);
        break;
      case FieldIds.participatorLimit:
      case FieldIds.participatorLimit2:
        vFieldSetter.writeNamedInt(participatorLimitSet, FieldKeys.participatorLimit, participatorLimit);
        break;
      case FieldIds.participatorCount:
      case FieldIds.participatorCount2:
        vFieldSetter.writeNamedInt(participatorCountSet, FieldKeys.participatorCount, participatorCount);
        break;
      case FieldIds.vipLimit:
      case FieldIds.vipLimit2:
        vFieldSetter.writeNamedInt(vipLimitSet, FieldKeys.vipLimit, vipLimit);
        break;
      default:
        super.fillField(fieldId, vFieldSetter);
        break;
    }
  }
  
  /**
   * The nested object for FieldIds.teacher or FieldIds.teacher2 is a fresh TeacherProfile. Every
   * other id is left to the superclass.
   */
  @Override
  public IVModel createChild(boolean isArray, int fieldId, boolean isTop) {
    IVModel model;
    switch (fieldId) {
      case FieldIds.teacher:
      case FieldIds.teacher2:
        // Each call builds a new, empty instance, so every nested teacher that is read gets its
        // own object.
        model = new TeacherProfile();
        break;
      default:
        model = super.createChild(isArray, fieldId, isTop);
        break;
    }
    return model;
  }
  
  @Override
  public <T extends IVModel> T copyTo(T target) {
    if (target instanceof CourseSession) {
      CourseSession courseSession = (CourseSession) target;
      courseSession.id = id;
      courseSession.idSet = idSet;
      // Only the reference is copied, so both sessions share one TeacherProfile, and a change made
      // through one shows in the other.
      courseSession.teacher = teacher;
      courseSession.participatorLimit = participatorLimit;
      courseSession.participatorLimitSet = participatorLimitSet;
      courseSession.participatorCount = participatorCount;
      courseSession.participatorCountSet = participatorCountSet;
      courseSession.vipLimit = vipLimit;
      courseSession.vipLimitSet = vipLimitSet;
    }
    // When target is not a CourseSession, only the superclass part is copied.
    return super.copyTo(target);
  }
  
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    boolean ok = true;
    switch (fieldId) {
      case FieldIds.id:
      case FieldIds.id2:
        setId(vFieldGetter.getLong());
        break;
      case FieldIds.teacher:
      case FieldIds.teacher2:
        // The cast throws ClassCastException if the nested model is not a TeacherProfile.
        setTeacher((TeacherProfile) vFieldGetter.getModel());
        break;
      case FieldIds.participatorLimit:
      case FieldIds.participatorLimit2:
        setParticipatorLimit(vFieldGetter.getInt());
        break;
      case FieldIds.participatorCount:
      case FieldIds.participatorCount2:
        setParticipatorCount(vFieldGetter.getInt());
        break;
      case FieldIds.vipLimit:
      case FieldIds.vipLimit2:
        setVipLimit(vFieldGetter.getInt());
        break;
      default:
        ok = super.storeField(fieldId, vFieldGetter);
        break;
    }
    return ok;
  }
  
  private long id;
  
  public long getId() {
    // Tests the flag rather than the value, because a set id may well be 0. The exception names
    // the field by its wire key.
    if (!idSet) {
      throw new VModelAccessException(this, "id");
    }
    return this.id;
  }
  
  public void setId(long id) {
    this.id = id;
    this.idSet = true;
  }
  
  private boolean idSet;
  
  private TeacherProfile teacher;
  
  public TeacherProfile getTeacher() {
    // Throws both when teacher was never read and when setTeacher(null) was called.
    if (this.teacher == null) {
      throw new VModelAccessException(this, "teacher");
    }
    return this.teacher;
  }
  
  public void setTeacher(TeacherProfile teacher) {
    this.teacher = teacher;
  }
  
  private int participatorLimit;
  
  public int getParticipatorLimit() {
    // Throws until setParticipatorLimit has run, even though the field already holds 0.
    if (!participatorLimitSet) {
      throw new VModelAccessException(this, "participator_limit");
    }
    return this.participatorLimit;
  }
  
  public void setParticipatorLimit(int participatorLimit) {
    this.participatorLimit = participatorLimit;
    this.participatorLimitSet = true;
  }
  
  private boolean participatorLimitSet;
  
  private int participatorCount;
  
  public int getParticipatorCount() {
    // Same rule as the limit: the flag decides, not whether the count is 0.
    if (!participatorCountSet) {
      throw new VModelAccessException(this, "participator_count");
    }
    return this.participatorCount;
  }
  
  public void setParticipatorCount(int participatorCount) {
    this.participatorCount = participatorCount;
    this.participatorCountSet = true;
  }
  
  private boolean participatorCountSet;
  
  private int vipLimit;
  
  public int getVipLimit() {
    // Throws until setVipLimit has run, whatever value the field holds.
    if (!vipLimitSet) {
      throw new VModelAccessException(this, "vip_limit");
    }
    return this.vipLimit;
  }
  
  public void setVipLimit(int vipLimit) {
    this.vipLimit = vipLimit;
    this.vipLimitSet = true;
  }
  
  private boolean vipLimitSet;
  
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    public static final int id = 3355;
    
    public static final int id2 = 0;
    
    public static final int teacher = -1439577118;
    
    public static final int teacher2 = 1;
    
    public static final int participatorLimit = -413274938;
    
    public static final int participatorLimit2 = 2;
    
    public static final int participatorCount = -421400038;
    
    public static final int participatorCount2 = 3;
    
    public static final int vipLimit = -1075827431;
    
    public static final int vipLimit2 = 4;
  }
  
  public static class FieldKeys {
    public static final String id = "id";
    
    public static final String teacher = "teacher";
    
    public static final String participatorLimit = "participator_limit";
    
    public static final String participatorCount = "participator_count";
    
    public static final String vipLimit = "vip_limit";
  }
}
