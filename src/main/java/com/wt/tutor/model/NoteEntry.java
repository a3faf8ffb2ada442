/*
 * Holds a long noteId, a String content, a String date and a long saveTime. It exchanges them with
 * the model framework's field writers and readers, matching each field by either of two ids. The
 * switches in fillField and storeField pass unknown ids to VBaseObjectModel. noteId, content and
 * date have getters that throw VModelAccessException until the field is assigned, using the wire
 * key as the field name. saveTime has only a setter. copyTo moves the values and the two long
 * flags to another NoteEntry before the superclass copies its own part.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class NoteEntry extends VBaseObjectModel {
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    /**
     * noteId uses the same constant as the id fields of the other models, and its key is id.
     */
    public static final int noteId = 3355;
    public static final int noteId2 = 0;

    public static final int content = 951530617;
    public static final int content2 = 1;

    public static final int date = 3076014;
    public static final int date2 = 2;

    public static final int saveTime = 184135759;
    public static final int saveTime2 = 3;
  }
  
  public static class FieldKeys {
    public static final String noteId = "id";
    public static final String content = "content";
    public static final String date = "date";
    public static final String saveTime = "save_time";
  }
  
  @Override
  public int baseSize() {
    // 4 counts noteId, content, date and saveTime, which are indexed 0 to 3.
    return super.baseSize() + 4;
  }

  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
    case FieldIds.noteId:
    case FieldIds.noteId2:
      // noteId goes out under the key id, together with noteIdSet.
      vFieldSetter.writeNamedLong(noteIdSet, FieldKeys.noteId, noteId);
      break;
    case FieldIds.content:
    case FieldIds.content2:
      vFieldSetter.writeNamedString(FieldKeys.content, content);
      break;
    case FieldIds.date:
    case FieldIds.date2:
      vFieldSetter.writeNamedString(FieldKeys.date, date);
      break;
    case FieldIds.saveTime:
    case FieldIds.saveTime2:
      // saveTime is a long, and its flag tells the writer whether setSaveTime ever ran.
      vFieldSetter.writeNamedLong(saveTimeSet, FieldKeys.saveTime, saveTime);
      break;
    default:
      super.fillField(fieldId, vFieldSetter);
      break;
    }
  }

  @Override
  public <T extends IVModel> T copyTo(T target) {
    if (target instanceof NoteEntry) {
      // A target of another type gets only the superclass part copied.
      NoteEntry tt = (NoteEntry) target;
      tt.noteId = noteId;
      tt.noteIdSet = noteIdSet;
      tt.content = content;
      tt.date = date;
      tt.saveTime = saveTime;
      tt.saveTimeSet = saveTimeSet;
    }

    return super.copyTo(target);
  }

  /**
   * Reads one field in by id. noteId and saveTime arrive as longs through getLong(), and content and
   * date arrive as Strings through getString().
   */
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    // True for the four field pairs. For any other id it is the superclass answer.
    boolean ok = true;
    switch (fieldId) {
    case FieldIds.noteId:
    case FieldIds.noteId2:
      setNoteId(vFieldGetter.getLong());
      break;
    case FieldIds.content:
    case FieldIds.content2:
      setContent(vFieldGetter.getString());
      break;
    case FieldIds.date:
    case FieldIds.date2:
      setDate(vFieldGetter.getString());
      break;
    case FieldIds.saveTime:
    case FieldIds.saveTime2:
      setSaveTime(vFieldGetter.getLong());
      break;
    default:
      ok = super.storeField(fieldId, vFieldGetter);
      break;
    }
    return ok;
  }

  private long noteId;
  
  public long getNoteId() {
    // Checks the flag, so a noteId explicitly set to 0 is returned while an unset one throws.
    if (!noteIdSet) {
      throw new VModelAccessException(this, FieldKeys.noteId);
    }
    return noteId;
  }

  public void setNoteId(long noteId) {
    this.noteId = noteId;
    this.noteIdSet = true;
  }

  private boolean noteIdSet;

  private String content;
  
  public String getContent() {
    // Null means unset, both before content is read and after setContent(null).
    if (content == null) {
      throw new VModelAccessException(this, FieldKeys.content);
    }
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  private String date;
  
  public String getDate() {
    // Throws while date is null. An assigned string is returned as it is.
    if (date == null) {
      throw new VModelAccessException(this, FieldKeys.date);
    }
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  private long saveTime;
  
  /**
   * No getter exists for saveTime, so it leaves this object only through fillField or copyTo.
   */
  public void setSaveTime(long saveTime) {
    this.saveTime = saveTime;
    this.saveTimeSet = true;
  }
  
  private boolean saveTimeSet;
  
}
