/*
 * Represents a recharge order with three long ids, two int codes, a time string and a nested
 * RechargePackage, serialized by the base class by position 0 to 6 or by name hash. Reading the
 * nested package takes two steps. First, createChild builds an empty RechargePackage for code 6 or
 * its name hash. Then storeField receives the filled model from getter.getModel() and stores it
 * through setRechargePackage. Numeric fields keep set flags, while the string and the package use
 * null for unset, and getters throw VModelAccessException while their field is unset.
 */
package com.wt.tutor.model;

public class RechargeOrder
        extends
        org.prilarex.model.VBaseObjectModel {
    // hash codes of the field names
    private static final int FIELD_id = 3355;
    private static final int FIELD_student_id = -1032420961;
    private static final int FIELD_package_id = 29331380;
    private static final int FIELD_status = -892481550;
    private static final int FIELD_ctype = 95004189;
    private static final int FIELD_addtime = -1147628818;
    private static final int FIELD_recharge_package = -2119318866;
    private long id;
    private boolean idSet;
    private long studentId;
    private boolean studentIdSet;
    private long packageId;
    private boolean packageIdSet;
    private int status;
    private boolean statusSet;
    private int ctype;
    private boolean ctypeSet;
    private String addtime;
    /**
     * Holds a reference only; copyTo shares this same object with the copy rather than cloning it.
     */
    private com.wt.tutor.model.RechargePackage rechargePackage;

    @Override
    public int baseSize() {
        // Seven slots, one per position 0 to 6, including the nested package.
        return super.baseSize() + 7;
    }

    @Override
    public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
        if (newObject instanceof RechargeOrder) {
            RechargeOrder obj = (RechargeOrder) newObject;
            obj.id = this.id;
            obj.idSet = this.idSet;
            obj.studentId = this.studentId;
            obj.studentIdSet = this.studentIdSet;
            obj.packageId = this.packageId;
            obj.packageIdSet = this.packageIdSet;
            obj.status = this.status;
            obj.statusSet = this.statusSet;
            obj.ctype = this.ctype;
            obj.ctypeSet = this.ctypeSet;
            obj.addtime = this.addtime;
            // This copies the reference, so changes made through either order's
            // getRechargePackage() show in both.
            obj.rechargePackage = this.rechargePackage;
        }
        return super.copyTo(newObject);
    }

    /**
     * The name code or position 6 of recharge_package builds a RechargePackage. Other codes go
     * to the superclass.
     */
    @Override
    public org.prilarex.model.IVModel createChild(boolean isModel, int fieldCode, boolean isArray) {
        org.prilarex.model.IVModel model;
        switch(fieldCode)
        {
            case 6:
            case FIELD_recharge_package:
                model = new RechargePackage();
                break;
            default:
                // Codes for the plain fields also reach the base class here, since this switch
                // lists only the package.
                model = super.createChild(isModel, fieldCode, isArray);
        }
        return model;
    }

    public void setStatus(int status) {
        this.status = status;
        this.statusSet = true;
    }

    // fields are addressed either by their position or by the hash of their name
    @Override
    protected void fillField(int fieldCode, org.prilarex.model.IVFieldSetter setter) {
        switch(fieldCode)
        {
            case 0:
            case FIELD_id:
                setter.writeNamedLong(this.idSet, "id", this.id);
                return;
            case 1:
            case FIELD_student_id:
                setter.writeNamedLong(this.studentIdSet, "student_id", this.studentId);
                return;
            case 2:
            case FIELD_package_id:
                setter.writeNamedLong(this.packageIdSet, "package_id", this.packageId);
                return;
            case 3:
            case FIELD_status:
                // status and ctype go out as ints with their flags. An unset one still holds 0,
                // but its flag is false.
                setter.writeNamedInt(this.statusSet, "status", this.status);
                return;
            case 4:
            case FIELD_ctype:
                setter.writeNamedInt(this.ctypeSet, "ctype", this.ctype);
                return;
            case 5:
            case FIELD_addtime:
                setter.writeNamedString("addtime", this.addtime);
                return;
            case 6:
            case FIELD_recharge_package:
                // The nested model is written whole under its name; a null package is passed as
                // null.
                setter.writeNamedModel("recharge_package", this.rechargePackage);
                return;
            default:
                super.fillField(fieldCode, setter);
        }
    }

    public void setId(long id) {
        this.id = id;
        this.idSet = true;
    }

    public void setRechargePackage(RechargePackage rechargePackage) {
        this.rechargePackage = rechargePackage;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    @Override
    protected boolean storeField(int fieldCode, org.prilarex.model.IVFieldGetter getter) {
        switch(fieldCode)
        {
            case 0:
            case FIELD_id:
                this.setId(getter.getLong());
                return true;
            case 1:
            case FIELD_student_id:
                this.setStudentId(getter.getLong());
                return true;
            case 2:
            case FIELD_package_id:
                this.setPackageId(getter.getLong());
                return true;
            case 3:
            case FIELD_status:
                this.setStatus(getter.getInt());
                return true;
            case 4:
            case FIELD_ctype:
                this.setCtype(getter.getInt());
                return true;
            case 5:
            case FIELD_addtime:
                this.setAddtime(getter.getString());
                return true;
            case 6:
            case FIELD_recharge_package:
                // The cast requires getModel to return a RechargePackage, which is the type
                // createChild builds for the same codes. Any other type throws ClassCastException
                // here.
                this.setRechargePackage((RechargePackage) getter.getModel());
                return true;
            default:
                return super.storeField(fieldCode, getter);
        }
    }

    public long getId() {
        if (this.idSet) return this.id;
        // Reads the flag, so an order whose id was set to 0 returns 0, and one never given an id
        // throws.
        throw new org.prilarex.model.VModelAccessException(this, "id");
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
        this.ctypeSet = true;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
        this.studentIdSet = true;
    }

    public long getPackageId() {
        if (this.packageIdSet) return this.packageId;
        throw new org.prilarex.model.VModelAccessException(this, "package_id");
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
        this.packageIdSet = true;
    }

    public String getAddtime() {
        // Only null throws; an empty addtime string is returned.
        if (this.addtime != null) return this.addtime;
        throw new org.prilarex.model.VModelAccessException(this, "addtime");
    }

    public RechargePackage getRechargePackage() {
        // Throws while no package is attached, including after setRechargePackage(null).
        if (this.rechargePackage != null) return this.rechargePackage;
        throw new org.prilarex.model.VModelAccessException(this, "recharge_package");
    }
}
