/*
 * Holds feedback on a lesson as five fields read and written by position 0 to 4 or by name hash.
 * The fields are two long ids, two int fields (evaluate and feedback) and a date string. Values
 * arrive through storeField, which calls the setters and so raises each numeric field's set flag;
 * fillField writes them back together with those flags.
 */
package com.wt.tutor.model;

public class LessonFeedback
        extends
        org.prilarex.model.VBaseObjectModel {
    // hash codes of the field names
    private static final int FIELD_id = 3355;
    private static final int FIELD_teacher_id = -1193377128;
    private static final int FIELD_evaluate = 161787033;
    private static final int FIELD_feedback = -191501435;
    private static final int FIELD_date = 3076014;
    private long id;
    private boolean idSet;
    private long teacherId;
    private boolean teacherIdSet;
    private int evaluate;
    private boolean evaluateSet;
    private int feedback;
    private boolean feedbackSet;
    private String date;

    @Override
    public int baseSize() {
        // Five slots, one per case in fillField and storeField.
        return super.baseSize() + 5;
    }

    @Override
    public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
        // Copies each value together with its flag; copying a value without its flag would leave
        // the target's flag false.
        if (newObject instanceof LessonFeedback) {
            LessonFeedback obj = (LessonFeedback) newObject;
            obj.id = this.id;
            obj.idSet = this.idSet;
            obj.teacherId = this.teacherId;
            obj.teacherIdSet = this.teacherIdSet;
            obj.evaluate = this.evaluate;
            obj.evaluateSet = this.evaluateSet;
            obj.feedback = this.feedback;
            obj.feedbackSet = this.feedbackSet;
            obj.date = this.date;
        }
        return super.copyTo(newObject);
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
        this.evaluateSet = true;
    }

    // fields are addressed either by their position or by the hash of their name
    @Override
    protected void fillField(int fieldCode,
            org.prilarex.model.IVFieldSetter setter) {
        switch (fieldCode) {
            case 0:
            case FIELD_id:
                // id and teacher_id go out as longs with their flags. An id that was never set
                // holds the default 0, but its flag stays false.
                setter.writeNamedLong(this.idSet, "id", this.id);
                return;
            case 1:
            case FIELD_teacher_id:
                setter.writeNamedLong(this.teacherIdSet, "teacher_id",
                        this.teacherId);
                return;
            case 2:
            case FIELD_evaluate:
                setter.writeNamedInt(this.evaluateSet, "evaluate",
                        this.evaluate);
                return;
            case 3:
            case FIELD_feedback:
                setter.writeNamedInt(this.feedbackSet, "feedback", this.feedback);
                return;
            case 4:
            case FIELD_date:
                // date has no flag: null stands for unset and is passed to the setter unchanged.
                setter.writeNamedString("date", this.date);
                return;
            default:
                super.fillField(fieldCode, setter);
        }
    }

    public void setId(long id) {
        this.id = id;
        this.idSet = true;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    protected boolean storeField(int fieldCode,
            org.prilarex.model.IVFieldGetter getter) {
        // Returning true tells the caller the code was consumed here; unknown codes fall through
        // to the base class.
        switch (fieldCode) {
            case 0:
            case FIELD_id:
                this.setId(getter.getLong());
                return true;
            case 1:
            case FIELD_teacher_id:
                this.setTeacherId(getter.getLong());
                return true;
            case 2:
            case FIELD_evaluate:
                this.setEvaluate(getter.getInt());
                return true;
            case 3:
            case FIELD_feedback:
                this.setFeedback(getter.getInt());
                return true;
            case 4:
            case FIELD_date:
                this.setDate(getter.getString());
                return true;
            default:
                return super.storeField(fieldCode, getter);
        }
    }

    public void setFeedback(int feedback) {
        this.feedback = feedback;
        this.feedbackSet = true;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
        this.teacherIdSet = true;
    }
}
