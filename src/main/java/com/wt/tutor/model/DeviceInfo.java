/*
 * Holds two long ids and three Strings, and exchanges them with the model framework's field
 * writers and readers, matching each field by either of two ids. The two longs each have a flag
 * that their setter raises and that fillField writes along with the value. The Strings rely on
 * null as their unset state. There are only setters, so the values leave this object only through
 * fillField or copyTo. copyTo copies the values and flags before the superclass part.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class DeviceInfo extends VBaseObjectModel {
  @Override
  public int baseSize() {
    // 5 equals the number of fields declared here, which are indexed 0 to 4.
    return super.baseSize() + 5;
  }
  
  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
      case FieldIds.id:
      case FieldIds.id2:
        // The id flag goes out with the value, so an id that was never set can be told apart from
        // one set to 0.
        vFieldSetter.writeNamedLong(idSet, FieldKeys.id, id);
        break;
      case FieldIds.studentId:
      case FieldIds.studentId2:
        vFieldSetter.writeNamedLong(studentIdSet, FieldKeys.studentId, studentId);
        break;
      case FieldIds.model:
      case FieldIds.model2:
        // model, release and rom carry no flag, so null is their only unset state.
        vFieldSetter.writeNamedString(FieldKeys.model, model);
        break;
      case FieldIds.release:
      case FieldIds.release2:
        vFieldSetter.writeNamedString(FieldKeys.release, release);
        break;
      case FieldIds.rom:
      case FieldIds.rom2:
        vFieldSetter.writeNamedString(FieldKeys.rom, rom);
        break;
      default:
        super.fillField(fieldId, vFieldSetter);
        break;
    }
  }
  
  @Override
  public <T extends IVModel> T copyTo(T target) {
    // A target of another type receives only the superclass part.
    if (target instanceof DeviceInfo) {
      DeviceInfo deviceInfo = (DeviceInfo) target;
      deviceInfo.id = id;
      deviceInfo.idSet = idSet;
      deviceInfo.studentId = studentId;
      deviceInfo.studentIdSet = studentIdSet;
      deviceInfo.model = model;
      deviceInfo.release = release;
      deviceInfo.rom = rom;
    }
    // Runs after this level's fields, so the returned target has both levels copied.
    return super.copyTo(target);
  }
  
  /**
   * Reads one field in by id. The two ids arrive through getLong(), and model, release and rom arrive as
   * Strings through getString().
   */
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    // True for each of the five field pairs. For any other id it is the superclass result.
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
      case FieldIds.model:
      case FieldIds.model2:
        setModel(vFieldGetter.getString());
        break;
      case FieldIds.release:
      case FieldIds.release2:
        setRelease(vFieldGetter.getString());
        break;
      case FieldIds.rom:
      case FieldIds.rom2:
        setRom(vFieldGetter.getString());
        break;
      default:
        ok = super.storeField(fieldId, vFieldGetter);
        break;
    }
    return ok;
  }
  
  private long id;
  
  private boolean idSet;
  
  /**
   * Raises idSet, which fillField writes along with the value. Nothing in this class lowers it.
   */
  public void setId(long id) {
    this.id = id;
    this.idSet = true;
  }
  
  private long studentId;
  
  private boolean studentIdSet;
  
  /**
   * Same pattern as setId: the value and studentIdSet change together.
   */
  public void setStudentId(long studentId) {
    this.studentId = studentId;
    this.studentIdSet = true;
  }
  
  private String model;
  
  public void setModel(String model) {
    this.model = model;
  }
  
  private String release;
  
  public void setRelease(String release) {
    this.release = release;
  }
  
  private String rom;
  
  public void setRom(String rom) {
    this.rom = rom;
  }
  
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    public static final int id = 3355;
    
    public static final int id2 = 0;
    
    public static final int studentId = -1032420961;
    
    public static final int studentId2 = 1;
    
    public static final int model = 104069929;
    
    public static final int model2 = 2;
    
    public static final int release = 1090594823;
    
    public static final int release2 = 3;
    
    public static final int rom = 113104;
    
    public static final int rom2 = 4;
  }
  
  public static class FieldKeys {
    public static final String id = "id";
    
    public static final String studentId = "student_id";
    
    public static final String model = "model";
    
    public static final String release = "release";
    
    public static final String rom = "rom";
  }
}
