/*
 * Holds five fields, two Strings and three ints, and moves them one at a time between this object
 * and the model framework's field writers and readers. fillField and storeField each accept a
 * field under either of two ids and pass any id they don't know to VBaseObjectModel. Each int
 * field has a boolean that its setter raises and that fillField sends along with the value. The
 * String fields have no such flag, so null is their unset state. copyTo moves values and flags to
 * another AppVersion, then lets the superclass copy its own part.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class AppVersion extends VBaseObjectModel {
  @Override
  public int baseSize() {
    // 5 is the number of fields declared here, which matches the index ids 0 to 4 in FieldIds. A
    // new field needs this count raised and the next index added.
    return super.baseSize() + 5;
  }
  
  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    // Java rejects duplicate case labels, so every constant in FieldIds must be distinct. A new
    // field whose constant matched an existing one would not compile.
    switch (fieldId) {
      case FieldIds.versionCode:
      case FieldIds.versionCode2:
        // versionCodeSet travels with the value, so the writer learns whether setVersionCode ever
        // ran, not only the int, which defaults to 0.
        vFieldSetter.writeNamedInt(versionCodeSet, FieldKeys.versionCode, versionCode);
        break;
      case FieldIds.versionName:
      case FieldIds.versionName2:
        // Strings carry no flag, so a null versionName is the only sign that it is unset.
        vFieldSetter.writeNamedString(FieldKeys.versionName, versionName);
        break;
      case FieldIds.url:
      case FieldIds.url2:
        vFieldSetter.writeNamedString(FieldKeys.url, url);
        break;
      case FieldIds.type:
      case FieldIds.type2:
        vFieldSetter.writeNamedInt(typeSet, FieldKeys.type, type);
        break;
      case FieldIds.status:
      case FieldIds.status2:
        vFieldSetter.writeNamedInt(statusSet, FieldKeys.status, status);
        break;
      default:
        super.fillField(fieldId, vFieldSetter);
        break;
    }
  }
  
  @Override
  public <T extends IVModel> T copyTo(T target) {
    // When target is of another type, none of these fields are copied and only the superclass part
    // is filled.
    if (target instanceof AppVersion) {
      AppVersion appVersion = (AppVersion) target;
      appVersion.versionCode = versionCode;
      appVersion.versionCodeSet = versionCodeSet;
      appVersion.versionName = versionName;
      appVersion.url = url;
      appVersion.type = type;
      appVersion.typeSet = typeSet;
      appVersion.status = status;
      appVersion.statusSet = statusSet;
    }
    // This runs after the fields above, so the returned object is target with both levels copied.
    return super.copyTo(target);
  }
  
  /**
   * Reads one field in by id. versionCode, type and status arrive as ints through getInt().
   */
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    // Stays true for every id handled in this switch. Only the superclass answer for an unknown id
    // can make it false.
    boolean ok = true;
    switch (fieldId) {
      case FieldIds.versionCode:
      case FieldIds.versionCode2:
        // Going through the setter rather than the field also raises versionCodeSet.
        setVersionCode(vFieldGetter.getInt());
        break;
      case FieldIds.versionName:
      case FieldIds.versionName2:
        setVersionName(vFieldGetter.getString());
        break;
      case FieldIds.url:
      case FieldIds.url2:
        setUrl(vFieldGetter.getString());
        break;
      case FieldIds.type:
      case FieldIds.type2:
        setType(vFieldGetter.getInt());
        break;
      case FieldIds.status:
      case FieldIds.status2:
        setStatus(vFieldGetter.getInt());
        break;
      default:
        ok = super.storeField(fieldId, vFieldGetter);
        break;
    }
    return ok;
  }
  
  private int versionCode;
  
  /**
   * Nothing in this class lowers versionCodeSet again, so once it is raised it stays raised.
   */
  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
    this.versionCodeSet = true;
  }
  
  private boolean versionCodeSet;
  
  private String versionName;
  
  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }
  
  private String url;
  
  public String getUrl() {
    // Throws rather than returning null, both before url is assigned and after setUrl(null).
    if (url == null) {
      throw new VModelAccessException(this, "url");
    }
    return this.url;
  }
  
  public void setUrl(String url) {
    this.url = url;
  }
  
  private int type;
  
  public void setType(int type) {
    this.type = type;
    this.typeSet = true;
  }
  
  private boolean typeSet;
  
  private int status;
  
  public void setStatus(int status) {
    this.status = status;
    this.statusSet = true;
  }
  
  private boolean statusSet;
  
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    public static final int versionCode = -102985484;
    
    public static final int versionCode2 = 0;
    
    public static final int versionName = -102670958;
    
    public static final int versionName2 = 1;
    
    public static final int url = 116079;
    
    public static final int url2 = 2;
    
    public static final int type = 3575610;
    
    public static final int type2 = 3;
    
    public static final int status = -892481550;
    
    public static final int status2 = 4;
  }
  
  public static class FieldKeys {
    public static final String versionCode = "version_code";
    
    public static final String versionName = "version_name";
    
    public static final String url = "url";
    
    public static final String type = "type";
    
    public static final String status = "status";
  }
}
